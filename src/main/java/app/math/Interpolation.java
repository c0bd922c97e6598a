/*
 * Linear step: with to 10, from 2, fraction 0.5 and start 2, it gives 8 * 0.5 + 2 = 6.
 */
package app.math;

public final class Interpolation {
    /** {@code start} moved by {@code fraction} of the way from {@code from} to {@code to}: (to - from) * fraction + start. */
    public static float interpolate(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }
}
