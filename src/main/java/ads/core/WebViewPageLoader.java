/*
 * load sets a ChangeListener that wraps a new AdFuture on the web view, then starts loading the
 * HTML with the given base URL. The future is returned at once, before the page has loaded.
 */
package ads.core;

/** Loads an ad's page into its web view; the future is done with the web view once the page has loaded. */
public final class WebViewPageLoader {
    private WebViewPageLoader() {
    }

    public static ExecutableFuture<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> load(
            com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView, String baseUrl, String html) {
        AdFuture<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> future = new AdFuture<>(adView);
        ((com.google.android.gms.internal.ads.ou3007u3007_2) adView.〇0o0o〇8O〇()).O〇0O8Oo = new ChangeListener(future, 0);
        adView.loadDataWithBaseURL(baseUrl, html, StringTable.StringDecoder.decode("", ""),
                StringTable.StringDecoder.decode("", ""), null);
        return future;
    }
}
