/*
 * Bundles the four inputs a rendered ad's session is built from into one holder with final fields.
 * The constructor stores them as given and checks none of them, so webView may be null.
 */
package ads.core;

import android.view.View;

/**
 * What a rendered ad's session is built around: the view it shows in, the ad's web view (when
 * the ad has one), the source of its video controller and the response entry it renders.
 */
public final class NativeViewSpec {
    public final View view;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView;
    public final Fetcher videoControllerSource;
    public final ReadRecord record;

    public NativeViewSpec(View view, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView,
            Fetcher videoControllerSource, ReadRecord record) {
        this.view = view;
        this.webView = webView;
        this.videoControllerSource = videoControllerSource;
        this.record = record;
    }
}
