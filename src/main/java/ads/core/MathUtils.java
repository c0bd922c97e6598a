/*
 * Truncating integer scale then offset; for example, (10, 3, 4, 1) gives 30 / 4 = 7, plus 1, which
 * is 8.
 */
package ads.core;

public final class MathUtils {

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }
}
