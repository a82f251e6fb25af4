/*
 * Represents one cubic Bézier segment defined by four timed points, and estimates its arc length
 * by sampling.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.utils.signature;

public class Bezier {
    public TimedPoint startPoint;

    public TimedPoint control1;

    public TimedPoint control2;

    public TimedPoint endPoint;

    /**
     * Overwrites all four points and returns this, so one instance can be reused and calls can be
     * chained.
     */
    public Bezier set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;

        return this;
    }

    /**
     * Calculates the bezier curve length.
     *
     * @return the length.
     */
    public float length() {
        // Sums 10 straight chords between 11 evenly spaced samples. For example, a start at (0,0),
        // controls at (10/3,0) and (20/3,0), and an end at (10,0) give a length of 10.
        int steps = 10;
        float length = 0f;

        double cx = 0f;
        double cy = 0f;
        for (int step = 0; step <= steps; step++) {
            float t = (float) step / steps;
            double x = point(t, startPoint.x, control1.x, control2.x, endPoint.x);
            double y = point(t, startPoint.y, control1.y, control2.y, endPoint.y);

            // The first sample has no previous point, so it only seeds cx and cy.
            if (step > 0) {
                double dx = x - cx;
                double dy = y - cy;

                length += Math.sqrt(dx * dx + dy * dy);
            }

            cx = x;
            cy = y;
        }

        return length;
    }

    // Cubic bezier value at t for one coordinate
    public double point(float t, float start, float c1, float c2, float end) {
        double u = 1.0 - t;
        // The Bernstein weights (1-t)^3, 3(1-t)^2t, 3(1-t)t^2 and t^3 sum to 1, so t=0 returns
        // start and t=1 returns end.
        return start * u * u * u + c1 * 3.0 * u * u * t + c2 * 3.0 * u * t * t + end * t * t * t;
    }
}
