/*
 * A static utility that can append an analytics signal to a URL as a parameter. It reads the
 * signal from the shared analytics object in SignalServices.
 */
package ads.core;

import android.content.Context;

import ads.webview.SignalServices;

/** Puts the app's analytics signal into a tracking URL when the ad asks for it. */
public final class SignalHelper {
    private SignalHelper() {
    }

    /** {@code url} with the stored analytics signal added when {@code enabled} and one is known. */
    public static String appendSignals(String url, Context context, boolean enabled) {
        // When the feature is disabled, the URL comes back unchanged and analytics is never
        // consulted.
        if (!enabled) {
            return url;
        }
        com.google.android.gms.internal.ads.O80_2 analytics = SignalServices.instance.analytics;
        String value = analytics.getSignalValue(context);
        // When no value is known, the URL is also left untouched.
        if (value == null) {
            return url;
        }
        // The value just read is written back before it is used; this store happens on every
        // successful append.
        analytics.storeSignal(context, value);
        return UrlParams.appendParam(url, StringTable.StringDecoder.decode("", ""), value).toString();
    }
}
