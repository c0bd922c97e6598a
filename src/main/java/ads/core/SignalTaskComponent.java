/*
 * An abstract holder for a banner ad request's bindings, grouped into nested modules. The outer
 * class keeps the modules and three providers of its own. AppModule holds the request pair,
 * config, name and response config. AdModule holds a Config with the request info and starting
 * listeners, plus providers for the task registry and event handler. InteractionModule holds the
 * cache and listener providers. Every field is final and is set once in a constructor.
 */
package ads.core;

import java.util.Collection;

/**
 * A banner ad's per-request graph: the bindings that {@link SwitchFunction} builds the ad
 * ({@link AdViewEntry}) and its session from once the ad's page is loaded.
 */
public abstract class SignalTaskComponent extends AbstractSignalTask {
    /**
     * stateProvider yields a ListenerRegistry4 and listenersProvider yields a RunnableAction; go
     * by these types rather than the field names.
     */
    public final AppModule appModule;
    public final Provider3<ListenerRegistry4> stateProvider;
    public final Provider3<RunnableAction> listenersProvider;
    public final AdModule adModule;
    public final Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> clientProvider;
    public final ViewModule viewModule;
    public final InteractionModule interactionModule;

    /**
     * The constructor only stores references and checks nothing, so null arguments are kept as
     * given.
     */
    protected SignalTaskComponent(AppModule appModule, Provider3<ListenerRegistry4> stateProvider,
            Provider3<RunnableAction> listenersProvider, AdModule adModule,
            Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> clientProvider, ViewModule viewModule,
            InteractionModule interactionModule) {
        this.appModule = appModule;
        this.stateProvider = stateProvider;
        this.listenersProvider = listenersProvider;
        this.adModule = adModule;
        this.clientProvider = clientProvider;
        this.viewModule = viewModule;
        this.interactionModule = interactionModule;
    }

    /** The request the ad is loaded for: its response pair, ad config, name and response config. */
    public static final class AppModule {
        public final ComponentPair requestContext;
        /**
         * This holds the RemoteConfig2 passed in as the second argument, not an executor type.
         */
        public final RemoteConfig2 executor;
        public final String sessionId;
        /**
         * Unlike its sibling fields it is private, so outside code reaches it only through
         * createTracker.
         */
        private final ResponseConfig responseConfig;

        public AppModule(ComponentPair requestContext, RemoteConfig2 executor, String sessionId, ResponseConfig responseConfig) {
            this.requestContext = requestContext;
            this.executor = executor;
            this.sessionId = sessionId;
            this.responseConfig = responseConfig;
        }

        /** The response config that the ad's response info tracks. */
        public ResponseConfig createTracker() {
            // This returns the stored reference itself, so every caller shares one ResponseConfig.
            return responseConfig;
        }
    }

    /** The ad's own bindings: the request info and base listeners, its task registry and event handler. */
    public static final class AdModule {
        public final Config config;
        /**
         * It yields a TaskRegistry even though the field is named for metrics.
         */
        public final Provider3<TaskRegistry> metricsProvider;
        public final Provider3<AdEventHandler> eventHandlerProvider;

        public AdModule(Config config, Provider3<TaskRegistry> metricsProvider, Provider3<AdEventHandler> eventHandlerProvider) {
            this.config = config;
            this.metricsProvider = metricsProvider;
            this.eventHandlerProvider = eventHandlerProvider;
        }
    }

    /** The request info and the listeners every ad of the request starts with. */
    public static final class Config {
        /**
         * It holds a RequestInfo despite the adSize name.
         */
        public final RequestInfo adSize;
        /**
         * This is a raw Collection, so its element type is not checked.
         */
        public final Collection extraListeners;

        public Config(RequestInfo adSize, Collection extraListeners) {
            this.adSize = adSize;
            this.extraListeners = extraListeners;
        }
    }

    /** The cache and listener that the ad's interaction record is made with. */
    public static final class InteractionModule {
        /**
         * Both fields are providers, so the cache and listener are obtained from them when needed.
         */
        public final Provider3<AdCache> cacheProvider;
        public final Provider3<AdEventListener> listenerProvider;

        public InteractionModule(Provider3<AdCache> cacheProvider, Provider3<AdEventListener> listenerProvider) {
            this.cacheProvider = cacheProvider;
            this.listenerProvider = listenerProvider;
        }
    }
}
