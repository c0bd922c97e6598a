/*
 * Static math helpers for point addition, clamping, integer floor modulo and linear blending, plus
 * a step that matches Lottie key paths against content.
 */
package app.util4;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import app.math.Interpolation;
import com.airbnb.lottie.model.KeyPath;

public class MathUtilsKt {
    public static final PointF ZERO_POINT = new PointF(0f, 0f);

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /**
     * Adds an entry to list only when borders fully resolves the content's name at depth rotation;
     * the entry is percent extended with that name and then resolved to the content.
     */
    public static void addMatching(KeyPath borders, int rotation, List<KeyPath> list, KeyPath percent, KeyPathElementContent uniqueChannels) {
        if (borders.fullyResolvesTo(uniqueChannels.getName(), rotation)) {
            list.add(percent.addKey(uniqueChannels.getName()).resolve(uniqueChannels));
        }
    }

    /**
     * If minValue exceeds maxValue, minValue wins, e.g. clampInt(5, 10, 3): min(3, 5) = 3, then
     * max(10, 3) = 10.
     */
    public static int clampInt(int value, int minValue, int maxValue) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public static float clampFloat(float value, float minVal, float maxVal) {
        return Math.max(minVal, Math.min(maxVal, value));
    }

    /**
     * Both floats are truncated to int first, and the result takes the divisor's sign, e.g. x =
     * -7, y = 3: div = -2, the signs differ and -6 != -7, so div = -3 and the result is -7 + 9 =
     * 2. A y that truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float x, float y) {
        int xInt = (int) x;
        int yInt = (int) y;
        int div = xInt / yInt;
        if (((xInt ^ yInt) < 0) && ((div * yInt) != xInt)) {
            div--;
        }
        return xInt - div * yInt;
    }

    public static float lerp(float a, float b, float ratio) {
        return Interpolation.interpolate(b, a, ratio, a);
    }
}
