/*
 * Builds and wires a native ad session once its signal and settings results are available, then
 * returns the session's viewability tracker. call waits on both futures, creates the session from
 * the request, and gathers its config, content and config manager into an ActionRunner. It then
 * copies listener components from the session's providers onto the settings event bus and onto the
 * request's default listener registry. When the content has a second-icon view, that view is
 * attached to the session's executor context with its viewport and switch listeners.
 */
package ads.core;

import app.dispatch.TaggedDispatcher;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class FetchTask2 implements Callable {
    public final com.google.android.gms.internal.ads.u300780u3007Ou3007u3007u3007u3007_2 requestConfig;
    public final ComponentPair configLoader;
    public final JSONObject jsonParams;
    public final ExecutableFuture settingsFuture;
    public final ExecutableFuture signalsFuture;
    public final RemoteConfig2 webViewHolder;

    public FetchTask2(com.google.android.gms.internal.ads.u300780u3007Ou3007u3007u3007u3007_2 requestConfig, ExecutableFuture signalsFuture, ExecutableFuture settingsFuture, ComponentPair configLoader, RemoteConfig2 webViewHolder, JSONObject jsonParams) {
        this.requestConfig = requestConfig;
        this.signalsFuture = signalsFuture;
        this.settingsFuture = settingsFuture;
        this.configLoader = configLoader;
        this.webViewHolder = webViewHolder;
        this.jsonParams = jsonParams;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        com.google.android.gms.internal.ads.u300780u3007Ou3007u3007u3007u3007_2 request = this.requestConfig;
        ExecutableFuture signals = this.signalsFuture;
        ExecutableFuture settings = this.settingsFuture;
        Objects.requireNonNull(request);
        // Both get calls block until their futures complete. An interruption or a failed future
        // surfaces as the declared InterruptedException or ExecutionException.
        NativeAdContent nativeAd = (NativeAdContent) signals.get();
        RemoteConfigManager settingsKeys = (RemoteConfigManager) settings.get();
        AdSessionBase adSession2 = request.O8〇oO8〇88.〇O8(new com.google.android.gms.internal.ads.Ou30070880_2(this.configLoader, this.webViewHolder, null), new ResponseDelivery(nativeAd), new TaggedDispatcher(this.jsonParams, settingsKeys));
        // The session is used through its concrete IxroLinImpl type to reach its providers, so any
        // other implementation fails this cast with ClassCastException.
        IxroLinImpl nativeIxroLinImpl = (IxroLinImpl) adSession2;
        AdsConfig adsConfig = (AdsConfig) nativeIxroLinImpl.adRequestParams.provider.value;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(adsConfig);
        NativeAdContent nativeAdContent = (NativeAdContent) nativeIxroLinImpl.viewBinder.target;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(nativeAdContent);
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) nativeIxroLinImpl.signalProvider.secondary;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(remoteConfigManager);
        // The runner bundles the session's config, content and config manager with the session's
        // component input, which is passed through LazyProvider.of.
        ActionRunner actionRunner = new ActionRunner(adsConfig, nativeAdContent, remoteConfigManager, LazyProvider.of(nativeIxroLinImpl.componentInput));
        // The callback is registered through the runner's second member only when its first member
        // is non-null.
        if (((ResultListener5) actionRunner.first) != null) {
            ((RemoteConfigManager) actionRunner.second).sendCallback(StringTable.StringDecoder.decode("", ""), actionRunner);
        }
        SignalComponents signalComponents = nativeIxroLinImpl.signalComponentsProvider.get();
        Objects.requireNonNull(signalComponents);
        AdEventDelegate adEventDelegate = settingsKeys.eventBus;
        InitCallbacks initCallbacks = signalComponents.sessionInfo;
        Reporter reporter = signalComponents.deviceManager;
        ListenerDispatcher2 listenerDispatcher = signalComponents.clientAdapter;
        EventReporter eventReporter = signalComponents.eventManager;
        ClickCallbacks clickCallbacks = signalComponents.clickInterceptor;
        RemoteConfig2 remoteConfig = signalComponents.clock;
        ResponseConfig responseConfig = signalComponents.executor;
        Objects.requireNonNull(clickCallbacks);
        ForwardingListener clickWrapper = new ForwardingListener(clickCallbacks);
        // The five listeners are written while holding the delegate's monitor, so code that locks
        // the same delegate reads them as one set.
        synchronized (adEventDelegate) {
            adEventDelegate.bannerListener = initCallbacks;
            adEventDelegate.rewardListener = reporter;
            adEventDelegate.overlayListener = listenerDispatcher;
            adEventDelegate.videoListener = eventReporter;
            adEventDelegate.sessionListener = clickWrapper;
        }
        synchronized (settingsKeys) {
            // pendingConfig is read and given its listener under the manager's lock. When it is
            // null nothing is registered. Otherwise a DispatchRunnable carrying the session's
            // clock and executor components is added as a listener on it, using the manager's
            // executor.
            ExecutableFuture<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> pendingConfig = settingsKeys.pendingConfig;
            if (pendingConfig != null) {
                androidx.appcompat.widget.o0o8u3007_2 dispatchTarget = new androidx.appcompat.widget.o0o8u3007_2(remoteConfig, responseConfig);
                Executor executor = settingsKeys.executor;
                pendingConfig.addListener(new app.util3.DispatchRunnable(pendingConfig, dispatchTarget), executor);
            }
        }
        ExecutorContext secondStreamManager = (ExecutorContext) nativeIxroLinImpl.executorProvider.get();
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView = nativeAd.getSecondIcon();
        Objects.requireNonNull(secondStreamManager);
        // Without a second-icon view the executor context is left unchanged. Otherwise the helper
        // gets the view, two viewport handlers (modes 0 and 1) and the options listener, all on
        // the context's executor. The view itself gets two switch listeners registered under
        // decoded names.
        if (adView != null) {
            secondStreamManager.helper.setAdView(adView.o〇〇〇8O0〇8());
            secondStreamManager.helper.addListener(new ViewportHandler(adView, 0), secondStreamManager.executor);
            secondStreamManager.helper.addListener(new ViewportHandler(adView, 1), secondStreamManager.executor);
            secondStreamManager.helper.addListener(secondStreamManager.options, secondStreamManager.executor);
            secondStreamManager.options.listener = adView;
            SwitchListener switchListener2 = new SwitchListener(secondStreamManager, 0);
            adView.OO0O(StringTable.StringDecoder.decode("", ""), switchListener2);
            SwitchListener switchListener = new SwitchListener(secondStreamManager, 1);
            adView.OO0O(StringTable.StringDecoder.decode("", ""), switchListener);
        }
        ComponentHolder3 componentHolder = nativeIxroLinImpl.componentHolderProvider.get();
        ResultHolder2 resultHolder = request.〇oO;
        Objects.requireNonNull(componentHolder);
        ForwardingAdListener forwardingAdListener = resultHolder.defaultRegistry;
        InitCallbacks initCallbacks2 = componentHolder.config;
        Reporter reporter2 = componentHolder.clock;
        ListenerDispatcher2 listenerDispatcher2 = componentHolder.scheduler;
        EventReporter eventReporter2 = componentHolder.store;
        ClickCallbacks clickCallbacks2 = componentHolder.session;
        Objects.requireNonNull(clickCallbacks2);
        ForwardingListener forwardingListener = new ForwardingListener(clickCallbacks2);
        LoadCallbacks loadCallbacks = componentHolder.logger;
        // The request's default registry receives six listeners under its own monitor. This
        // follows the same pattern as the event bus above, but also installs the component
        // holder's load callbacks as the unified listener.
        synchronized (forwardingAdListener) {
            forwardingAdListener.interstitialListener = initCallbacks2;
            forwardingAdListener.videoListener = reporter2;
            forwardingAdListener.adListenerDelegate = listenerDispatcher2;
            forwardingAdListener.appEventListener = eventReporter2;
            forwardingAdListener.rewardListener = forwardingListener;
            forwardingAdListener.unifiedListener = loadCallbacks;
        }
        return adSession2.viewabilityTracker();
    }
}
