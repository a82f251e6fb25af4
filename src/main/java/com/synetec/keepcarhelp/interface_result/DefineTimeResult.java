/*
 * Date-range callback: sucess receives the start and then the end string, and failue carries
 * nothing.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 自定义时间段选择的回调：开始、结束日期
 */
public interface DefineTimeResult {
    void sucess(String starts, String ends);

    void failue();
}
