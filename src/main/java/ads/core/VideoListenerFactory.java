/*
 * Each get passes the assets provider itself, not a value read from it, together with the shared
 * ExecutorHolder.direct to GraphBindings.bind, and returns the pair that bind builds.
 */
package ads.core;

// Binds the native ad's assets, as a video listener, to the executor that runs it in place.
public final class VideoListenerFactory implements TypedCallback<ValueExecutorPair<Object>> {
    public final SessionContext session;
    public final Provider3<NativeAdAssets> assetsProvider;

    public VideoListenerFactory(SessionContext session, Provider3<NativeAdAssets> assetsProvider) {
        this.session = session;
        this.assetsProvider = assetsProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ValueExecutorPair<Object> get() {
        return GraphBindings.bind(this.assetsProvider, ExecutorHolder.direct);
    }
}
