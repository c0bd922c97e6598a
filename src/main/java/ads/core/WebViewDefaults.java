/*
 * A helper that cannot be instantiated; getDefault returns AdSizeParcel.createInterstitial() on
 * every call.
 */
package ads.core;

/** The size of a web view that is not shown in an ad slot (the JavaScript engine's page). */
public final class WebViewDefaults {
    private WebViewDefaults() {
    }

    public static AdSizeParcel getDefault() {
        return AdSizeParcel.createInterstitial();
    }
}
