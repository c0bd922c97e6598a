/*
 * Builds asynchronous ad-request chains from signal futures. requestAd passes signals through
 * ResultTransformer and then signalSource to reach T, with a timeout unless a flag turns it off.
 * collectSignals checks whether the builder's ad response carries an ad string or ad info. If it
 * does, it looks for a token in the shared ExpiringCache or in the token store's pair, and fails
 * with code 15 or 14 when none is usable. Otherwise it sends fallbackSource's signals through
 * requestSignals. requestSignals returns the mutable cachedSignals when they are set, and only
 * otherwise builds a new chain and may reschedule the key store task.
 */
package ads.core;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import ads.clicks.ExpiringCache;
import app.dispatch.TaggedDispatcher;
import ads.webview.SignalServices;
import strings.ECDecoder;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class AdRequestController<T> {

    public final SignalRequest3 fallbackSource;
    public final AdSignalRequester requestInfo;
    public final AdResponseParams requestBuilder;
    public final ScheduledRequestHandler taskFactory;
    public final TaggedDispatcher eventLogger;
    public final Executor executor;
    public final ListenerBroadcaster3 responseHandler;
    public final ChainedLoader callbackFactory;
    public final TaskRegistry deadlineProvider;
    public final ResponseFetcher debugController;
    public final SignalHolder<T> signalSource;

    /**
     * Not final: while non-null, requestSignals returns these signals directly and never uses its
     * callbacks argument.
     */
    public ComponentPair cachedSignals;

    public AdRequestController(
            final AdSignalRequester requestInfo,
            final AdResponseParams requestBuilder,
            final ScheduledRequestHandler taskFactory,
            final TaggedDispatcher eventLogger,
            final SignalHolder<T> signalSource,
            final ListenerBroadcaster3 responseHandler,
            final ComponentPair cachedSignals,
            final ResponseFetcher debugController,
            final SignalRequest3 fallbackSource,
            final Executor executor,
            final ChainedLoader callbackFactory,
            final TaskRegistry deadlineProvider) {
        this.requestInfo = requestInfo;
        this.requestBuilder = requestBuilder;
        this.taskFactory = taskFactory;
        this.eventLogger = eventLogger;
        this.signalSource = signalSource;
        this.responseHandler = responseHandler;
        this.cachedSignals = cachedSignals;
        this.debugController = debugController;
        this.fallbackSource = fallbackSource;
        this.executor = executor;
        this.callbackFactory = callbackFactory;
        this.deadlineProvider = deadlineProvider;
    }

    // region RequestAd
    public final ExecutableFuture<T> requestAd(ExecutableFuture<ComponentPair> signals) {
        // Wraps signals in a single task, maps it through a ResultTransformer that holds this
        // controller, then through signalSource, so the chain yields T.
        final ChainedFuture result = taskFactory
                .createSingle(com.google.android.gms.internal.ads.o00OO8O_2.o〇0〇8o〇, signals)
                .transformResult(new ResultTransformer(this))
                .transform(signalSource);
        // A true DROP_TIMED_OUT_SIGNAL_REQUESTS skips the timeout here; otherwise TIMEOUT is read
        // as seconds, so a value of 10 bounds the chain at 10 seconds.
        return (
                FlagRegistry.instance.reader.get(Flags.DROP_TIMED_OUT_SIGNAL_REQUESTS).booleanValue()
                        ? result
                        : result.withTimeout(
                        FlagRegistry.instance.reader.get(Flags.TIMEOUT).intValue(), TimeUnit.SECONDS))
                .createTask();
    }

    // endregion

    // region CollectSignals
    public final ExecutableFuture<ComponentPair> collectSignals() {

        // The check reads requestBuilder's response, but the branch below reads requestInfo's
        // token store; if neither field is set here, control goes straight to the fallback at the
        // end.
        if (requestBuilder.adResponse.adString != null || requestBuilder.adResponse.adInfo != null) {

            com.google.android.gms.internal.ads.o00OO8O_2 taskTag =
                    com.google.android.gms.internal.ads.o00OO8O_2.o8o0;
            String signals;
            String providerName;
            String secret;
            String string;
            ExecutableFuture<ComponentPair> failed;
            // Both a non-empty ad string and the getReadSignals3p flag are needed; if either is
            // missing, the ad-info branch is tried next.
            if (!TextUtils.isEmpty(requestInfo.tokenStore.adResponse.adString)
                    && FlagRegistry.instance.reader.get(Flags.getReadSignals3p).booleanValue()) {
                providerName = requestInfo.tokenStore.adResponse.adString;
                // readSignalField maps the provider name to the cache key; an empty key ends the
                // request with code 15.
                signals = AdSignalRequester.readSignalField(providerName);
                if (TextUtils.isEmpty(signals)) {
                    // When TOKEN_NOT_YET_POPULATED is on, the clock is told true before the failed
                    // future is returned; the same happens before code 14 below.
                    if (FlagRegistry.instance.reader.get(Flags.TOKEN_NOT_YET_POPULATED).booleanValue()) {
                        requestInfo.clock.onStateChanged(true);
                    }
                    failed = new com.google.android.gms.internal.ads.oo0u3007_2<>(
                            new ErrorCodeMessage(15, ECDecoder.getString("", "")));
                    return FutureChains.start(failed, taskTag, taskFactory).createTask();
                }
                // Take the cached token for this key, if any, and drop it from the cache.
                ExpiringCache cache = requestInfo.clientConfig.〇O8O00oo〇();
                // Get and remove share one lock on the cache, so two callers can't both take the
                // same token.
                synchronized (cache) {
                    Pair pair = cache.entries.get(signals);
                    if (pair != null) {
                        secret = (String) pair.second;
                        cache.entries.remove(signals);
                    } else {
                        secret = null;
                    }
                }
                // A missing or empty token doesn't fail here; control falls through to the ad-info
                // branch.
                if (!TextUtils.isEmpty(secret)) {
                    return FutureChains.start(
                                    requestInfo.requestSignals(providerName, requestInfo.addToken(secret)),
                                    taskTag,
                                    taskFactory)
                            .createTask();
                }
            }
            if (requestInfo.tokenStore.adResponse.adInfo
                    != null) {
                SignalPair pair = (SignalPair) requestInfo.tokenStore.adResponse.adInfo;
                // With SEND_STANDALONE_TOKENS off, the pair is sent as it stands, without
                // comparing its two fields.
                if (!FlagRegistry.instance.reader.get(Flags.SEND_STANDALONE_TOKENS).booleanValue()) {
                    return FutureChains.start(
                                    requestInfo.requestSignals(
                                            pair.first,
                                            requestInfo.addToken(pair.second)),
                                    taskTag,
                                    taskFactory)
                            .createTask();
                }
                signals =
                        AdSignalRequester.readSignalField(pair.first);
                string =
                        AdSignalRequester.readSignalField(pair.second);
                // The pair is sent only when both fields map to the same non-empty key; that key's
                // cache entry is dropped first so a later ad-string lookup can't reuse it.
                if (!TextUtils.isEmpty(string)
                        && signals.equals(string)) {
                    ExpiringCache cache = requestInfo.clientConfig.〇O8O00oo〇();
                    synchronized (cache) {
                        cache.entries.remove(signals);
                    }
                    return FutureChains.start(
                                    requestInfo.requestSignals(
                                            pair.first,
                                            requestInfo.addToken(pair.second)),
                                    taskTag,
                                    taskFactory)
                            .createTask();
                }
            }
            // Fail.
            if (FlagRegistry.instance.reader.get(Flags.TOKEN_NOT_YET_POPULATED).booleanValue()) {
                requestInfo.clock.onStateChanged(true);
            }
            // Code 14 covers every case that reached this point without a usable token, separate
            // from code 15 for an empty key.
            failed = new com.google.android.gms.internal.ads.oo0u3007_2<>(
                    new ErrorCodeMessage(14, ECDecoder.getString("", "")));
            return FutureChains.start(failed, taskTag, taskFactory).createTask();
        }

        // With no token data in the builder's response, the fallback source supplies the signals,
        // which requestSignals may still replace with cachedSignals.
        return requestSignals(fallbackSource.fetchSignals());
    }

    // endregion
    // region RequestSignals
    public final ExecutableFuture<ComponentPair> requestSignals(
            ExecutableFuture<com.google.android.gms.internal.ads.u3007u30070_2> callbacks) {
        ComponentPair signals = cachedSignals;
        if (signals != null) {
            return FutureChains.start(
                            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(signals),
                            com.google.android.gms.internal.ads.o00OO8O_2.o8o0,
                            taskFactory)
                    .createTask();
        }

        com.google.android.gms.internal.ads.Ou30070O8Oo_2 keyStore = SignalServices.instance.keyStore;
        // The key store must already exist; without it, requireNonNull throws before any task is
        // scheduled.
        Objects.requireNonNull(keyStore);
        if (FlagRegistry.instance.reader.get(Flags.SCHEDULE_KEY_STORE_TASK).booleanValue()) {
            // Reschedule the key store task on the shared handler.
            synchronized (keyStore.〇Ooo) {
                keyStore.〇oO();
                Handler handler = com.google.android.gms.ads.internal.util.u3007O_2.〇〇;
                // Removing the pending runnable before posting it again restarts the delay: with
                // KEY_STORE_TASK_DELAY_MS at 500, the task runs 500 ms after the latest call, not
                // once per call.
                handler.removeCallbacks(keyStore.O8〇oO8〇88);
                handler.postDelayed(keyStore.O8〇oO8〇88,
                        FlagRegistry.instance.reader.get(Flags.KEY_STORE_TASK_DELAY_MS).longValue());
            }
        }

        // The result is transformed by an ActionDispatcher built from callbackFactory, on the
        // chain owner's executor holder rather than this.executor.
        ChainedFuture result = taskFactory.createSingle(com.google.android.gms.internal.ads.o00OO8O_2.o8o0, callbacks);
        return result
                .transformOn(
                        new ActionDispatcher(callbackFactory),
                        result.owner.executorHolder)
                .createTask();
    }
    // endregion
}
