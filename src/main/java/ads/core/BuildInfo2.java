/*
 * Gathers static helpers whose only state is constants read from android.os.Build at class load.
 * The PCM helpers chain: getPcmEncoding turns a bit depth into an encoding code,
 * isPassthroughEncoding tells other codes from PCM, and computeFrameSize gives bytes per frame.
 * The searches assume an array sorted ascending, and the time helpers leave the unset markers
 * unchanged.
 */
package ads.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.Objects;

// Device facts and the small helpers of the media code (events, PCM encodings, sample timing, searches).
public final class BuildInfo2 {
    // The platform's API level, under each name the callers read it by.
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /**
     * Every alias holds the same value, so reading any of them is equivalent.
     */
    public static final int version = SDK_INT, sdkInt = SDK_INT, sdkVersion = SDK_INT, VERSION_CODE = SDK_INT,
            API_LEVEL = SDK_INT, CODE = SDK_INT, type = SDK_INT;
    public static final int VERSION = SDK_INT, SDK_VERSION = SDK_INT;
    public static final String MODEL = Build.MODEL, model = MODEL;
    public static final String DEVICE = Build.DEVICE;
    public static final String MANUFACTURER = Build.MANUFACTURER, manufacturer = MANUFACTURER;
    public static final byte[] EMPTY = new byte[0], emptyBytes = EMPTY;

    // The PCM encodings the media code uses (the platform's 8-bit, 16-bit and float ones, and its own 24/32-bit).
    private static final int PCM_8BIT = 3, PCM_16BIT = 2, PCM_FLOAT = 4, PCM_24BIT = 536870912, PCM_32BIT = 805306368;

    private BuildInfo2() {
    }

    // Hands the runnable to the handler's thread.
    public static boolean post(Handler handler, Runnable runnable) {
        // Returns Handler.post's result, which is false when the handler's looper is exiting.
        return handler.post(runnable);
    }

    // A handler on the calling thread's looper, or on the main looper when the thread has none.
    public static Handler wrap(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        // A thread with no looper, such as a pool thread, gets a handler whose callbacks run on
        // the main thread.
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    // The calling thread's looper, or the main looper when the thread has none.
    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static boolean equal(Object first, Object second) {
        // Null-tolerant like the two methods below: two nulls are equal, a null and a value are
        // not.
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSameTag(String first, String second) {
        return Objects.equals(first, second);
    }

    // A language tag in one form: '-' as separator, lower case.
    public static String normalize(String tag) {
        // For example, "en_US" becomes "en-us"; null stays null.
        return tag == null ? null : tag.replace('_', '-').toLowerCase(Locale.ROOT);
    }

    public static long constrainValue(long value, long min, long max) {
        // constrainValue(15, 0, 10) gives 10; when min exceeds max the result is always min.
        return Math.max(min, Math.min(value, max));
    }

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long clamp(long value, long min, long max) {
        return constrainValue(value, min, max);
    }

    public static int computeBufferSize(int size, int min, int max) {
        return constrainValue(size, min, max);
    }

    public static int ceilDivide(int numerator, int denominator) {
        // Rounds up for positive inputs: ceilDivide(7, 3) is (7 + 2) / 3 = 3.
        return (numerator + denominator - 1) / denominator;
    }

    // value * multiplier / divisor without overflowing where the two factors divide each other.
    public static long scaleLargeTimestamp(long value, long multiplier, long divisor) {
        // For 48000 with multiplier 1000 and divisor 1000000, divisor is a multiple of multiplier,
        // so the result is 48000 / 1000 = 48 with no large product.
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        // When neither divides the other, the factor is computed in double and the product
        // truncated toward zero, which can lose precision for large values.
        return (long) (value * ((double) multiplier / divisor));
    }

    public static long scaleTimestamp(long value, long multiplier, long divisor) {
        return scaleLargeTimestamp(value, multiplier, divisor);
    }

    // The PCM encoding for a sample size in bits, or 0 when there is none.
    public static int getPcmEncoding(int bits) {
        // 24 gives PCM_24BIT and 12 gives 0; 32 always maps to the 32-bit integer code, never to
        // float.
        switch (bits) {
            case 8:
                return PCM_8BIT;
            case 16:
                return PCM_16BIT;
            case 24:
                return PCM_24BIT;
            case 32:
                return PCM_32BIT;
            default:
                return 0;
        }
    }

    public static boolean isPassthroughEncoding(int encoding) {
        // Any code outside the five PCM ones counts, including the 0 that getPcmEncoding returns
        // for an unknown depth.
        return encoding != PCM_8BIT && encoding != PCM_16BIT && encoding != PCM_24BIT && encoding != PCM_32BIT
                && encoding != PCM_FLOAT;
    }

    public static int computeFrameSize(int encoding, int channelCount) {
        // Stereo 24-bit gives 2 * 3 = 6 bytes; a non-PCM code throws IllegalArgumentException.
        switch (encoding) {
            case PCM_8BIT:
                return channelCount;
            case PCM_16BIT:
                return channelCount * 2;
            case PCM_24BIT:
                return channelCount * 3;
            case PCM_32BIT:
            case PCM_FLOAT:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }

    // The last index whose element is below the value (or equal, when inclusive); -1 when there is none,
    // or 0 when the result must stay in bounds.
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // For {10, 20, 30} and value 20, exclusive gives 0 and inclusive gives 1; value 5 gives
        // -1, or 0 with stayInBounds, as does an empty array.
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, found) : found;
    }

    public static int searchIndex(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    // The first index whose element is above the value (or equal, when inclusive); the length when there is
    // none, or the last index when the result must stay in bounds.
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // For {10, 20, 30} and value 20, exclusive gives 2 and inclusive gives 1; value 35 gives
        // 3, or 2 with stayInBounds.
        int low = 0;
        int high = array.length - 1;
        int found = array.length;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] > value || (inclusive && array[mid] == value)) {
                found = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, found) : found;
    }

    // The text's UTF-8 bytes.
    public static byte[] toBytes(String text) {
        // UTF-8 is fixed rather than the platform default, so the bytes are the same on every
        // device.
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    // The parts of the text around each match of the regular expression, trailing empty parts kept.
    public static String[] split(String text, String regex) {
        // For example, "a,b," split on "," yields three parts, the last one empty.
        return text.split(regex, -1);
    }

    /** Milliseconds to microseconds; the unset time stays unset. */
    public static long msToUs(long timeMs) {
        // Both Long.MIN_VALUE and the value one above it pass through; 1500 ms becomes 1500000 us.
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }

    /** Microseconds to milliseconds; the unset time stays unset. */
    public static long usToMs(long timeUs) {
        // Division truncates toward zero, so 1999 us becomes 1 ms.
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }
}
