/*
 * Turns a looked-up value into the final click URL, parsing url as a Uri and appending the value
 * through AdClickHandler when kind is 0.
 */
package ads.core;

import android.net.Uri;
import android.text.TextUtils;

import ads.clicks.AdClickHandler;

/**
 * Finishes a click URL once the ad page's value for it is known: kind 0 adds the value (when there is
 * one) as a parameter; kind 1, used when getting the value failed, keeps the URL as it was.
 */
public final class ClickUrlFunction implements Transformer<Object, String> {
    public final String url;
    public final int kind;

    public ClickUrlFunction(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final String apply(Object input) {
        // Any kind other than 0 returns url unchanged and ignores the input.
        if (this.kind == 0) {
            String value = (String) input;
            // A null or empty value leaves url as it was.
            if (TextUtils.isEmpty(value)) {
                return this.url;
            }
            return AdClickHandler.appendParameter(Uri.parse(this.url), StringTable.StringDecoder.decode("", ""), value).toString();
        }
        return this.url;
    }
}
