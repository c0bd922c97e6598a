/*
 * Reads two named parameters from a message and passes them to the platform CookieManager as a URL
 * and a cookie string.
 */
package ads.core;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Map;

/** Takes the ad page's message to set a cookie: the cookie's value for the URL it names. */
public final class CookieHandler implements ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> {
    @Override
    public final void handle(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 target, Map<String, String> params) {
        String url = params.get(StringTable.StringDecoder.decode("", ""));
        String cookie = params.get(StringTable.StringDecoder.decode("", ""));
        // Both values must be non-empty, and TextUtils.isEmpty treats an absent key (null) as
        // empty, so an incomplete message sets no cookie.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(cookie)) {
            CookieManager.getInstance().setCookie(url, cookie);
        }
    }
}
