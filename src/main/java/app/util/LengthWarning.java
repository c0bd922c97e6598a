/*
 * Appends, in order, the decoded text, dataEnd, the decoded more-text and inputLength, and returns
 * the same builder so a caller can keep chaining.
 */
package app.util;

import app.strings.XorCodec;

/** Hidden-string helper: builds the warning about data that runs past the end of the input. */
public final class LengthWarning {
    private LengthWarning() {
    }

    public static StringBuilder append(String text, String textKey, StringBuilder builder, long dataEnd, String more,
            String moreKey, long inputLength) {
        return builder.append(XorCodec.decode(text, textKey)).append(dataEnd).append(XorCodec.decode(more, moreKey))
                .append(inputLength);
    }
}
