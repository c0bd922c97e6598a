/*
 * Builds an OverlayController each time get() is called. It reads one value from eight of its nine
 * providers and takes the tracking executor from static shared state instead of a provider.
 * Constructor arguments are stored unchanged, and all work happens in get(), so each call may see
 * different values if the providers return new objects.
 */
package ads.core;

import app.util3.AdSettings;
import java.util.concurrent.Executor;

public final class OverlayControllerFactory implements TypedCallback<OverlayController> {
    public final Provider3<AdSettings> settingsProvider;
    /**
     * Despite the field names, this provider supplies the ad response params, tokenProvider
     * supplies the native ad content, cacheProvider the view builder and storageProvider the
     * overlay view factory.
     */
    public final Provider3<AdResponseParams> configProvider;
    public final Provider3<AdsStatusBase> sessionProvider;
    public final Provider3<NativeAdContent> tokenProvider;
    public final Provider3<AdViewBuilder> cacheProvider;
    public final Provider3<OverlayViewFactory> storageProvider;
    public final Provider3<Executor> executorProvider;
    public final Provider3<Executor> backgroundExecutorProvider;
    public final Provider3<HandleHolder> schedulerProvider;

    public OverlayControllerFactory(Provider3<AdSettings> settingsProvider, Provider3<AdResponseParams> configProvider, Provider3<AdsStatusBase> sessionProvider, Provider3<NativeAdContent> tokenProvider, Provider3<AdViewBuilder> cacheProvider, Provider3<OverlayViewFactory> storageProvider, Provider3<Executor> executorProvider, Provider3<Executor> backgroundExecutorProvider, Provider3<HandleHolder> schedulerProvider) {
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final OverlayController get() {
        // The casts rely on each provider giving the type in its declaration; a mismatch would
        // fail here with ClassCastException.
        AdSettings settings = (AdSettings) (Object) this.settingsProvider.get();
        AdResponseParams params = (AdResponseParams) (Object) this.configProvider.get();
        AdsStatusBase status = (AdsStatusBase) this.sessionProvider.get();
        NativeAdContent content = (NativeAdContent) (Object) this.tokenProvider.get();
        AdViewBuilder builder = (AdViewBuilder) this.cacheProvider.get();
        OverlayViewFactory viewFactory = (OverlayViewFactory) this.storageProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        // The tracking executor is read from ExecutorHolder, so every controller built here shares
        // the same instance.
        TrackingExecutor trackingExecutor = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(trackingExecutor);
        HandleHolder handleHolder = (HandleHolder) this.schedulerProvider.get();
        // The argument order must match the OverlayController constructor: settings, params,
        // status, content, builder, view factory, executor, tracking executor, handle holder.
        return new OverlayController(settings, params, status, content, builder, viewFactory, executor, trackingExecutor, handleHolder);
    }
}
