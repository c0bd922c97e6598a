/*
 * Checked exception whose message is built from position, width, height and format, joined with
 * fixed text pieces.
 */
package ads.core;

public final class ParseFailureException extends Exception {
    public ParseFailureException(final int pos, final int width, final int height, final int format) {
        // The capacity of 82 is only a starting size, and the builder grows for longer messages.
        super(text.MessageBuilder.build("", "", new StringBuilder(82).append(StringTable.StringDecoder.decode("", "")).append(pos).append(StringTable.StringDecoder.decode("", "")).append(width).append(StringTable.StringDecoder.decode("", "")).append(height), format, "", ""));
    }
}
