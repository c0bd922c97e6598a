/*
 * Static holder of the UTF-8 charset under three names, one shared empty byte array with a buffer
 * over it, and two hash helpers.
 */
package ads.core;

import java.nio.charset.Charset;

/** Shared constants and hash helpers of the message lists and fields. */
public final class Internal {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final Charset UTF_8 = CHARSET;
    public static final Charset DEFAULT_CHARSET = CHARSET;
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final java.nio.ByteBuffer EMPTY_BYTE_BUFFER = java.nio.ByteBuffer.wrap(EMPTY_BYTES);

    private Internal() {
    }

    /** Hash of a boolean as the lists use it: 1231 for true, 1237 for false. */
    public static int hashBoolean(boolean value) {
        // These are the values Boolean.hashCode returns.
        return value ? 1231 : 1237;
    }

    /** Hash of a long: its two halves folded together. */
    public static int hashLong(long value) {
        // Same fold as Long.hashCode: e.g. 0x100000002 folds to 1 ^ 2 = 3 once the high half is
        // dropped by the cast.
        return (int) (value ^ (value >>> 32));
    }
}
