/*
 * Groups unrelated static helpers. There are two shared volatile slots that other code sets, a
 * guard for adding suppressed exceptions, and a byte-array join. A listener logs failed futures.
 * Decoding steps turn one UTF-8 sequence into chars in a caller's array, throwing
 * AdRequestException.authFailure on malformed input.
 */
package app.support.util;

import ads.core.AdRequestException;
import ads.core.DexCacheLoader;
import ads.core.ExecutableFuture;

import app.util3.AppLog;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Small static helpers: suppressed exceptions, failure logging of futures, byte joining and UTF-8 decoding steps. */
public final class ThrowableUtils {
    /** The signal-code loader shared by the touch trackers, once set. */
    public static volatile DexCacheLoader config;
    /** The cipher that signal strings are encrypted with, once the key set is ready. */
    public static volatile ads.core.CipherOperation cipher;

    private ThrowableUtils() {
    }

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when an exception is asked to
     * suppress itself; the identity check skips that case.
     */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /**
     * Returns only the decimal digits, so 404 gives the string 404.
     */
    public static String describe(int errorCode) {
        return String.valueOf(errorCode);
    }

    /** {@code first} followed by {@code second}. */
    public static byte[] concat(byte[] first, byte[] second) {
        // The result length is the sum of both lengths, and an empty array contributes nothing.
        // With 2 and 3 bytes, the second array is copied starting at index 2.
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static void setConfig(DexCacheLoader loader) {
        // The field is volatile, so other threads see the loader once this write completes.
        config = loader;
    }

    /** Logs {@code message} with the cause when {@code future} fails. */
    public static void reportOnFailure(ExecutableFuture<?> future, String message) {
        // Runnable::run runs the listener on the thread that completes the future. By then the
        // future is done, so get returns at once.
        future.addListener(() -> {
            try {
                future.get();
            } catch (ExecutionException e) {
                // ExecutionException wraps the actual failure, so its cause is logged.
                // Interruption and cancellation are logged as they are, and a successful future
                // logs nothing.
                AppLog.errorThrowable(message, e.getCause());
            } catch (InterruptedException | CancellationException e) {
                AppLog.errorThrowable(message, e);
            }
        }, Runnable::run);
    }

    public static boolean isAscii(byte b) {
        // Bytes 0x00 to 0x7F are non-negative as Java bytes, while every lead or continuation byte
        // is negative.
        return b >= 0;
    }

    private static boolean isContinuation(byte b) {
        // As signed bytes, continuation bytes 0x80 to 0xBF are -128 to -65, so a single upper
        // bound suffices; positive ASCII bytes fail the test.
        return b <= (byte) 0xBF;
    }

    private static int payload(byte b) {
        // The low six bits carry a continuation byte's data.
        return b & 0x3F;
    }

    /** Decodes the two-byte sequence {@code b1 b2} into {@code out[pos]}. */
    public static void decodeTwoByte(byte b1, byte b2, char[] out, int pos) throws AdRequestException {
        // Leads 0xC0 and 0xC1 could only give overlong forms of ASCII, so the lead must be at
        // least 0xC2, which is -62 as a signed byte.
        if (b1 < (byte) 0xC2 || !isContinuation(b2)) {
            throw AdRequestException.authFailure();
        }
        // C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
        out[pos] = (char) (((b1 & 0x1F) << 6) | payload(b2));
    }

    /** Decodes the three-byte sequence {@code b1 b2 b3} into {@code out[pos]}; surrogates and overlong forms are refused. */
    public static void decodeThreeByte(byte b1, byte b2, byte b3, char[] out, int pos) throws AdRequestException {
        if (!isContinuation(b2) || !isContinuation(b3)) {
            throw AdRequestException.authFailure();
        }
        // Takes four bits from the lead byte and six from each continuation byte; E2 82 AC gives
        // 0x2000 | 0x80 | 0x2C = 0x20AC.
        int value = ((b1 & 0x0F) << 12) | (payload(b2) << 6) | payload(b3);
        // A value below 0x800 fits in two bytes, so a three-byte form of it is overlong. Values
        // 0xD800 to 0xDFFF are surrogates, which UTF-8 must not encode.
        if (value < 0x800 || Character.isSurrogate((char) value)) {
            throw AdRequestException.authFailure();
        }
        out[pos] = (char) value;
    }

    /** Decodes the four-byte sequence {@code b1..b4} into the surrogate pair {@code out[pos]}, {@code out[pos + 1]}. */
    public static void decodeFourByte(byte b1, byte b2, byte b3, byte b4, char[] out, int pos) throws AdRequestException {
        if (!isContinuation(b2) || !isContinuation(b3) || !isContinuation(b4)) {
            throw AdRequestException.authFailure();
        }
        // Takes three bits from the lead byte and six from each continuation byte; F0 9F 98 80
        // gives 0x1F000 | 0x600 | 0 = 0x1F600.
        int codePoint = ((b1 & 0x07) << 18) | (payload(b2) << 12) | (payload(b3) << 6) | payload(b4);
        // A value below 0x10000 would be overlong, and one above 0x10FFFF lies outside Unicode.
        if (codePoint < 0x10000 || codePoint > Character.MAX_CODE_POINT) {
            throw AdRequestException.authFailure();
        }
        // Two chars are written, so out needs room at pos + 1; 0x1F600 becomes D83D followed by
        // DE00.
        out[pos] = Character.highSurrogate(codePoint);
        out[pos + 1] = Character.lowSurrogate(codePoint);
    }
}
