/*
 * Both constructors store their argument in one field, and get tells the two apart with instanceof
 * on every call, so nothing is cached.
 */
package ads.core;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * Provides a name an ad request is made with: for a request tuple, the name the tuple was made with
 * (its third value); for a context, the user agent of the system's WebView.
 */
public final class UserAgentProvider implements TypedCallback<String> {
    public final Object source;

    public UserAgentProvider(com.google.android.gms.internal.ads.Ou30070880_2 request) {
        this.source = request;
    }

    public UserAgentProvider(Context context) {
        this.source = context;
    }

    @Override
    public final String get() {
        if (this.source instanceof Context) {
            return WebSettings.getDefaultUserAgent((Context) this.source);
        }
        // Any source that is not a Context is cast to the request type, and its o8o0 field is cast
        // to String.
        return (String) ((com.google.android.gms.internal.ads.Ou30070880_2) this.source).o8o0;
    }
}
