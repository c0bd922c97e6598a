/*
 * Decodes string pairs, each a text with its key, for logging.
 */
package ads.core;

import android.util.Log;

public final class LogHelper {

    /**
     * Logs the first decoded pair at error level under the raw, undecoded MetadataProvider tag,
     * then returns the decoded last pair.
     */
    public static String logAndDecode(
        String EncryptedKey, String TypedStoreResource,
        String MetadataProvider, String EncryptedJsonBin, String Provider3
    ) {
        Log.e(MetadataProvider, StringTable.StringDecoder.decode(EncryptedKey, TypedStoreResource));
        return StringTable.StringDecoder.decode(EncryptedJsonBin, Provider3);
    }

    /** Builds a log message around a number; hands back the log tag. */
    public static final class Formatter {
        /**
         * Appends the text and the number to the caller's builder in place; the tag is returned,
         * not appended.
         */
        public static String format(String text, String textKey, StringBuilder builder, int value, String tag, String tagKey) {
            builder.append(StringTable.StringDecoder.decode(text, textKey)).append(value);
            return StringTable.StringDecoder.decode(tag, tagKey);
        }
    }
}
