/*
 * Transformer that adds a non-empty string to a fixed Uri under a fixed key through
 * AdClickHandler.appendParameter.
 */
package ads.clicks;

import ads.core.Transformer;

import app.strings.Strings;

import android.net.Uri;
import android.text.TextUtils;

public final class ClickUrlAppender implements Transformer {
    public final Uri uri;

    @Override
    public final Object apply(Object obj) {
        Uri base = this.uri;
        String raw = (String) obj;
        // TextUtils.isEmpty treats null and an empty string alike, so both return the base Uri
        // unchanged.
        return TextUtils.isEmpty(raw)
               ? base
               : AdClickHandler.appendParameter(
                        base,
                        Strings.XorCodec.decode("", ""),
                        raw);
    }

    public ClickUrlAppender(AdClickHandler adClickHandler, Uri uri) {
        this.uri = uri;
    }
}
