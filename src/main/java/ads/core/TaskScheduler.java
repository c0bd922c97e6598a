/*
 * Both create overloads end in the one factory's createView call, so views for a bare page and for
 * a request differ only in the size, configuration and response passed down.
 */
package ads.core;

/** Makes the web views of web-view ads (and of the JavaScript engine's page) with the graph's web-view factory. */
public final class TaskScheduler {
    public final WebViewFactory factory;

    public TaskScheduler(WebViewFactory factory) {
        this.factory = factory;
    }

    /** A web view of {@code size} for an ad of {@code config} and {@code response} (both null for a bare page). */
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 create(AdSizeParcel size, RemoteConfig2 config,
            ResponseConfig response) throws WrappedSecurityException {
        // Any WrappedSecurityException from the factory reaches the caller unchanged.
        return this.factory.createView(size, config, response);
    }

    /** A web view for a request's web-view ad: such ads fill the screen. */
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 create(AdRequestInfo request, RemoteConfig2 config,
            ResponseConfig response) throws WrappedSecurityException {
        // Goes through the size overload with a fresh interstitial size on every call.
        return create(AdSizeParcel.createInterstitial(), config, response);
    }
}
