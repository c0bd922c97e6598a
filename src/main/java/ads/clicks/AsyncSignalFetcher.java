/*
 * Produces the future for a signal request. When a static check on the request key passes, it
 * wraps a one-slot BoundedBuffer in a future. Otherwise it starts a shared AbstractStreamLoader
 * once, under that loader's lock, and reuses the loader's stream result. Either future is then
 * chained with a flag-driven timeout, a Throwable handler built from the service, request and
 * calling UID, and a final ActionDispatcher run on the injected executor.
 */
package ads.clicks;

import ads.core.ActionRunnable;
import ads.core.AsyncTaskFactory2;
import ads.core.BoundedBuffer;
import ads.core.FutureChain;
import ads.core.ChainedFunction;
import ads.core.ConfigFlags;
import ads.core.ConfigValue;
import ads.core.ExecutableFuture;
import ads.core.ExecutorHolder;
import ads.core.FlagProvider;
import ads.core.AbstractStreamLoader;
import ads.core.ActionDispatcher;
import ads.core.SchedulerModule;
import ads.core.TrackingExecutor;
import ads.webview.SignalServices;

import android.os.Binder;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.oo0u3007_2;
import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;
import com.google.android.gms.internal.ads.u3007u30070_2;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the executor for the last stage of the chain and the SchedulerModule that supplies the
 * loader, scheduler and time source.
 */
public final class AsyncSignalFetcher implements AsyncTaskFactory2 {
    public final Executor executor;
    public final SchedulerModule service;

    public AsyncSignalFetcher(final Executor executor, final SchedulerModule service) {
        this.executor = executor;
        this.service = service;
    }

    @Override
    public final ExecutableFuture execute(final u3007u30070_2 o) {
        final u3007u30070_2 request = (u3007u30070_2) o;
        final SchedulerModule service = this.service;
        // Fails with NullPointerException before the loader is touched, so a missing service
        // leaves no loader state half-set.
        Objects.requireNonNull(service);
        final String key = request.o8o0;
        final com.google.android.gms.ads.internal.util.u3007O_2 urlBuilder = SignalServices.instance.viewReporter;
        ExecutableFuture future;
        if (com.google.android.gms.ads.internal.util.u3007O_2.Oo0(key)) {
            final BoundedBuffer error = new BoundedBuffer(1);
            future = new oo0u3007_2<>(error);
        } else {
            final AbstractStreamLoader pending = (AbstractStreamLoader) service.config;
            // Checking and setting closed under one lock keeps two concurrent callers from both
            // storing a request and connecting the player.
            synchronized (pending.lock) {
                if (pending.closed) {
                    future = pending.streamResult;
                } else {
                    // first caller starts the request; later callers share its future
                    pending.closed = true;
                    pending.signaler = request;
                    pending.player.connect();
                    final u3007u3007088u3007OO_2 signalFuture = pending.streamResult;
                    final ActionRunnable listener = new ActionRunnable(pending);
                    final TrackingExecutor listenerExecutor = ExecutorHolder.defaultExecutor;
                    signalFuture.〇8〇0.〇Ooo(listener, listenerExecutor);
                    future = pending.streamResult;
                }
            }
        }
        // Read here, on the calling thread, because later stages run on other executors where
        // Binder would no longer report this caller's UID.
        final int callingUid = Binder.getCallingUid();
        final FutureChain chained = FutureChain.from(future);
        final ConfigValue timeoutFlag = ConfigFlags.timeoutFlag;
        // Order matters: the timeout wraps the raw future first, so an expired timeout raises an
        // exception that the Throwable handler then catches. For example, a flag value of 10 gives
        // a 10-second limit enforced on service.scheduler.
        return O8oOou3007u3007O_2.〇8〇0(O8oOou3007u3007O_2.O〇80Oo0O(O8oOou3007u3007O_2.〇O8O00oo〇(chained,
                ((Integer) FlagProvider.instance.values.get(timeoutFlag)).intValue(), TimeUnit.SECONDS,
                service.scheduler), Throwable.class, new ChainedFunction(service, request, callingUid),
                service.timeSource), new ActionDispatcher(request), this.executor);
    }
}
