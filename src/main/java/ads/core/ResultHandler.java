/*
 * Holds only the web view it is given, in a final field set once by the constructor.
 */
package ads.core;

// Listens to the ads loader of a native ad on behalf of the ad's web view.
public final class ResultHandler implements AdsLoaderListener {
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView;

    public ResultHandler(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView) {
        this.webView = webView;
    }
}
