/*
 * One factory class serves ten construction recipes: kind, fixed at construction, picks which
 * object get() builds, and the six provider fields serve by position as that recipe's inputs. The
 * field names and declared element types fit only kind 0; other kinds cast the values, or the
 * provider objects themselves, to what their recipe needs, so a caller must pass providers that
 * match the kind. Every get() asks its providers in declaration order, once each, and returns a
 * new object; nothing is cached, and a provider that throws stops the build before later providers
 * are asked.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ListenerProviderFactory implements TypedCallback {
    /**
     * Chooses the recipe in get(); 0 to 8 have their own branches, and every other value,
     * negatives included, builds the default-branch object.
     */
    public final int kind;
    /**
     * First input in most kinds: kind 0 reads InitCallbacks, kinds 3, 6, 8 and default read a
     * Context, kind 1 uses the provider object itself as a ContextHolder, and kind 4 takes
     * ExecutorHolder.EXECUTOR in this slot instead.
     */
    public final Provider3<InitCallbacks> contextProvider;
    /**
     * Second input, cast per kind to ClickCallbacks, AdPattern, AdSizeParcel, a
     * ScheduledExecutorService, an Executor or a Context; kind 5 instead needs the provider object
     * to be a BooleanFlagSource.
     */
    public final Provider3<ClickCallbacks> serviceProvider;
    /**
     * Third input: a Reporter in kind 0, a String in kinds 3, 4 and 7, an oOo8O_2 in kinds 6, 8
     * and default; kind 5 builds its third argument itself.
     */
    public final Provider3<Reporter> executorProvider;
    /**
     * Fourth input; kinds 1, 2, 6 and 8 need the provider object to implement ComponentPairSource,
     * ContextProvider, ServiceFactory2 or RequestProviderFactory respectively, and kind 7 expects
     * the AdServiceLoader that kind 6 builds.
     */
    public final Provider3<ListenerDispatcher2> settingsProvider;
    /**
     * Fifth input; kinds 1, 2, 4 and 5 read it through ResultSupplier, FieldSupplier,
     * AdResponseParamsSource or StringSupplier on the provider object, while kinds 6 to 8 read
     * ProviderOptions from its get().
     */
    public final Provider3<EventReporter> configProvider;
    /**
     * Sixth input, read in kinds 0 to 5 as LoadCallbacks, TaskDatabaseHelper, SensorConfig,
     * AdListenerBridge, an oOo8O_2 or a ScheduledExecutorService; kind 7 reads it as a
     * FieldSupplier, and kinds 6, 8 and default create a RequestBuilder5 in its place.
     */
    public final Provider3<LoadCallbacks> schedulerProvider;

    /**
     * Takes the six inputs in field order with the kind last; callers must line them up with the
     * slots the chosen kind reads.
     */
    public ListenerProviderFactory(Provider3 contextProvider, Provider3 serviceProvider, Provider3 executorProvider, Provider3 settingsProvider, Provider3 configProvider, Provider3 schedulerProvider, int i) {
        this.kind = i;
        // Every branch assigns the same six fields the same way, so construction is identical for
        // any kind and only get() tells kinds apart; kind 0 reaches the default branch here.
        switch (i) {
            case 1:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 2:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 3:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 4:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 5:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 6:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 7:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 8:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 9:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            default:
                this.contextProvider = contextProvider;
                this.serviceProvider = serviceProvider;
                this.executorProvider = executorProvider;
                this.settingsProvider = settingsProvider;
                this.configProvider = configProvider;
                this.schedulerProvider = schedulerProvider;
                return;
        }
    }

    // Builds the object selected by kind from the six providers.
    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 is the only recipe whose inputs match the fields' declared types; it passes
            // the six values to ComponentHolder3 in field order.
            case 0:
                InitCallbacks registrationCallback = (InitCallbacks) ((Provider3) this.contextProvider).get();
                ClickCallbacks setIdServiceConnectionProvider = (ClickCallbacks) ((Provider3) this.serviceProvider).get();
                Reporter requestProcessor = (Reporter) ((Provider3) this.executorProvider).get();
                ListenerDispatcher2 connectionPool = (ListenerDispatcher2) ((Provider3) this.settingsProvider).get();
                EventReporter connectionConfig = (EventReporter) ((Provider3) this.configProvider).get();
                LoadCallbacks scheduledExecutorService = (LoadCallbacks) ((Provider3) this.schedulerProvider).get();
                return new ComponentHolder3(registrationCallback, setIdServiceConnectionProvider, requestProcessor, connectionPool, connectionConfig, scheduledExecutorService);
            // Kind 1 mixes two access styles: contextProvider, settingsProvider and configProvider
            // must themselves implement ContextHolder, ComponentPairSource and ResultSupplier,
            // whose methods are called directly, while the other three are read through get().
            case 1:
                Context context = ((ContextHolder) (Object) this.contextProvider).getContext();
                AdPattern requestExecutor = (AdPattern) ((Provider3) this.serviceProvider).get();
                RequestFactory2 requestTracker = (RequestFactory2) ((Provider3) this.executorProvider).get();
                ComponentPair requestBuilderFactory = ((ComponentPairSource) (Object) this.settingsProvider).getComponentPair();
                RemoteConfig2 clock = ((ResultSupplier) (Object) this.configProvider).getResult();
                TaskDatabaseHelper socketFactory = (TaskDatabaseHelper) ((Provider3) this.schedulerProvider).get();
                return new EventReporter2(context, requestExecutor, requestTracker, requestBuilderFactory, clock, socketFactory);
            // Kind 2 builds a SensorStateManager; settingsProvider must be a ContextProvider and
            // configProvider a FieldSupplier, whose cached value supplies the AdConfigParcel.
            case 2:
                OverlayLoadController iObjectWrapper = (OverlayLoadController) ((Provider3) this.contextProvider).get();
                com.google.android.gms.internal.ads.O8Oo0oO_2 adsHelper = (com.google.android.gms.internal.ads.O8Oo0oO_2) ((Provider3) this.serviceProvider).get();
                com.google.android.gms.internal.ads.O00o0_2 adsService = (com.google.android.gms.internal.ads.O00o0_2) ((Provider3) this.executorProvider).get();
                Context executorService = ((ContextProvider) (Object) this.settingsProvider).getContext();
                AdConfigParcel adConfig = ((FieldSupplier) (Object) this.configProvider).getCachedValue();
                SensorConfig stateStore = (SensorConfig) ((Provider3) this.schedulerProvider).get();
                return new SensorStateManager(iObjectWrapper, adsHelper, adsService, executorService, adConfig, stateStore);
            // Kind 3 reads all six through get(); its fourth input is the Ou30078oOu3007O_2 type
            // that the default branch returns, so another instance of this class with a kind
            // outside 0 to 8 can serve as that provider.
            case 3:
                Context context2 = (Context) ((Provider3) this.contextProvider).get();
                AdSizeParcel adSize = (AdSizeParcel) ((Provider3) this.serviceProvider).get();
                String adContext = (String) ((Provider3) this.executorProvider).get();
                com.google.android.gms.internal.ads.Ou30078oOu3007O_2 adLoader = (com.google.android.gms.internal.ads.Ou30078oOu3007O_2) ((Provider3) this.settingsProvider).get();
                AppEventBridge inAppPurchaseAdapterFactory = (AppEventBridge) ((Provider3) this.configProvider).get();
                AdListenerBridge ctaInactiveStateBaseClassListener = (AdListenerBridge) ((Provider3) this.schedulerProvider).get();
                return new com.google.android.gms.internal.ads.u3007o88_2(context2, adSize, adContext, adLoader, inAppPurchaseAdapterFactory, ctaInactiveStateBaseClassListener);
            // Kind 4 fills its first argument from ExecutorHolder.EXECUTOR, passed through a
            // static helper call before use, rather than from contextProvider.
            case 4:
                ListeningExecutor listeningExecutor = ExecutorHolder.EXECUTOR;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(listeningExecutor);
                ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) ((Provider3) this.serviceProvider).get();
                String rewardedVideoAdListenerBaseClass = (String) ((Provider3) this.executorProvider).get();
                Context windowManager = (Context) ((Provider3) this.settingsProvider).get();
                // configProvider must implement AdResponseParamsSource; its getParams result
                // becomes the fifth constructor argument.
                AdResponseParams interstitialAdListenerClass = ((AdResponseParamsSource) (Object) this.configProvider).getParams();
                com.google.android.gms.internal.ads.oOo8O_2 adsComponent = (com.google.android.gms.internal.ads.oOo8O_2) ((Provider3) this.schedulerProvider).get();
                return new AdSignalSource(listeningExecutor, scheduledExecutor, rewardedVideoAdListenerBaseClass, windowManager, interstitialAdListenerClass, adsComponent);
            // Kind 5 reads four of the six fields; its third and fourth arguments are built here
            // instead of coming from executorProvider and settingsProvider.
            case 5:
                com.google.android.gms.internal.ads.OO0O_2 clock3 = (com.google.android.gms.internal.ads.OO0O_2) ((Provider3) this.contextProvider).get();
                // serviceProvider must implement BooleanFlagSource, and its boolean is read
                // directly rather than through get().
                boolean booleanValue = ((BooleanFlagSource) (Object) this.serviceProvider).getValue();
                // A new instance built with argument 0 on every call, so no two AdSignalTasks
                // share it.
                com.google.android.gms.internal.ads.u30078O0u300708OO_2 signalHelper = new com.google.android.gms.internal.ads.u30078O0u300708OO_2(0);
                TrackingExecutor listeningExecutorService = ExecutorHolder.EXECUTOR;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(listeningExecutorService);
                // configProvider must implement StringSupplier; the label becomes the fifth
                // constructor argument.
                String arrayList = ((StringSupplier) (Object) this.configProvider).getLabel();
                ScheduledExecutorService scheduledExecutor2 = (ScheduledExecutorService) ((Provider3) this.schedulerProvider).get();
                return new AdSignalTask(clock3, booleanValue, signalHelper, listeningExecutorService, arrayList, scheduledExecutor2);
            // Kind 6 builds an AdServiceLoader, the type kind 7 reads from settingsProvider; here
            // settingsProvider must be a ServiceFactory2, whose own get() supplies the service
            // bundle.
            case 6:
                Context context3 = (Context) ((Provider3) this.contextProvider).get();
                Executor executor = (Executor) ((Provider3) this.serviceProvider).get();
                com.google.android.gms.internal.ads.oOo8O_2 adsComponent2 = (com.google.android.gms.internal.ads.oOo8O_2) ((Provider3) this.executorProvider).get();
                ServiceBundle<AdLoaderFactory2, AdViewEntry> serviceBinding = ((ServiceFactory2) (Object) this.settingsProvider).get();
                ProviderOptions requestOptions = (ProviderOptions) ((Provider3) this.configProvider).get();
                // Each loader gets its own RequestBuilder5, made here rather than taken from
                // schedulerProvider.
                RequestBuilder5 loaderSettings = new RequestBuilder5();
                return new AdServiceLoader(context3, executor, adsComponent2, serviceBinding, requestOptions, loaderSettings);
            // Kind 7 expects settingsProvider to yield an AdServiceLoader, which another instance
            // of this class built with kind 6 returns, and schedulerProvider to be a FieldSupplier
            // for the AdConfigParcel.
            case 7:
                com.google.android.gms.internal.ads.oOo8O_2 adsComponent3 = (com.google.android.gms.internal.ads.oOo8O_2) ((Provider3) this.contextProvider).get();
                Context context4 = (Context) ((Provider3) this.serviceProvider).get();
                String str = (String) ((Provider3) this.executorProvider).get();
                AdServiceLoader serviceLoader = (AdServiceLoader) ((Provider3) this.settingsProvider).get();
                ProviderOptions requestOptions2 = (ProviderOptions) ((Provider3) this.configProvider).get();
                AdConfigParcel adConfig2 = ((FieldSupplier) (Object) this.schedulerProvider).getCachedValue();
                return new com.google.android.gms.internal.ads.u3007Ou3007u3007u3007o_2(adsComponent3, context4, str, serviceLoader, requestOptions2, adConfig2);
            // Kind 8 follows kind 6's shape with AdResultLoader; settingsProvider must implement
            // RequestProviderFactory, whose get() supplies a ServiceBundle of IxroLinFactory2 and
            // PlaybackController.
            case 8:
                Context context5 = (Context) ((Provider3) this.contextProvider).get();
                Executor executor2 = (Executor) ((Provider3) this.serviceProvider).get();
                com.google.android.gms.internal.ads.oOo8O_2 adsComponent4 = (com.google.android.gms.internal.ads.oOo8O_2) ((Provider3) this.executorProvider).get();
                ServiceBundle<IxroLinFactory2, PlaybackController> serviceCall = ((RequestProviderFactory) (Object) this.settingsProvider).get();
                ProviderOptions requestOptions3 = (ProviderOptions) ((Provider3) this.configProvider).get();
                RequestBuilder5 loaderSettings2 = new RequestBuilder5();
                return new AdResultLoader(context5, executor2, adsComponent4, serviceCall, requestOptions3, loaderSettings2);
            // Every kind outside 0 to 8, negatives included, lands here and builds an
            // Ou30078oOu3007O_2 from five provider values plus a new RequestBuilder5.
            default:
                Context context6 = (Context) ((Provider3) this.contextProvider).get();
                Executor executor3 = (Executor) ((Provider3) this.serviceProvider).get();
                com.google.android.gms.internal.ads.oOo8O_2 adsComponent5 = (com.google.android.gms.internal.ads.oOo8O_2) ((Provider3) this.executorProvider).get();
                AppEventBridge inAppPurchaseAdapterFactory2 = (AppEventBridge) ((Provider3) this.settingsProvider).get();
                AdListenerBridge ctaInactiveStateBaseClassListener2 = (AdListenerBridge) ((Provider3) this.configProvider).get();
                RequestBuilder5 loaderSettings3 = new RequestBuilder5();
                return new com.google.android.gms.internal.ads.Ou30078oOu3007O_2(context6, executor3, adsComponent5, inAppPurchaseAdapterFactory2, ctaInactiveStateBaseClassListener2, loaderSettings3);
        }
    }
}
