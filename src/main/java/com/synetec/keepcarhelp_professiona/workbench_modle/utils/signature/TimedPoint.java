/*
 * One timed sample of a stroke; distance and speed are derived against another sample, and set
 * returns this so calls can be chained.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.utils.signature;

/**
 * 签名笔迹上的一个触点：坐标和记录时间（毫秒）
 */
public class TimedPoint {
    public float x;
    public float y;
    public long timestamp;

    public TimedPoint set(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        return this;
    }

    public float distanceTo(TimedPoint other) {
        float dx = other.x - x;
        float dy = other.y - y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 从 start 到本点的速度（像素/毫秒）；同一毫秒内的两点按1毫秒计
     */
    public float velocityFrom(TimedPoint start) {
        // Equal or earlier timestamps count as 1 ms, so speed never divides by zero or turns
        // negative: 6 px apart at the same millisecond gives 6 px/ms.
        long diff = Math.max(1, timestamp - start.timestamp);
        return distanceTo(start) / diff;
    }
}
