/*
 * Checked exception for a position mismatch whose message puts fixed text, the actual start, more
 * fixed text and then the expected start, in that order.
 */
package ads.core;

import stringtable.StringDecoder;

public final class ByteRangeException extends Exception {
    public ByteRangeException(long expectedStart, long actualStart) {
        super(new StringBuilder(103).append(StringDecoder.decode("", "")).append(actualStart).append(StringDecoder.decode("", "")).append(expectedStart).toString());
    }
}
