/*
 * Shared scorer that gives a CodecInfo a score of 1 when its name starts with a decoded prefix,
 * and 0 otherwise.
 */
package ads.core;

import app.strings.XorCodec;
import java.util.regex.Pattern;

public final class PrefixMatcher implements Scorer {
    public static final PrefixMatcher INSTANCE = new PrefixMatcher();

    @Override
    public final int score(Object obj) {
        // Passing anything other than a CodecInfo throws ClassCastException.
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = SyncInfo.PATTERN;
        return codecInfo.name.startsWith(XorCodec.decode("", "")) ? 1 : 0;
    }
}
