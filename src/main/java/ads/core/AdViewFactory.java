/*
 * Builds one of two ad objects on demand from twelve injected providers, and switchId chooses
 * which. A value of 0 builds a view-side object from a context, executors and URL helpers, and any
 * other value builds an AdRequestController. Both variants take their listening executor from the
 * static ExecutorHolder.executor instead of a provider, so that static must be set before get() is
 * called. Fields are assigned by position, and each variant casts them to its own types.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.dispatch.TaggedDispatcher;

public final class AdViewFactory implements TypedCallback {
    // Selects which object get() builds; the providers are shared by both variants.
    public final int switchId;
    public final Provider3 appContext;
    public final Provider3 executor;
    public final Provider3 taskExecutor;
    public final Provider3 scheduledExecutor;
    public final Provider3 componentPair;
    public final Provider3 remoteConfig;
    public final Provider3 urlProcessor;
    public final Provider3 urlDispatcher;
    public final Provider3 view;
    public final Provider3 clickUrlHelper;
    public final Provider3 viewState;
    public final Provider3 utf8Decoder;

    /**
     * Assignment is identical in both branches, so switchId only steers get(). The order of
     * arguments fixes which slot each variant reads.
     */
    public AdViewFactory(Provider3 provider, Provider3 provider2, Provider3 provider3, Provider3 provider4, Provider3 provider5, Provider3 provider6, Provider3 provider7, Provider3 provider8, Provider3 provider9, Provider3 provider10, Provider3 provider11, Provider3 provider12, int switchId) {
        this.switchId = switchId;
        if (switchId != 1) {
            this.appContext = provider;
            this.executor = provider2;
            this.taskExecutor = provider3;
            this.scheduledExecutor = provider4;
            this.componentPair = provider5;
            this.remoteConfig = provider6;
            this.urlProcessor = provider7;
            this.urlDispatcher = provider8;
            this.view = provider9;
            this.clickUrlHelper = provider10;
            this.viewState = provider11;
            this.utf8Decoder = provider12;
            return;
        }
        this.appContext = provider;
        this.executor = provider2;
        this.taskExecutor = provider3;
        this.scheduledExecutor = provider4;
        this.componentPair = provider5;
        this.remoteConfig = provider6;
        this.urlProcessor = provider7;
        this.urlDispatcher = provider8;
        this.view = provider9;
        this.clickUrlHelper = provider10;
        this.viewState = provider11;
        this.utf8Decoder = provider12;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                // The context comes from ContextHolder.getContext() rather than get(), so this
                // slot must hold a ContextHolder for variant 0.
                Context context = ((ContextHolder) this.appContext).getContext();
                AdTaskExecutor listeningExecutor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(listeningExecutor);
                // The executor and utf8Decoder providers are not read here. The executor comes
                // from the static holder, a new Utf8Decoder(1) is built in place, and the last
                // constructor argument is passed as null.
                return new com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2(context, listeningExecutor, this.taskExecutor.get(), this.scheduledExecutor.get(), (ComponentPair) this.componentPair.get(), (RemoteConfig2) ((ResultSupplier) this.remoteConfig).getResult(), this.urlProcessor.get(), this.urlDispatcher.get(), this.view.get(), this.clickUrlHelper.get(), this.viewState.get(), new Utf8Decoder(1), null);
            }
            default: {
                AdSignalRequester signalRequest = (AdSignalRequester) this.appContext.get();
                // In this variant the executor slot holds the response params and is read through
                // LazyProvider.get().
                AdResponseParams responseParams = ((LazyProvider<AdResponseParams>) (Object) this.executor).get();
                ScheduledRequestHandler requestHandler = (ScheduledRequestHandler) this.taskExecutor.get();
                TaggedDispatcher dispatcher = (TaggedDispatcher) this.scheduledExecutor.get();
                AdLoader adLoader = (AdLoader) this.componentPair.get();
                ListenerBroadcaster3 broadcaster = (ListenerBroadcaster3) this.remoteConfig.get();
                ComponentPair pair = (ComponentPair) this.urlProcessor.get();
                ResponseFetcher fetcher = (ResponseFetcher) (Object) this.urlDispatcher.get();
                SignalRequest3 signalSource = (SignalRequest3) this.view.get();
                AdTaskExecutor listeningExecutor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(listeningExecutor);
                ChainedLoader chainedLoader = (ChainedLoader) (Object) this.clickUrlHelper.get();
                TaskRegistry taskRegistry = (TaskRegistry) this.viewState.get();
                // Eleven of the twelve arguments come from the first eleven slots in order. The
                // tenth argument is the static executor, and utf8Decoder is not read in this
                // branch.
                return new AdRequestController<>(signalRequest, responseParams, requestHandler, dispatcher, adLoader, broadcaster, pair, fetcher, signalSource, listeningExecutor, chainedLoader, taskRegistry);
            }
        }
    }
}
