/*
 * A plain holder of mutable fields that its users fill in and read as one bundle; nothing is
 * checked or defaulted.
 */
package ads.core;

// A type of the ad request's object graph; its users only pass it around.
public final class LoaderOptions {
    // What WebViewDataLoader builds its WebView with (in the order the WebView factory takes them).
    public android.content.Context context;
    public ClickUrlHelper2 versionInfo;
    public AdConfigParcel settings;
    public ads.webview.AdViewHolder clickHandler;
    public com.google.android.gms.internal.ads.u3007o08o_2 eventTracker;
}
