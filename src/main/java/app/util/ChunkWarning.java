/*
 * Appends the decoded text and then chunkType to the caller's builder in place, and returns only
 * the decoded tag, not the message.
 */
package app.util;

import app.strings.XorCodec;

/** Hidden-string helper: builds the warning about an unexpected chunk and hands back the log tag. */
public final class ChunkWarning {
    private ChunkWarning() {
    }

    public static String append(String text, String textKey, StringBuilder builder, int chunkType, String tag,
            String tagKey) {
        builder.append(XorCodec.decode(text, textKey)).append(chunkType);
        return XorCodec.decode(tag, tagKey);
    }
}
