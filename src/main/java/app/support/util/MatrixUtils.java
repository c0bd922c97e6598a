/*
 * Holds guard checks that throw on bad input, Kotlin range and coroutine-result helpers, clamping,
 * a scorer for long same-valued runs in a byte matrix with tests for absent 1 cells, and a service
 * fetch that blocks for at most five seconds.
 */
package app.support.util;

import ads.core.ArrayBuffer;
import ads.core.BlockingServiceClient;
import ads.core.LoadState;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ResultKt;
import app.strings.Strings;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class MatrixUtils {

    public static <T> T requireNotNull(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        } else {
            return object;
        }
    }

    /**
     * Turns a HomeAdShower state into a failure result built from its cause; other values pass through.
     */
    public static final <T> Object unwrapFailure(Object $this$requireNonNull, Continuation<? super T> continuation) {
        // Other values, including a null state, are returned unchanged.
        return $this$requireNonNull instanceof CompletedExceptionally
                ? ResultKt.createFailure(((CompletedExceptionally) $this$requireNonNull).cause)
                : $this$requireNonNull;
    }

    /**
     * Descending progression with step -1: rangeOf(5, 2) yields 5, 4, 3, 2, while rangeOf(2, 5) is
     * empty.
     */
    public static final IntProgression rangeOf(int $this$downTo, int to) {
        return IntProgression.Companion.fromClosedRange($this$downTo, to, -1);
    }

    public static void checkArgumentOnly(boolean bool) {
        if (!bool) {
            throw new IllegalArgumentException();
        }
    }

    public static int requireNonNegative(int n) {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        return n;
    }

    public static int requireNonNegativeWithMessage(int n, String message) {
        if (n < 0) {
            throw new IllegalArgumentException(message);
        }
        return n;
    }

    /**
     * A Result.Failure becomes CompletedExceptionally and the handler is dropped; a success is
     * paired with the handler in CompletedWithCancellation, or returned as is when the handler is
     * null.
     */
    public static final <T> Object wrapResultWithHandler(Object $this$wrapWithErrorHandler, Function1<? super Throwable, Unit> handler) {
        Throwable f = $this$wrapWithErrorHandler instanceof Result.Failure ? ((Result.Failure) $this$wrapWithErrorHandler).exception : null;
        if (f == null) {
            return handler != null ? new CompletedWithCancellation($this$wrapWithErrorHandler, handler) : $this$wrapWithErrorHandler;
        } else {
            return new CompletedExceptionally(f, false);
        }
    }

    public static final long minLong(long $this$min, long other) {
        return $this$min > other ? other : $this$min;
    }

    /**
     * Returns value + 1 for values 0 to 5 and 1 for anything else. Example: 3 gives 4, 9 gives 1.
     */
    public static int oneBasedIndexOf(int value) {
        var arr = new int[]{1, 2, 3, 4, 5, 6};
        for (var r : arr) {
            if (r - 1 == value) {
                return r;
            }
        }
        return 1;
    }

    public static void checkArgumentWithValue(boolean bool, Object message) {
        if (!bool) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static final IntRange toIntRange(int $this$until, int to) {
        // The end is exclusive, so 2 and 5 give 2..4; a to of Integer.MIN_VALUE returns the empty
        // range because to - 1 would overflow.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange($this$until, to - 1);
    }

    public static void checkState(boolean bool, String msg) {
        if (!bool) {
            throw new IllegalStateException(msg);
        }
    }

    /**
     * With row true it scans each row, where array.length is the row count and array.offset the
     * row width; otherwise it scans columns. Each run of 5 or more equal cells adds 3 plus one per
     * extra cell, and the -1 start value makes each line's first cell open a new run. Example:
     * 1,1,1,1,1,1,0 scores 4.
     */
    public static int computeRunPenalty(ArrayBuffer array, boolean row) {
        int outerCount = row ? array.length : array.offset;
        int innerCount = row ? array.offset : array.length;
        var matrix = (byte[][]) array.data;
        int run, penalty, i, j;
        for (penalty = 0, i = 0; i < outerCount; i++) {
            byte bit;
            for (run = 0, bit = -1, j = 0; j < innerCount; j++) {
                if ((row ? matrix[i][j] : matrix[j][i]) == bit) {
                    run++;
                } else {
                    if (run >= 5) penalty += 3 + (run - 5);
                    bit = row ? matrix[i][j] : matrix[j][i];
                    run = 1;
                }
            }
            if (run >= 5) penalty += 3 + (run - 5);
        }
        return penalty;
    }

    /**
     * The row range is clamped to the array's rows, and an empty range returns true.
     */
    public static boolean noOneBitsInColumn(byte[][] array, int column, int start, int end) {
        for (int s = Math.max(start, 0), e = Math.min(end, array.length), i = s; i < e; i++) {
            if (array[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    public static boolean noOneBitsInRange(byte[] array, int start, int end) {
        for (int s = Math.max(start, 0), e = Math.min(end, array.length), i = s; i < e; i++) {
            if (array[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the direction of the existing step but replaces its size; fromClosedRange pulls last
     * back to the final reachable value. Example: 1..9 with 3 gives 1, 4, 7.
     */
    public static final IntProgression withSign(IntProgression $this$withStep, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException(Strings.decode("", "") + step + '.');
        } else {
            return IntProgression.Companion.fromClosedRange($this$withStep.getFirst(), $this$withStep.getLast(), $this$withStep.getStep() > 0 ? step : -step);
        }
    }

    /**
     * Waits up to 5000 ms for a response. A timeout or interrupt leaves null, so buildRequest's
     * LoadState is returned instead and the caller never gets null from this path.
     */
    public static LoadState fetchWithTimeout(Context context, String location, String type) {
        var c = new BlockingServiceClient(context, location, type);
        LoadState result = null;
        try {
            result = c.responses.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }
        if (result == null) {
            result = BlockingServiceClient.buildRequest();
        }
        return result;
    }

    /**
     * Throws when the bounds are reversed; otherwise 12 in 0..10 gives 10 and -3 gives 0.
     */
    public static final int clampToRange(int $this$coerceIn, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException(Strings.decode("", "") + maximumValue + Strings.decode("", "") + minimumValue + '.');
        } else {
            return $this$coerceIn < minimumValue ? minimumValue : $this$coerceIn > maximumValue ? maximumValue : $this$coerceIn;
        }
    }
}
