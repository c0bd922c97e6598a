/*
 * Holds the WebView and the report state together, both final and set once in the constructor.
 */
package ads.core;

/** Pairs an ad WebView with the ad configuration that ActionRunnable reports to it as JSON. */
public final class ConfigReporter {
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView;
    public final AdReportState adConfig;

    public ConfigReporter(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView, AdReportState adConfig) {
        this.webView = webView;
        this.adConfig = adConfig;
    }
}
