/*
 * Builds one ad loading step: apply creates an ad object from request, environment and config,
 * wraps it in an AdFuture, wires its response listener and calls Oo8 on its wrapped web view with
 * key and tag, then returns the future. The constructor chosen fixes caseIndex, and apply casts
 * owner to AdComponents or ModuleComponents to match, so the two must agree. In both paths a
 * handler object built around the future is stored in the response listener's O〇0O8Oo field before
 * Oo8 is called, and Oo8 comes last.
 */
package ads.core;

import strings.StringDecoder;

public final class LoaderTask implements AsyncStep {
    public final ResponseConfig config;
    public final Object owner;
    public final AdRequestInfo request;
    public final RemoteConfig2 environment;
    public final String key;
    public final String tag;
    public final int caseIndex;

    // caseIndex 0 builds the ad through AdComponents, any other value through ModuleComponents.
    @Override
    public final ExecutableFuture apply(Object obj) throws WrappedSecurityException {
        String str;
        ExecutableFuture obj2;
        switch (this.caseIndex) {
            case 0:
                // Relies on the first constructor having stored an AdComponents as owner.
                AdComponents componentsVar = (AdComponents) owner;
                AdRequestInfo adRequestInfo = request;
                RemoteConfig2 remoteConfig2 = environment;
                ResponseConfig config2 = config;
                String str2 = key;
                String str3 = tag;
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adAService = componentsVar.adLoaderFactory.create(adRequestInfo, remoteConfig2, config2);
                AdFuture future = new AdFuture(adAService);
                ForwardingAdListener listener = componentsVar.listenerHolder.defaultRegistry;
                // The created object must be an AdWebViewWrapper; any other type fails this cast.
                AdWebViewWrapper wrapper = (AdWebViewWrapper) adAService;
                ResponseListener responseListener = wrapper.getResponseListener();
                // The single default listener fills every listener slot of the 〇O8 call below,
                // alongside the components' database helper, policy, request factory and status
                // callback.
                com.google.android.gms.ads.internal.O8u3007oO8u300788_2 containerInfo = new com.google.android.gms.ads.internal.O8u3007oO8u300788_2(componentsVar.context, null);
                TaskDatabaseHelper helper = componentsVar.taskDatabase;
                MessageDispatcher3 policy = componentsVar.policy;
                RequestFactory2 factory = componentsVar.requestFactory;
                StatusCallback callback = componentsVar.statusCallback;
                ((com.google.android.gms.internal.ads.ou3007u3007_2) responseListener).〇O8(listener, listener, listener, listener, listener, false, null, containerInfo, null, null, helper, policy, factory, callback, null, listener);
                ConfigFlag<Boolean> flag = ConfigFlags.extraHandlerEnabled;
                // The extra cache handler is registered only when the flag reads true, and always
                // before the default handler.
                if (FlagProvider.instance.store.getFlag(flag).booleanValue()) {
                    str = StringDecoder.decode("", "");
                    ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> handler = ClickUrlHelper.cacheHandler;
                    wrapper.wrappedWebView.OO0O(str, handler);
                }
                // The default handler is registered whether or not the flag branch ran.
                str = StringDecoder.decode("", "");
                ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> defaultHandler = MessageHandlers.defaultHandler;
                wrapper.wrappedWebView.OO0O(str, defaultHandler);
                // The adapter wraps the same future that apply returns and is installed before Oo8
                // is called.
                ResponseListener importantResponseListener = wrapper.getResponseListener();
                ResponseAdapter adapter = new ResponseAdapter(future);
                ((com.google.android.gms.internal.ads.ou3007u3007_2) importantResponseListener).O〇0O8Oo = adapter;
                wrapper.wrappedWebView.Oo8(str2, str3, null);
                obj2 = future;
                break;
            default:
                // Reached for caseIndex 1, which only the ModuleComponents constructor sets.
                ModuleComponents moduleComponents = (ModuleComponents) owner;
                AdRequestInfo request2 = request;
                RemoteConfig2 environment2 = environment;
                ResponseConfig config3 = config;
                String key2 = key;
                String tag2 = tag;
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 scheduler = moduleComponents.scheduler.create(request2, environment2, config3);
                AdFuture future2 = new AdFuture(scheduler);
                // With an adRequest in the module config the scheduler gets the module's
                // interfaces and a DisplayMode built from 5, 0, 0 and 1; without one its response
                // listener is wired as in the first path and configureSettings runs on it.
                if (moduleComponents.config.adRequest != null) {
                    moduleComponents.attachInterfaces(scheduler);
                    DisplayMode displayMode = new DisplayMode(5, 0, 0, 1);
                    ((AdWebViewWrapper) scheduler).wrappedWebView.〇〇088〇OO(displayMode);
                } else {
                    ForwardingAdListener network = moduleComponents.logger.defaultRegistry;
                    ResponseListener responseListener2 = ((AdWebViewWrapper) scheduler).getResponseListener();
                    com.google.android.gms.ads.internal.O8u3007oO8u300788_2 version = new com.google.android.gms.ads.internal.O8u3007oO8u300788_2(moduleComponents.context, null);
                    TaskDatabaseHelper settings = moduleComponents.settings;
                    MessageDispatcher3 network2 = moduleComponents.network;
                    RequestFactory2 store = moduleComponents.store;
                    StatusCallback signals = moduleComponents.signals;
                    ((com.google.android.gms.internal.ads.ou3007u3007_2) responseListener2).〇O8(network, network, network, network, network, false, null, version, null, null, settings, network2, store, signals, null, network);
                    ModuleComponents.configureSettings(scheduler);
                }
                AdWebViewWrapper wrapper2 = (AdWebViewWrapper) scheduler;
                ResponseListener impressionListener = wrapper2.getResponseListener();
                // The holder gets the module, the scheduler and the future, and is installed on
                // the response listener in both branches.
                MediationAdapterHolder adapterHolder = new MediationAdapterHolder(moduleComponents, scheduler, future2);
                ((com.google.android.gms.internal.ads.ou3007u3007_2) impressionListener).O〇0O8Oo = adapterHolder;
                wrapper2.wrappedWebView.Oo8(key2, tag2, null);
                obj2 = future2;
                break;
        }
        return obj2;
    }

    public LoaderTask(AdComponents components, AdRequestInfo adRequestInfo, RemoteConfig2 remoteConfig2, ResponseConfig responseConfig, String str, String str2) {
        // Case 0 makes apply treat owner as AdComponents.
        caseIndex = 0;
        owner = components;
        request = adRequestInfo;
        environment = remoteConfig2;
        config = responseConfig;
        key = str;
        tag = str2;
    }

    public LoaderTask(ModuleComponents moduleComponents, AdRequestInfo adRequestInfo, RemoteConfig2 remoteConfig2, ResponseConfig responseConfig, String str, String str2) {
        // Case 1 makes apply treat owner as ModuleComponents.
        caseIndex = 1;
        owner = moduleComponents;
        request = adRequestInfo;
        environment = remoteConfig2;
        config = responseConfig;
        key = str;
        tag = str2;
    }
}
