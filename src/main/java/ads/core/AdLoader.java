package ads.core;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.upload.ConfigSupplier;
import app.util3.AppLog;

/**
 * An ad loader under one of two jobs. Built for a cached ad service ({@link #AdLoader(long, Context,
 * DelegatingCallback, com.google.android.gms.internal.ads.oOo8O_2, String)}) it hears that service's
 * request results. Built from the request graph's parts it is the mediation waterfall of a request: it
 * loads the ad from the ad server's response ({@link #apply(ComponentPair)}), trying the response's ad
 * configs in order until one adapter loads.
 */
public final class AdLoader<AdT> implements ResultListener2, SignalHolder<AdT> {
    public final com.google.android.gms.internal.ads.u30070u3007oo00_2 remoteAd;
    public final DelegatingCallback adListener;
    public final long requestId;
    /** The waterfall's parts, when this loader is a request's waterfall. */
    public final Waterfall<AdT> waterfall;

    public AdLoader(ScheduledRequestHandler chains, EventLog eventLog, ConfigSupplier configSupplier,
            UrlProcessor urlProcessor, MessageDispatcher3 dispatcher, AdLoaderSupplier<AdT> loaders,
            Executor executor, ScheduledExecutorService scheduler, TaskRegistry taskRegistry) {
        this.requestId = 0L;
        this.adListener = null;
        this.remoteAd = null;
        this.waterfall = new Waterfall<>(chains, eventLog, configSupplier, urlProcessor, dispatcher, loaders,
                executor, scheduler, taskRegistry);
    }

    public AdLoader(
            long requestId,
            Context context,
            DelegatingCallback adListener,
            com.google.android.gms.internal.ads.oOo8O_2 adRequest,
            String dexPath) {
        this.requestId = requestId;
        this.adListener = adListener;
        this.waterfall = null;

        CacheBuilder builder = adRequest.〇O〇();
        Objects.requireNonNull(builder);
        Objects.requireNonNull(context);
        builder.context = context;
        builder.label = dexPath;

        this.remoteAd =
                (com.google.android.gms.internal.ads.u30070u3007oo00_2)
                        ((Provider3) builder.build().loaderProvider).get();
    }

    @Override
    public final void onSuccess(AdRequest request) {
        try {
            com.google.android.gms.internal.ads.u30070u3007oo00_2 remoteAd = this.remoteAd;
            SessionListener targetClass = new SessionListener(this);
            synchronized (remoteAd) {
                remoteAd.O〇OOO(request, targetClass, 2);
            }
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public final void onFailure() {}

    @Override
    public final void onCancel() {
        try {
            com.google.android.gms.internal.ads.u30070u3007oo00_2 remoteAd = this.remoteAd;
            SessionEventForwarder errorHandler = new SessionEventForwarder(this);
            Objects.requireNonNull(remoteAd);
            com.google.android.gms.common.internal.Preconditions.checkMainThread(StringTable.StringDecoder.decode("", ""));
            remoteAd.〇O8O00oo〇.rewardListener.set(errorHandler);

            com.google.android.gms.internal.ads.u30070u3007oo00_2 remoteAd2 = this.remoteAd;
            CallbackHolder loadCallback = new CallbackHolder<>(null);
            synchronized (remoteAd2) {
                remoteAd2.OO08oo00〇(loadCallback, remoteAd2.O〇0O8Oo);
            }
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public final ExecutableFuture<AdT> apply(ComponentPair response) {
        return this.waterfall.load(response);
    }

    /** A request's mediation waterfall: the response's ad configs are tried in order until one loads. */
    public static final class Waterfall<AdT> {
        public final ScheduledRequestHandler chains;
        public final EventLog eventLog;
        public final ConfigSupplier configSupplier;
        public final UrlProcessor urlProcessor;
        public final MessageDispatcher3 dispatcher;
        public final AdLoaderSupplier<AdT> loaders;
        public final Executor executor;
        public final ScheduledExecutorService scheduler;
        public final TaskRegistry taskRegistry;

        public Waterfall(ScheduledRequestHandler chains, EventLog eventLog, ConfigSupplier configSupplier,
                UrlProcessor urlProcessor, MessageDispatcher3 dispatcher, AdLoaderSupplier<AdT> loaders,
                Executor executor, ScheduledExecutorService scheduler, TaskRegistry taskRegistry) {
            this.chains = chains;
            this.eventLog = eventLog;
            this.configSupplier = configSupplier;
            this.urlProcessor = urlProcessor;
            this.dispatcher = dispatcher;
            this.loaders = loaders;
            this.executor = executor;
            this.scheduler = scheduler;
            this.taskRegistry = taskRegistry;
        }

        @SuppressWarnings("unchecked")
        public final ExecutableFuture<AdT> load(ComponentPair response) {
            return loadFrom(response, (List<RemoteConfig2>) response.second.first, 0,
                    new ErrorCodeException(3, StringTable.StringDecoder.decode("", "")));
        }

        /**
         * Loads with the first config from {@code index} on that has an adapter loader; when its load
         * fails the next one is tried. With none left the load fails with the last error.
         */
        private ExecutableFuture<AdT> loadFrom(ComponentPair response, List<RemoteConfig2> configs, int index,
                Throwable lastError) {
            for (int i = index; i < configs.size(); i++) {
                RemoteConfig2 config = configs.get(i);
                for (String adapter : config.exceptions) {
                    AdLoader6<AdT> loader = this.loaders.getLoader(config.flags, adapter);
                    if (loader == null || !loader.canLoad(response, config)) {
                        continue;
                    }
                    int next = i + 1;
                    AsyncFunction<Throwable, AdT> fallback = error -> loadFrom(response, configs, next, error);
                    return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇80Oo0O(
                            loadWith(loader, adapter, response, config), Throwable.class, fallback, this.executor);
                }
                // No adapter can serve this config: its error pings go out.
                this.dispatcher.dispatchAll(this.urlProcessor.processUrls(response, config, config.remoteKeys));
            }
            return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.Oo(lastError);
        }

        /** One adapter's load, timed out after the config's limit (seconds) and logged to the event log. */
        private ExecutableFuture<AdT> loadWith(AdLoader6<AdT> loader, String adapter, ComponentPair response,
                RemoteConfig2 config) {
            long start = this.eventLog.clock.currentTimeMillis();
            ExecutableFuture<AdT> ad = loader.loadAd(response, config);
            if (config.limit > 0) {
                ad = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(ad, config.limit, TimeUnit.SECONDS,
                        this.scheduler);
            }
            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o〇0〇8o〇(ad, new LoadTask2(this.eventLog, start, adapter,
                    config, (ResponseConfig) response.second.second, this.urlProcessor, response), this.executor);
            return ad;
        }
    }
}
