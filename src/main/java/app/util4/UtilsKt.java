/*
 * Static helpers: sRGB and linear color conversions used by a color blend, small list builders, a
 * compact number formatter, a file writer that rethrows any failure unchecked, and a FINE log line
 * for okhttp task queues. The color functions form a chain: interpolateColor unpacks both colors,
 * linearizes the channels through srgbToLinear, blends them, and re-encodes them through
 * linearToSrgb. Several helpers pass arguments through Kotlin Intrinsics null checks, which throw
 * on null.
 */
package app.util4;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import app.math.Interpolation;
import kotlin.jvm.internal.Intrinsics;
import app.parse.CharsetHolder;
import app.strings.Strings;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.concurrent.TaskQueue;

public class UtilsKt {
    /**
     * Applies the sRGB decoding curve to a channel in 0..1: a linear segment up to 0.04045, then a
     * 2.4 power curve, e.g. 0.5 gives (0.555 / 1.055)^2.4, about 0.214.
     */
    public static float srgbToLinear(float c) {
        if (c <= 0.04045f) {
            return c / 12.92f;
        } else {
            return (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
        }
    }

    /**
     * Size 0 gives the shared empty list, size 1 an immutable one-element list, and any larger
     * size the same list object, so callers cannot rely on the result being mutable or detached
     * from the input.
     */
    public static final <T> List<T> singletonOrEmpty(final List<? extends T> list) {
        Strings.xorDecode("", "");
        switch (list.size()) {
            case 0:
                return (List<T>) EmptyList.INSTANCE;
            case 1:
                return singletonMutableList(list.get(0));
            default:
                return (List<T>) list;
        }
    }

    /**
     * Rounds n half away from zero to thousands, millions or billions by magnitude, appends a
     * string from Strings.xorDecode, and passes the result through a format pattern. The 999500
     * and 999500000 thresholds move a value to the next unit once rounding would reach 1000:
     * 999499 gives (999499 + 500) / 1000 = 999, while 999500 gives (999500 + 500000) / 1000000 =
     * 1. Zero falls in the negative branch but gives (0 - 500) / 1000 = 0, because integer
     * division truncates toward zero.
     */
    public static final String formatCount(final long n) {
        String n2;
        if (n <= -999500000L) {
            n2 = (n - 500000000L) / 1000000000L + Strings.xorDecode("", "");
        } else if (n <= -999500L) {
            n2 = (n - 500000L) / 1000000L + Strings.xorDecode("", "");
        } else if (n <= 0L) {
            n2 = (n - 500L) / 1000L + Strings.xorDecode("", "");
        } else if (n < 999500L) {
            n2 = (n + 500L) / 1000L + Strings.xorDecode("", "");
        } else if (n < 999500000L) {
            n2 = (n + 500000L) / 1000000L + Strings.xorDecode("", "");
        } else {
            n2 = (n + 500000000L) / 1000000000L + Strings.xorDecode("", "");
        }
        final String format = String.format(Strings.xorDecode("", ""), new Object[]{n2});
        Intrinsics.checkNotNullExpressionValue(format, Strings.xorDecode("", ""));
        return format;
    }

    /**
     * When bit 0x2 of n is set, the charset argument is ignored and CharsetHolder.DEFAULT is used,
     * so charset may then be null; otherwise a null charset fails the check below.
     */
    public static void writeText(final File file, final String s, final Charset charset, final int n) throws FileNotFoundException {
        try {
            Charset charset2 = charset;
            if ((n & 0x2) != 0x0) {
                charset2 = CharsetHolder.DEFAULT;
            }
            Strings.xorDecode("", "");
            Intrinsics.checkNotNullParameter(s, Strings.xorDecode("", ""));
            Intrinsics.checkNotNullParameter(charset2, Strings.xorDecode("", ""));
            final byte[] bytes = s.getBytes(charset2);
            Intrinsics.checkNotNullExpressionValue(bytes, Strings.xorDecode("", ""));
            Strings.xorDecode("", "");
            Strings.xorDecode("", "");
            // The file is opened only after both null checks pass and the text is encoded, so a
            // failed check leaves an existing file as it was; opening the stream truncates the
            // file.
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
            }
            catch (Throwable t) {
                // On a write failure, closeFinally closes the stream with t as the cause, so t
                // stays the primary error and any close error is attached to it, then t
                // propagates.
                try {
                    throw t;
                }
                finally {
                    CloseableKt.closeFinally(fileOutputStream, t);
                }
            }
            // On the normal path there is no pending cause, so an error from close propagates by
            // itself.
            CloseableKt.closeFinally(fileOutputStream, null);
        }
        catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged through sneakyThrow; its
            // RuntimeException return type only lets this throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Never returns normally; every call throws ArithmeticException.
     */
    public static final void fail() {
        throw new ArithmeticException(Strings.xorDecode("", ""));
    }

    /**
     * Copies the non-null elements into a new ArrayList in order; an empty array or an array of
     * only nulls gives an empty list.
     */
    public static final <T> List<T> listOfNonNull(final T... a) {
        Strings.xorDecode("", "");
        Strings.xorDecode("", "");
        final ArrayList arrayList = new ArrayList<T>();
        Strings.xorDecode("", "");
        Strings.xorDecode("", "");
        for (int length = a.length, i = 0; i < length; ++i) {
            final T t = a[i];
            if (t != null) {
                arrayList.add(t);
            }
        }
        return (List<T>)arrayList;
    }

    /**
     * An empty list gives -1.
     */
    public static final <T> int lastIndex(final List<? extends T> list) {
        Strings.xorDecode("", "");
        return list.size() - 1;
    }

    /**
     * Builds one line from the queue name, a space, the format argument passed through a format
     * pattern, a further string and the task name, then logs it at FINE level on the TaskRunner
     * logger.
     */
    public static final void logFine(final Task task, final TaskQueue taskQueue, final String format) {
        final TaskRunner.Companion companion = TaskRunner.Companion;
        final Logger logger = companion.getLogger();
        final StringBuilder sb = new StringBuilder();
        sb.append(taskQueue.getName$okhttp());
        sb.append(" ");
        final String format2 = String.format(Strings.xorDecode("", ""), Arrays.copyOf(new Object[]{format}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, Strings.xorDecode("", ""));
        sb.append(format2);
        sb.append(Strings.xorDecode("", ""));
        sb.append(task.getName());
        logger.fine(sb.toString());
    }

    /**
     * Inverse of srgbToLinear: a linear segment up to 0.0031308, then 1.055 * c^(1/2.4) - 0.055,
     * e.g. 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float c) {
        if (c <= 0.0031308f) {
            return c * 12.92f;
        } else {
            return (float) (1.055f * Math.pow(c, (1.0f / 2.4f)) - 0.055f);
        }
    }

    /**
     * Empty input gives a new empty ArrayList; otherwise the elements are copied from
     * Arrays.asList into a separate, resizable list.
     */
    public static final <T> ArrayList<T> arrayListOf(final T... array) {
        Intrinsics.checkNotNullParameter(array, Strings.xorDecode("", ""));
        return array.length == 0 ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
    }

    // Blends two ARGB colors; the color channels are mixed in linear space.
    public static int interpolateColor(float t, final int n, final int n2) {
        // Equal colors are returned at once, which also skips the conversion round trip and its
        // rounding.
        if (n == n2) {
            return n;
        }
        // Alpha is not gamma-encoded, so it is blended directly; only the color channels go
        // through srgbToLinear.
        final float startA = (n >> 24 & 0xFF) / 255.0f;
        final float startR = srgbToLinear((n >> 16 & 0xFF) / 255.0f);
        final float startG = srgbToLinear((n >> 8 & 0xFF) / 255.0f);
        final float startB = srgbToLinear((n & 0xFF) / 255.0f);
        final float endR = srgbToLinear((n2 >> 16 & 0xFF) / 255.0f);
        final float endG = srgbToLinear((n2 >> 8 & 0xFF) / 255.0f);
        final float endB = srgbToLinear((n2 & 0xFF) / 255.0f);
        final float a = Interpolation.interpolate((n2 >> 24 & 0xFF) / 255.0f, startA, t, startA);
        final float r = Interpolation.interpolate(endR, startR, t, startR);
        final float g = Interpolation.interpolate(endG, startG, t, startG);
        final float b = Interpolation.interpolate(endB, startB, t, startB);
        final float red = linearToSrgb(r) * 255.0f;
        final float green = linearToSrgb(g) * 255.0f;
        final float blue = linearToSrgb(b) * 255.0f;
        // Each channel is rounded back to 0..255 and repacked as A << 24 | R << 16 | G << 8 | B;
        // an alpha of 255 sets the sign bit, so opaque colors come out as negative ints, as usual
        // for ARGB.
        final int alphaBits = Math.round(a * 255.0f) << 24;
        final int redGreenBits = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;
        return Math.round(blue) | redGreenBits;
    }

    /**
     * Collections.singletonList returns an immutable one-element list, so add, remove or set on
     * the result throws UnsupportedOperationException.
     */
    public static final <T> List<T> singletonMutableList(final T t) {
        final List<T> singletonList = Collections.singletonList(t);
        Intrinsics.checkNotNullExpressionValue(singletonList, Strings.xorDecode("", ""));
        return singletonList;
    }

    /**
     * An empty array gives the shared empty list; otherwise ArraysKt.asList returns a fixed-size
     * view backed by original, so writes through the list change the array.
     */
    public static final <T> List<T> toListOrEmpty(final T... original) {
        Intrinsics.checkNotNullParameter(original, Strings.xorDecode("", ""));
        if (original.length <= 0) {
            return (List<T>) EmptyList.INSTANCE;
        }
        return ArraysKt.asList(original);
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged and the
        // method never returns.
        throw (T) thrown;
    }
}
