/*
 * Builds the asynchronous operation that loads a component pair for an ad tag. createOperation
 * starts the chain either from a one-slot BoundedBuffer wrapped in oo0u3007_2 or from a
 * TaskCallable3 submitted through the cache's listeners. It then passes the future through the
 * static helpers on O8oOou3007u3007O_2, an ActionDispatcher on the executor, an optional timeout
 * stage and a completion listener. The five constructor arguments are stored as final fields for
 * these stages, and the scheduler is only used by the timeout stage.
 */
package ads.core;

import android.os.Binder;


import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;
import ads.webview.SignalServices;

public final class AdRequestLoader implements TaskFactory2 {
    public static final Pattern AD_PATTERN = Pattern.compile(StringTable.StringDecoder.decode("", ""));
    public final AdResponseParams config;
    public final RequestParams2 cache;
    public final ListeningExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final CacheStats helper;

    public AdRequestLoader(AdResponseParams adResponseParams, RequestParams2 requestParams2, ListeningExecutorService listeningExecutorService, ScheduledExecutorService scheduledExecutorService, CacheStats cacheStats) {
        this.config = adResponseParams;
        this.cache = requestParams2;
        this.executor = listeningExecutorService;
        this.scheduler = scheduledExecutorService;
        this.helper = cacheStats;
    }

    @Override
    public final ExecutableFuture<ComponentPair> createOperation(final com.google.android.gms.internal.ads.u3007u30070_2 adTag) {
        RequestParams2 requestParams2 = this.cache;
        // A null cache fails here with NullPointerException, before anything is submitted.
        Objects.requireNonNull(requestParams2);
        final String tagId = adTag.o8o0;
        com.google.android.gms.ads.internal.util.u3007O_2 adsUtil = SignalServices.instance.viewReporter;
        ExecutableFuture abstractFuture;

        // When the static Oo0 check on the tag id is true, no callable is submitted and the chain
        // starts from a fresh BoundedBuffer with capacity 1.
        if (com.google.android.gms.ads.internal.util.u3007O_2.Oo0(tagId)) {
            BoundedBuffer queue = new BoundedBuffer(1);
            abstractFuture = new com.google.android.gms.internal.ads.oo0u3007_2<>(queue);
        } else {
            abstractFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇80Oo0O(
                    requestParams2.listeners.submitCallable(
                            new TaskCallable3(requestParams2, adTag)),
                    ExecutionException.class,
                    ExecutionExceptionMapper.INSTANCE, requestParams2.footer);
        }

        Class<BoundedBuffer> queueClass = BoundedBuffer.class;
        // The uid is read now, on the thread that called createOperation, so the ChainedFunction
        // that runs later gets this caller's uid rather than whatever uid applies on the thread it
        // runs on.
        final int callingUid = Binder.getCallingUid();
        final RequestParams2 finalRequestParams = requestParams2;
        ExecutableFuture future4 = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇80Oo0O(abstractFuture, queueClass, new ChainedFunction(finalRequestParams, adTag, callingUid), finalRequestParams.footer);

        ActionDispatcher dispatcher = new ActionDispatcher(this);
        ListeningExecutorService listeningExecutorService = this.executor;
        // The ActionDispatcher is built around this loader and attached through 〇8〇0 with the
        // loader's executor, so it runs there and not on the thread that completes the earlier
        // stage.
        ExecutableFuture future = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(future4, dispatcher, listeningExecutorService);

        ConfigValue<Boolean> configValue = ConfigFlags.boolFlagC;
        FlagProvider flagProvider = FlagProvider.INSTANCE;
        // The timeout stage is added only when boolFlagC reads true, and intFlagA gives the limit
        // in seconds. For example, a value of 5 passes 5 and TimeUnit.SECONDS along with the
        // scheduler, and TimeoutException is then handed to TimeoutMapper on the direct executor.
        if (flagProvider.store.get(configValue).booleanValue()) {
            ConfigValue<Integer> configValue2 = ConfigFlags.intFlagA;
            future = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇80Oo0O(
                    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(future,
                            flagProvider.store.get(configValue2).intValue(), TimeUnit.SECONDS, this.scheduler),
                    TimeoutException.class,
                    TimeoutMapper.INSTANCE,
                    ExecutorHolder.DIRECT);
        }

        app.util3.DispatchRunnable runnable3 = new app.util3.DispatchRunnable(future, new TaggedDispatcher(this));
        ListeningExecutorService listeningExecutorService3 = ExecutorHolder.DIRECT;
        ((com.google.android.gms.internal.ads.Oou3007O0O008_2) future).〇Ooo(runnable3, listeningExecutorService3);
        return future;
    }
}
