/*
 * Acts as one provider that can build many unrelated objects for a dependency graph, and a fixed
 * integer id picks which one. The constructor only stores four Provider3 sources and the id. get()
 * switches on the id, asks the sources that branch needs for their current values, casts each
 * value to the type the branch expects, and passes them into a new object. Several branches skip a
 * source and use the shared static ExecutorHolder.executor instead. Nothing is cached, so every
 * get() call queries its sources again and returns a new object.
 */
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

/**
 * Implements TypedCallback through get(). The same class serves every id, so what the four fields
 * hold changes from one instance to the next, and their meaning is fixed only by switchId.
 */
public final class SwitchingProvider3 implements TypedCallback {
    /**
     * Fixed at construction and read only by get() to choose a branch. Ids 0 to 28 each have their
     * own branch, and any other value, including negatives, falls to the default branch.
     */
    public final int switchId;
    /**
     * First of four input sources. Which of them a branch reads, and which type it casts the value
     * to, depends on switchId. get() never touches a source that the chosen branch does not read.
     */
    public final Provider3 firstProvider;
    public final Provider3 secondProvider;
    public final Provider3 thirdProvider;
    public final Provider3 fourthProvider;

    // The id selects which object get() builds from the four providers.
    public SwitchingProvider3(Provider3 first, Provider3 second, Provider3 third, Provider3 fourth, int id) {
        // Every branch stores the four arguments as given, so the stored fields do not depend on
        // the id. Because all four provider fields are final, Java requires each path out of the
        // constructor to assign them, including the default path.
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
            // Covers every id without its own case, for example 0 or 30. This makes each path
            // assign all final fields, so the constructor accepts any int.
            default:
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                this.fourthProvider = fourth;
                return;
        }
    }

    /**
     * Returns Object so that one method can serve every id, and callers must cast the result to
     * the type their id produces. If a source holds a value of the wrong type, the cast inside the
     * chosen branch throws ClassCastException, because the intermediate cast to Object lets the
     * code compile for any type.
     */
    @Override
    public final java.lang.Object get() {
        // Each branch reads its sources in field order, first to fourth, so any side effects of
        // those providers happen in that order before the object is built.
        switch (this.switchId) {
            // Id 0 reads all four sources and builds an AdRequestConfig.
            case 0: {
                ((ResultSupplier) (Object) this.firstProvider).getResult();
                AdConfigParcel adConfigParcel = (AdConfigParcel) (Object) this.secondProvider.get();
                JSONObject jSONObject = (JSONObject) this.thirdProvider.get();
                String requestValue = (String) this.fourthProvider.get();
                // matches is true only when the decoded text equals the string from the fourth
                // source. equals is called on the decoded value, so if that value is a String, a
                // null requestValue gives false instead of throwing.
                boolean matches = strings.StringDecoder.decode("", "").equals(requestValue);
                com.google.android.gms.ads.internal.util.u3007O_2 adUtil = ads.webview.SignalServices.instance.viewReporter;
                // A new random UUID is drawn on every call, so each AdRequestConfig built here
                // gets its own request id.
                String requestId = UUID.randomUUID().toString();
                // Arguments go in a different order from the reads. The request string comes
                // before the JSON object, and the match flag is passed last.
                return new AdRequestConfig(requestId, adConfigParcel, requestValue, jSONObject, matches);
            }
            case 1: {
                // Ids 1, 6 and 10 build the same AdRequestFlow from the same four source types. A
                // change to one of them likely belongs in all three.
                ScheduledRequestHandler requestHandler = (ScheduledRequestHandler) (Object) this.firstProvider.get();
                TrackingExecutor executor = (TrackingExecutor) (Object) this.secondProvider.get();
                RequestHandler flowDelegate = (RequestHandler) (Object) this.thirdProvider.get();
                AdapterCreator flowConfig = (AdapterCreator) (Object) this.fourthProvider.get();
                // The third and fourth values are swapped in the call: the AdapterCreator from the
                // fourth source is passed third, and the RequestHandler from the third source is
                // passed last.
                return new AdRequestFlow<>(requestHandler, executor, flowConfig, flowDelegate);
            }
            case 2: {
                SessionContext taskSource = (SessionContext) (Object) this.firstProvider.get();
                PolicyService policyService = (PolicyService) (Object) this.secondProvider.get();
                // The PolicyService goes through O8oOou3007u3007O_2.〇oO before the third and
                // fourth sources are read, so that call runs before the Runnable and the Executor
                // are fetched.
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(policyService);
                Runnable runnable = (Runnable) (Object) this.thirdProvider.get();
                Executor executor = (Executor) (Object) this.fourthProvider.get();
                return new DeferredViewTask(taskSource, policyService, runnable, executor);
            }
            case 3: {
                Context context = (Context) (Object) this.firstProvider.get();
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adsConfig = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) (Object) this.secondProvider.get();
                RemoteConfig2 remoteConfig = (RemoteConfig2) (Object) this.thirdProvider.get();
                AdConfigParcel adConfigParcel = (AdConfigParcel) (Object) this.fourthProvider.get();
                // Builds O0u30078_2 directly from the four sources in order, with no calls in
                // between.
                return new com.google.android.gms.internal.ads.O0u30078_2(context, adsConfig, remoteConfig, adConfigParcel);
            }
            case 4: {
                AdSource2 retryPolicy = (AdSource2) (Object) this.firstProvider.get();
                RemoteConfig2 remoteConfig = (RemoteConfig2) (Object) this.secondProvider.get();
                ScheduledExecutorService scheduler = (ScheduledExecutorService) (Object) this.thirdProvider.get();
                // The fourth source is not read. The executor comes from the static ExecutorHolder
                // field, which every branch that uses it shares, and like every such branch this
                // one passes it to 〇oO before use.
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new RetryScheduler(retryPolicy, remoteConfig, scheduler, executor);
            }
            case 5: {
                Set listeners = (Set) this.firstProvider.get();
                // The listener set from the first source is wrapped in a new AdEventDispatcher.
                // The second source is cast to SetFactory and asked directly, and the third source
                // is never read.
                AdEventDispatcher listenerSet = new AdEventDispatcher(listeners);
                Set signalSet = (Set) ((SetFactory) (Object) this.secondProvider).get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                ScheduledExecutorService scheduler = (ScheduledExecutorService) (Object) this.fourthProvider.get();
                return new TimedFutureTask(listenerSet, signalSet, executor, scheduler);
            }
            case 6: {
                ScheduledRequestHandler requestHandler = (ScheduledRequestHandler) (Object) this.firstProvider.get();
                TrackingExecutor executor = (TrackingExecutor) (Object) this.secondProvider.get();
                RequestHandler flowStep = (RequestHandler) (Object) this.thirdProvider.get();
                AdapterCreator flowConfig = (AdapterCreator) (Object) this.fourthProvider.get();
                return new AdRequestFlow<>(requestHandler, executor, flowConfig, flowStep);
            }
            case 7: {
                AdRequestConfig requestConfig = (AdRequestConfig) (Object) this.firstProvider.get();
                Executor executor = (Executor) (Object) this.secondProvider.get();
                Context context = (Context) (Object) this.thirdProvider.get();
                app.util5.Clock stream = (app.util5.Clock) (Object) this.fourthProvider.get();
                // The context and the request config are combined into a RequestConfigSource
                // first. ConfigFetcher therefore receives that source instead of either raw value,
                // along with the executor and the clock from the fourth source.
                ConfigSource configStream = new RequestConfigSource(context, requestConfig);
                return new ConfigFetcher(executor, configStream, stream);
            }
            case 8: {
                ClickTracker viewConfig = (ClickTracker) (Object) this.firstProvider.get();
                RemoteConfigManager viewData = (RemoteConfigManager) (Object) this.secondProvider.get();
                ConfigFetcher configFetcher = (ConfigFetcher) (Object) this.thirdProvider.get();
                com.google.android.gms.internal.ads.o8ou3007u3007Ou30078O_2 fetchModule = (com.google.android.gms.internal.ads.o8ou3007u3007Ou30078O_2) (Object) this.fourthProvider
                        .get();
                // Only the fourth value goes through 〇oO before construction. The first three
                // values are passed on exactly as obtained.
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(fetchModule);
                return new AdViewBuilder(viewConfig, viewData, configFetcher, fetchModule);
            }
            case 9: {
                Context context = (Context) (Object) this.firstProvider.get();
                CacheKey cacheKey = (CacheKey) (Object) this.secondProvider.get();
                // The third source is cast to CacheStoreFactory, and its get() result is used with
                // no further cast, unlike the other three sources in this branch.
                CacheStore cacheStore = ((CacheStoreFactory) (Object) this.thirdProvider).get();
                CacheListener cacheListener = (CacheListener) (Object) this.fourthProvider.get();
                return new CacheServiceImpl(context, cacheKey, cacheStore, cacheListener);
            }
            case 10: {
                ScheduledRequestHandler requestHandler = (ScheduledRequestHandler) (Object) this.firstProvider.get();
                TrackingExecutor executor = (TrackingExecutor) (Object) this.secondProvider.get();
                RequestHandler flowStep = (RequestHandler) (Object) this.thirdProvider.get();
                AdapterCreator flowConfig = (AdapterCreator) (Object) this.fourthProvider.get();
                return new AdRequestFlow<>(requestHandler, executor, flowConfig, flowStep);
            }
            case 11: {
                // Reads the O〇8O08OOo field of the first source's value and passes it to 〇oO. The
                // same string is later set as the request id on the log builder. The third source
                // is not read in this branch.
                String signalValue = ((com.google.android.gms.internal.ads.u3007u30070_2) this.firstProvider.get()).O〇8O08OOo;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(signalValue);
                Context context = (Context) (Object) this.secondProvider.get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                Map listenerMap = (Map) (Object) this.fourthProvider.get();
                Flag<Boolean> enabledFlag = Flags.signalListenerEnabled;
                Set set;
                // When the flag is off, no wrapper or listener is created and the branch returns
                // an empty immutable set. Both paths produce a set, so this id never returns null.
                if (FlagRegistry.instance.values.get(enabledFlag).booleanValue()) {
                    SignalContext signalContext = new SignalContext(context);
                    com.google.android.gms.internal.ads.u3007o08o_2 signalWrapper = new com.google.android.gms.internal.ads.u3007o08o_2(signalContext);
                    // The wrapper's monitor is held while its builder is edited. The edit runs
                    // only when the wrapper's 〇O8 field is true; otherwise the wrapper goes into
                    // the listener unchanged.
                    synchronized (signalWrapper) {
                        if (signalWrapper.〇O8) {
                            try {
                                LogBuilder builder = signalWrapper.〇Ooo;
                                // A built message is copied before it is changed.
                                if (builder.isBuilt) {
                                    builder.copyOnWrite();
                                    // isBuilt is cleared right after copyOnWrite, which matches
                                    // the check above, so a second pass through this block would
                                    // skip the copy.
                                    builder.isBuilt = false;
                                }
                                LogMessage.setRequestId(builder.instance, signalValue);
                            } catch (NullPointerException e) {
                                com.google.android.gms.internal.ads.OO0O_2 reporting = ads.webview.SignalServices.instance.cacheProvider;
                                String errorMessage = strings.StringDecoder.decode("",
                                        "");
                                com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(reporting.〇oO, reporting.Oo0)
                                        .O8〇oO8〇88(e, errorMessage);
                            }
                        }
                    }
                    SignalLogListener signalListener = new SignalLogListener(signalWrapper, listenerMap);
                    // The single listener is paired with the shared executor in an immutable set
                    // of one element, so callers cannot add to or remove from it.
                    set = Collections.singleton(new ListenerEntry<>(signalListener, executor));
                } else {
                    set = Collections.emptySet();
                }
                // Both paths pass the set to 〇oO before it is returned, whether the set is empty
                // or has one element.
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 12: {
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                SyncCallback syncCallback = (SyncCallback) (Object) this.secondProvider.get();
                SignalSetConfig setConfig = (SignalSetConfig) (Object) this.thirdProvider.get();
                // The PayloadHolder starts from 0 and an empty byte array. It is created here
                // rather than taken from a source, so each SignalSetBuilder gets its own holder.
                // The first and fourth sources are not read in this branch.
                PayloadHolder payloadHolder = new PayloadHolder(0, new byte[0]);
                return new SignalSetBuilder(executor, syncCallback, setConfig, payloadHolder);
            }
            case 13: {
                SignalLoader signalLoader = (SignalLoader) (Object) this.firstProvider.get();
                Context context = (Context) (Object) this.secondProvider.get();
                Executor executor = (Executor) (Object) this.thirdProvider.get();
                ViewConfig viewConfig = (ViewConfig) (Object) this.fourthProvider.get();
                // All four sources are read in order and passed straight to SignalSyncScheduler in
                // the same positions.
                return new SignalSyncScheduler(signalLoader, context, executor, viewConfig);
            }
            case 14: {
                Context context = (Context) (Object) this.firstProvider.get();
                // The local names do not follow their types. The second value is cast to
                // AdConfigParcel and the fourth to Executor, and ServiceRequestHandler receives
                // them in those same second and fourth places.
                AdConfigParcel executor = (AdConfigParcel) (Object) this.secondProvider.get();
                AbstractProviderFactory serviceRequest = (AbstractProviderFactory) (Object) this.thirdProvider.get();
                Executor requestOptions = (Executor) (Object) this.fourthProvider.get();
                return new ServiceRequestHandler(context, executor, serviceRequest, requestOptions);
            }
            case 15: {
                Context context = (Context) (Object) this.firstProvider.get();
                AdConfigParcel adConfigParcel = (AdConfigParcel) (Object) this.secondProvider.get();
                ServiceRequest serviceRequest = (ServiceRequest) (Object) this.thirdProvider.get();
                // The fourth source is not read. The shared executor fills the last argument
                // instead.
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new ServiceRequestTask(context, adConfigParcel, serviceRequest, executor);
            }
            case 16: {
                com.google.android.gms.internal.ads.oOo8O_2 taskContext = (com.google.android.gms.internal.ads.oOo8O_2) (Object) this.firstProvider.get();
                TaskRunnable2 loaderModule = (TaskRunnable2) (Object) this.secondProvider.get();
                ClientContext adConfig = (ClientContext) (Object) this.thirdProvider.get();
                ListenerRegistry adapter = (ListenerRegistry) (Object) this.fourthProvider.get();
                // Id 16 passes a TaskRunnable2 second and a ClientContext third.
                return new AdLoaderTask(taskContext, loaderModule, adConfig, adapter);
            }
            case 17: {
                com.google.android.gms.internal.ads.oOo8O_2 taskContext = (com.google.android.gms.internal.ads.oOo8O_2) (Object) this.firstProvider.get();
                ClientContext adConfig = (ClientContext) (Object) this.secondProvider.get();
                TaggedDispatcher fetcherConfig = (TaggedDispatcher) (Object) this.thirdProvider.get();
                ListenerRegistry adapter = (ListenerRegistry) (Object) this.fourthProvider.get();
                // Like id 16 this builds an AdLoaderTask, but with a ClientContext second and a
                // TaggedDispatcher third, so the two ids reach different AdLoaderTask
                // constructors.
                return new AdLoaderTask(taskContext, adConfig, fetcherConfig, adapter);
            }
            case 18: {
                AdExecutor requestHandler = (AdExecutor) (Object) this.firstProvider.get();
                ListeningExecutorService executor = (ListeningExecutorService) (Object) this.secondProvider.get();
                IRemoteCallback mediationConfig = (IRemoteCallback) (Object) this.thirdProvider.get();
                ConfigHolder2 mediationDelegate = (ConfigHolder2) (Object) this.fourthProvider.get();
                // The four values are passed to AdLoader7 in source order, and its type argument
                // is inferred from the diamond.
                return new AdLoader7<>(requestHandler, executor, mediationConfig, mediationDelegate);
            }
            case 19: {
                Context context = (Context) (Object) this.firstProvider.get();
                ServiceCallbacks serviceCallbacks = (ServiceCallbacks) (Object) this.secondProvider.get();
                RequestInfo requestInfo = (RequestInfo) (Object) this.thirdProvider.get();
                // The fourth value is cast to MediationInfo directly, without the intermediate
                // Object cast the other reads use, so this cast compiles only because the declared
                // result of get() is convertible to MediationInfo.
                MediationInfo mediationInfo = (MediationInfo) this.fourthProvider.get();
                return new BannerAdFactory(context, serviceCallbacks, requestInfo, mediationInfo);
            }
            case 20: {
                TrackingExecutor executor = (TrackingExecutor) (Object) this.firstProvider.get();
                Context context = (Context) (Object) this.secondProvider.get();
                AdResponseParams requestInfo = (AdResponseParams) (Object) this.thirdProvider.get();
                ViewGroup viewGroup = (ViewGroup) (Object) this.fourthProvider.get();
                // Source order matches constructor order: executor, context, response params, then
                // the ViewGroup from the fourth source.
                return new ViewProvider2(executor, context, requestInfo, viewGroup);
            }
            case 21: {
                FutureSource loaderHost = (FutureSource) (Object) this.firstProvider.get();
                AdResponseParams requestInfo = (AdResponseParams) (Object) this.secondProvider.get();
                Context context = (Context) (Object) this.thirdProvider.get();
                com.google.android.gms.internal.ads.OO0O_2 reporting = (com.google.android.gms.internal.ads.OO0O_2) (Object) this.fourthProvider.get();
                // All four sources are read in order. The reporting object from the fourth source
                // is passed last, unchecked.
                return new AdLoaderProvider(loaderHost, requestInfo, context, reporting);
            }
            case 22: {
                // Ids 22 to 26 share one pattern. The first source is ignored, the shared
                // ExecutorHolder executor, passed through 〇oO, takes first place, and the other
                // three sources fill the remaining arguments in order.
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                AdapterFactory adapterRegistry = (AdapterFactory) (Object) this.secondProvider.get();
                SdkInitManager sdkInitManager = (SdkInitManager) (Object) this.thirdProvider.get();
                StartFlag fetchSettings = (StartFlag) (Object) this.fourthProvider.get();
                return new FetchTask(executor, adapterRegistry, sdkInitManager, fetchSettings);
            }
            case 23: {
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                RequestInfo requestInfo = (RequestInfo) (Object) this.secondProvider.get();
                AdConfigParcel adConfigParcel = (AdConfigParcel) (Object) this.thirdProvider.get();
                SourceSnapshot sourceSnapshot = (SourceSnapshot) (Object) this.fourthProvider.get();
                return new AdSourceBuilder(executor, requestInfo, adConfigParcel, sourceSnapshot);
            }
            case 24: {
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                RemoteConfigStore configStore = (RemoteConfigStore) (Object) this.secondProvider.get();
                RequestInfo requestInfo = (RequestInfo) (Object) this.thirdProvider.get();
                String value = (String) this.fourthProvider.get();
                return new AdStateHolder(executor, configStore, requestInfo, value);
            }
            case 25: {
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                ViewGroup viewGroup = (ViewGroup) (Object) this.secondProvider.get();
                Context context = (Context) (Object) this.thirdProvider.get();
                // The fourth source is cast to SetFactory and queried directly, as in id 5, before
                // AdFetchTask is built.
                Set set = (Set) ((SetFactory) (Object) this.fourthProvider).get();
                return new AdFetchTask(executor, viewGroup, context, set);
            }
            case 26: {
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                AdResponseParams requestInfo = (AdResponseParams) (Object) this.secondProvider.get();
                PackageInfo packageInfo = (PackageInfo) (Object) this.thirdProvider.get();
                app.util3.AdSettings packageDetails = (app.util3.AdSettings) (Object) this.fourthProvider.get();
                return new PackageInfoSupplier(executor, requestInfo, packageInfo, packageDetails);
            }
            case 27: {
                Context context = (Context) (Object) this.secondProvider.get();
                // Only the second and third sources are read. The executor goes last here, unlike
                // ids 22 to 26, where it comes first.
                String cacheName = (String) (Object) this.thirdProvider.get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new CacheProviderFactory(context, cacheName, executor);
            }
            case 28: {
                TaskDatabaseHelper dbHelper = (TaskDatabaseHelper) (Object) this.firstProvider.get();
                MessageDispatcher3 dispatcher = (MessageDispatcher3) (Object) this.secondProvider.get();
                RemoteConfig2 remoteConfig = (RemoteConfig2) (Object) this.thirdProvider.get();
                ResponseConfig dispatchTarget = (ResponseConfig) (Object) this.fourthProvider.get();
                // Reads all four sources in order. The fourth value, a ResponseConfig, is passed
                // as the last argument.
                return new UrlDispatcher(dbHelper, dispatcher, remoteConfig, dispatchTarget);
            }
            // Reached for id 29 and any other id outside 0 to 28. Only the first two sources are
            // read.
            default: {
                Context context = (Context) (Object) this.firstProvider.get();
                AdConfigParcel adConfigParcel = (AdConfigParcel) (Object) this.secondProvider.get();
                // SlotToken and u3007u30070u300788_2 are each built from the literal 1 on every
                // call, so no two SignalCollector2 objects share them.
                SlotToken signalBuffer = new SlotToken(1);
                com.google.android.gms.internal.ads.u3007u30070u300788_2 signalOptions = new com.google.android.gms.internal.ads.u3007u30070u300788_2(1);
                return new SignalCollector2(context, adConfigParcel, signalBuffer, signalOptions);
            }
        }
    }
}
