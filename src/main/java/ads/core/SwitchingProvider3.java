package ads.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SwitchingProvider3 implements TypedCallback {
    public final int switchId;
    public final Provider3<RemoteConfig2> firstProvider;
    public final Provider3<AdConfigParcel> secondProvider;
    public final Provider3<JSONObject> thirdProvider;
    public final Provider3<String> fourthProvider;

    // The id selects which object get() builds from the four providers.
    public SwitchingProvider3(Provider3 first, Provider3 second, Provider3 third, Provider3 fourth, int id) {
        this.switchId = id;
        switch (id) {
            case 1:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 2:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 3:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 4:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 5:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 6:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 7:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 8:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 9:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 10:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 11:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 12:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 13:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 14:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 15:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 16:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 17:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 18:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 19:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 20:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 21:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 22:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 23:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 24:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 25:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 26:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 27:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 28:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            case 29:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
            default:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
        }
    }

    @Override
    public final java.lang.Object get() {
        switch (this.switchId) {
            case 0: {
                ((RemoteConfigFactory) this.firstProvider).provide();
                AdConfigParcel adConfigParcel = ((AdConfigParcelFactory) this.secondProvider).provide();
                JSONObject jSONObject = this.thirdProvider.get();
                String requestValue = this.fourthProvider.get();
                boolean matches = strings.StringDecoder.decode("", "").equals(requestValue);
                com.google.android.gms.ads.internal.util.u3007O_2 adUtil = services.AdServices.instance.util;
                String requestId = UUID.randomUUID().toString();
                return new AdRequestConfig(requestId, adConfigParcel, requestValue, jSONObject, matches);
            }
            case 1: {
                ScheduledRequestHandler requestHandler = (ScheduledRequestHandler) (Object) this.firstProvider.get();
                BackgroundExecutor executor = (BackgroundExecutor) (Object) this.secondProvider.get();
                FlowDelegate flowDelegate = ((FlowDelegateFactory) (Object) this.thirdProvider).get();
                FlowConfig flowConfig = ((FlowConfigFactory) (Object) this.fourthProvider).get();
                return new AdRequestFlow<>(requestHandler, executor, flowConfig, flowDelegate);
            }
            case 2: {
                ViewTaskSource taskSource = ((ViewTaskSourceFactory) (Object) this.firstProvider).get();
                PolicyService policyService = (PolicyService) ((PolicyServiceProvider) (Object) this.secondProvider).source.inner;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(policyService);
                Runnable runnable = (Runnable) ((RunnableProvider) (Object) this.thirdProvider).source.target;
                Executor executor = (Executor) (Object) this.fourthProvider.get();
                return new DeferredViewTask(taskSource, policyService, runnable, executor);
            }
            case 3: {
                Context context = ((ContextFactory) (Object) this.firstProvider).provide();
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adsConfig = ((AdsConfigProvider) (Object) this.secondProvider).source.config;
                RemoteConfig2 remoteConfig = ((RemoteConfigFactory) (Object) this.thirdProvider).provide();
                AdConfigParcel adConfigParcel = ((AdConfigParcelFactory) (Object) this.fourthProvider).provide();
                return new com.google.android.gms.internal.ads.O0u30078_2(context, adsConfig, remoteConfig, adConfigParcel);
            }
            case 4: {
                RetryPolicy retryPolicy = (RetryPolicy) (Object) this.firstProvider.get();
                RemoteConfig2 remoteConfig = ((RemoteConfigFactory) (Object) this.secondProvider).provide();
                ScheduledExecutorService scheduler = (ScheduledExecutorService) (Object) this.thirdProvider.get();
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new RetryScheduler(retryPolicy, remoteConfig, scheduler, executor);
            }
            case 5: {
                Set listeners = ((SetFactory) ((ListenerSetProvider) (Object) this.firstProvider).delegate).get();
                ListenerSet listenerSet = new ListenerSet(listeners);
                Set signalSet = ((SetFactory) (Object) this.secondProvider).get();
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                ScheduledExecutorService scheduler = (ScheduledExecutorService) (Object) this.fourthProvider.get();
                return new TimedFutureTask(listenerSet, signalSet, executor, scheduler);
            }
            case 6: {
                ScheduledRequestHandler requestHandler = (ScheduledRequestHandler) (Object) this.firstProvider.get();
                BackgroundExecutor executor = (BackgroundExecutor) (Object) this.secondProvider.get();
                FlowStep flowStep = ((FlowStepFactory) (Object) this.thirdProvider).get();
                FlowConfig flowConfig = ((FlowConfigFactory) (Object) this.fourthProvider).get();
                return new AdRequestFlow<>(requestHandler, executor, flowConfig, flowStep);
            }
            case 7: {
                AdRequestConfig requestConfig = (AdRequestConfig) (Object) this.firstProvider.get();
                Executor executor = (Executor) (Object) this.secondProvider.get();
                Context context = (Context) (Object) this.thirdProvider.get();
                streams.Stream stream = (streams.Stream) (Object) this.fourthProvider.get();
                Stream configStream = new Stream(context, requestConfig);
                return new ConfigFetcher(executor, configStream, stream);
            }
            case 8: {
                ViewConfig viewConfig = (ViewConfig) (Object) this.firstProvider.get();
                ViewData viewData = ((ViewDataFactory) (Object) this.secondProvider).provide();
                ConfigFetcher configFetcher = (ConfigFetcher) (Object) this.thirdProvider.get();
                com.google.android.gms.internal.ads.o8ou3007u3007Ou30078O_2 fetchModule = ((FetchModuleProvider) (Object) this.fourthProvider).delegate
                        .get();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(fetchModule);
                return new AdViewBuilder(viewConfig, viewData, configFetcher, fetchModule);
            }
            case 9: {
                Context context = ((ContextFactory) (Object) this.firstProvider).provide();
                CacheKey cacheKey = ((CacheKeyFactory) (Object) this.secondProvider).provide();
                CacheStore cacheStore = ((CacheStoreFactory) (Object) this.thirdProvider).get();
                CacheListener cacheListener = (CacheListener) (Object) this.fourthProvider.get();
                return new CacheServiceImpl(context, cacheKey, cacheStore, cacheListener);
            }
            case 10: {
                ScheduledRequestHandler requestHandler = (ScheduledRequestHandler) (Object) this.firstProvider.get();
                BackgroundExecutor executor = (BackgroundExecutor) (Object) this.secondProvider.get();
                FlowStep flowStep = ((SecondaryFlowStepFactory) (Object) this.thirdProvider).get();
                FlowConfig flowConfig = ((FlowConfigFactory) (Object) this.fourthProvider).get();
                return new AdRequestFlow<>(requestHandler, executor, flowConfig, flowStep);
            }
            case 11: {
                String signalValue = ((com.google.android.gms.internal.ads.u3007u30070_2) ((SignalValueProvider) (Object) this.firstProvider).source.target).O〇8O08OOo;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(signalValue);
                Context context = ((AppContextFactory) (Object) this.secondProvider).provide();
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                Map listenerMap = ((ListenerMapFactory) (Object) this.fourthProvider).get();
                Flag<Boolean> enabledFlag = Flags.signalListenerEnabled;
                Set set;
                if (FlagRegistry.instance.values.get(enabledFlag).booleanValue()) {
                    SignalContext signalContext = new SignalContext(context);
                    com.google.android.gms.internal.ads.u3007o08o_2 signalWrapper = new com.google.android.gms.internal.ads.u3007o08o_2(signalContext);
                    synchronized (signalWrapper) {
                        if (signalWrapper.〇O8) {
                            try {
                                MessageBuilder builder = signalWrapper.〇Ooo;
                                // A built message is copied before it is changed.
                                if (builder.built) {
                                    builder.copyOnWrite();
                                    builder.built = false;
                                }
                                SignalMessage.setValue((SignalMessage) builder.message, signalValue);
                            } catch (NullPointerException e) {
                                com.google.android.gms.internal.ads.OO0O_2 reporting = services.AdServices.instance.reporting;
                                String errorMessage = strings.StringDecoder.decode("",
                                        "");
                                com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(reporting.〇oO, reporting.Oo0)
                                        .O8〇oO8〇88(e, errorMessage);
                            }
                        }
                    }
                    SignalListener signalListener = new SignalListener(signalWrapper, listenerMap);
                    set = Collections.singleton(new ListenerEntry<>(signalListener, executor));
                } else {
                    set = Collections.emptySet();
                }
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 12: {
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                SyncCallback syncCallback = (SyncCallback) (Object) this.secondProvider.get();
                SignalSetConfig setConfig = ((SignalSetConfigFactory) (Object) this.thirdProvider).get();
                PayloadHolder payloadHolder = new PayloadHolder();
                return new SignalSetBuilder(executor, syncCallback, setConfig, payloadHolder);
            }
            case 13: {
                SignalLoader signalLoader = (SignalLoader) (Object) this.firstProvider.get();
                Context context = (Context) (Object) this.secondProvider.get();
                Executor executor = (Executor) (Object) this.thirdProvider.get();
                ViewConfig viewConfig = (ViewConfig) (Object) this.fourthProvider.get();
                return new SignalSyncScheduler(signalLoader, context, executor, viewConfig);
            }
            case 14: {
                Context context = (Context) (Object) this.firstProvider.get();
                Executor executor = (Executor) (Object) this.secondProvider.get();
                ServiceRequest serviceRequest = (ServiceRequest) (Object) this.thirdProvider.get();
                com.google.android.gms.internal.ads.o8O8oo0_2 requestOptions = (com.google.android.gms.internal.ads.o8O8oo0_2) (Object) this.fourthProvider.get();
                return new ServiceRequestHandler(context, executor, serviceRequest, requestOptions);
            }
            case 15: {
                Context context = (Context) (Object) this.firstProvider.get();
                AdConfigParcel adConfigParcel = ((AdConfigParcelFactory) this.secondProvider).provide();
                ServiceRequest serviceRequest = (ServiceRequest) (Object) this.thirdProvider.get();
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new ServiceRequestTask(context, adConfigParcel, serviceRequest, executor);
            }
            case 16: {
                com.google.android.gms.internal.ads.oOo8O_2 taskContext = (com.google.android.gms.internal.ads.oOo8O_2) (Object) this.firstProvider.get();
                LoaderModule loaderModule = ((LoaderModuleProvider) (Object) this.secondProvider).value;
                AdConfig3 adConfig = ((AdConfig3Factory) (Object) this.thirdProvider).provide();
                Adapter adapter = ((AdapterFactory) (Object) this.fourthProvider).instance;
                return new AdLoaderTask(taskContext, loaderModule, adConfig, adapter);
            }
            case 17: {
                com.google.android.gms.internal.ads.oOo8O_2 taskContext = (com.google.android.gms.internal.ads.oOo8O_2) (Object) this.firstProvider.get();
                AdConfig3 adConfig = ((AdConfig3Factory) (Object) this.secondProvider).provide();
                FetcherConfig fetcherConfig = ((ConfigFetcher1) (Object) this.thirdProvider).value;
                Adapter adapter = ((AdapterFactory) (Object) this.fourthProvider).instance;
                return new AdLoaderTask(taskContext, adConfig, fetcherConfig, adapter);
            }
            case 18: {
                ScheduledRequestHandler requestHandler = (ScheduledRequestHandler) (Object) this.firstProvider.get();
                BackgroundExecutor executor = (BackgroundExecutor) (Object) this.secondProvider.get();
                MediationConfig mediationConfig = (MediationConfig) ((MediationConfigProvider) (Object) this.thirdProvider).source.inner;
                MediationDelegate mediationDelegate = ((MediationDelegateFactory) (Object) this.fourthProvider).get();
                return new AdLoader7<>(requestHandler, executor, mediationConfig, mediationDelegate);
            }
            case 19: {
                Context context = (Context) (Object) this.firstProvider.get();
                ServiceCallbacks serviceCallbacks = (ServiceCallbacks) ((ServiceCallbacksProvider) (Object) this.secondProvider).source.target;
                RequestInfo requestInfo = ((RequestInfoFactory) (Object) this.thirdProvider).provide();
                MediationInfo mediationInfo = ((MediationSupplier) ((MediationProvider) (Object) this.fourthProvider).supplier)
                        .get();
                return new BannerAdFactory(context, serviceCallbacks, requestInfo, mediationInfo);
            }
            case 20: {
                BackgroundExecutor executor = (BackgroundExecutor) (Object) this.firstProvider.get();
                Context context = ((ContextFactory) (Object) this.secondProvider).provide();
                RequestInfo requestInfo = ((RequestInfoFactory) (Object) this.thirdProvider).provide();
                ViewGroup viewGroup = ((ViewGroupFactory) (Object) this.fourthProvider).provide();
                return new ViewProvider2(executor, context, requestInfo, viewGroup);
            }
            case 21: {
                LoaderHost loaderHost = (LoaderHost) (Object) this.firstProvider.get();
                RequestInfo requestInfo = ((RequestInfoFactory) (Object) this.secondProvider).provide();
                Context context = ((ContextFactory) (Object) this.thirdProvider).provide();
                com.google.android.gms.internal.ads.OO0O_2 reporting = (com.google.android.gms.internal.ads.OO0O_2) (Object) this.fourthProvider.get();
                return new AdLoaderProvider(loaderHost, requestInfo, context, reporting);
            }
            case 22: {
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                AdapterRegistry adapterRegistry = (AdapterRegistry) (Object) this.secondProvider.get();
                SdkInitManager sdkInitManager = (SdkInitManager) (Object) this.thirdProvider.get();
                FetchSettings fetchSettings = (FetchSettings) (Object) this.fourthProvider.get();
                return new FetchTask(executor, adapterRegistry, sdkInitManager, fetchSettings);
            }
            case 23: {
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                RequestInfo requestInfo = ((RequestInfoFactory) (Object) this.secondProvider).provide();
                AdConfigParcel adConfigParcel = ((AdConfigParcelFactory) (Object) this.thirdProvider).provide();
                SourceSnapshot sourceSnapshot = ((SourceSnapshotFactory) (Object) this.fourthProvider).get();
                return new AdSourceBuilder(executor, requestInfo, adConfigParcel, sourceSnapshot);
            }
            case 24: {
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                RemoteConfigStore configStore = (RemoteConfigStore) (Object) this.secondProvider.get();
                RequestInfo requestInfo = ((RequestInfoFactory) (Object) this.thirdProvider).provide();
                String value = this.fourthProvider.get();
                return new AdStateHolder(executor, configStore, requestInfo, value);
            }
            case 25: {
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                ViewGroup viewGroup = ((ViewGroupFactory) (Object) this.secondProvider).provide();
                Context context = (Context) (Object) this.thirdProvider.get();
                Set set = ((SetFactory) (Object) this.fourthProvider).get();
                return new AdFetchTask(executor, viewGroup, context, set);
            }
            case 26: {
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                RequestInfo requestInfo = ((RequestInfoFactory) (Object) this.secondProvider).provide();
                PackageInfo packageInfo = (PackageInfo) (Object) this.thirdProvider.get();
                packageinfo.PackageDetails packageDetails = ((PackageDetailsFactory) (Object) this.fourthProvider).get();
                return new PackageInfoSupplier(executor, requestInfo, packageInfo, packageDetails);
            }
            case 27: {
                Context context = ((AppContextFactory) (Object) this.secondProvider).provide();
                String cacheName = ((CacheNameFactory) (Object) this.thirdProvider).provide();
                BackgroundExecutor executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new CacheProviderFactory(context, cacheName, executor);
            }
            case 28: {
                TaskDatabaseHelper dbHelper = (TaskDatabaseHelper) (Object) this.firstProvider.get();
                MessageDispatcher3 dispatcher = (MessageDispatcher3) (Object) this.secondProvider.get();
                RemoteConfig2 remoteConfig = ((RemoteConfigFactory) (Object) this.thirdProvider).provide();
                DispatchTarget dispatchTarget = ((DispatchTargetFactory) (Object) this.fourthProvider).provide();
                return new UrlDispatcher(dbHelper, dispatcher, remoteConfig, dispatchTarget);
            }
            default: {
                Context context = ((AppContextFactory) (Object) this.firstProvider).provide();
                AdConfigParcel adConfigParcel = ((AdConfigParcelFactory) this.secondProvider).provide();
                SignalBuffer signalBuffer = new SignalBuffer(1);
                com.google.android.gms.internal.ads.u3007u30070u300788_2 signalOptions = new com.google.android.gms.internal.ads.u3007u30070u300788_2(1);
                return new SignalCollector2(context, adConfigParcel, signalBuffer, signalOptions);
            }
        }
    }
}
