/*
 * Looks up the URL in the message params under a decoded key and passes it to the target's
 * loadUrl. A null or empty value makes the call a no-op.
 */
package ads.core;

import android.text.TextUtils;

import java.util.Map;

/** Takes the ad page's message to load a URL again in its web view. */
public final class RetryHandler implements ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> {
    @Override
    public final void handle(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 target, Map<String, String> params) {
        String url = params.get(StringTable.StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(url)) {
            target.loadUrl(url);
        }
    }
}
