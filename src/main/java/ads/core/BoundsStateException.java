/*
 * Unchecked exception for a byte position that ran past a limit, with both numbers placed between
 * fixed text pieces in its message.
 */
package ads.core;

public final class BoundsStateException extends IllegalStateException
{
    public BoundsStateException(final int bytePos, final int limit) {
        super(new StringBuilder(44).append(StringTable.StringDecoder.decode("", "")).append(bytePos).append(StringTable.StringDecoder.decode("", "")).append(limit).append(StringTable.StringDecoder.decode("", "")).toString());
    }
}
