/*
 * Logs each URL, then returns early when its scheme equals a decoded constant. Any other URL is
 * logged again and handed to SyncCallback's validateUrl.
 */
package ads.core;

import android.net.Uri;

import app.strings.XorCodec;
import app.util3.AppLog;

public final class SafeUriHandler extends SyncCallback {
    public SafeUriHandler(Utf8Decoder utf8Decoder, String name) {
        super(name);
    }
    @Override
    public final void validateUrl(String url) {
        // String.valueOf turns a null url into "null", so building the log line does not fail on
        // null.
        String value = String.valueOf(url);
        String prefix = XorCodec.decode("", "");
        AppLog.debug(value.length() != 0 ? prefix.concat(value) : new String(prefix));
        if (XorCodec.decode("", "").equals(Uri.parse(url).getScheme())) {
            return;
        }
        AppLog.debug(XorCodec.decode("", ""));
        super.validateUrl(url);
    }
}
