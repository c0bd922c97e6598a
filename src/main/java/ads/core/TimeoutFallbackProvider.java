/*
 * Wraps another SignalProvider so that its future can be bounded by a timeout and failures are
 * replaced by FallbackFunction.apply. The delegate's provide runs first. When timeoutMillis is
 * positive, the future is wrapped by 〇O8O00oo〇 on the scheduled executor. The result then goes to
 * O〇80Oo0O with Throwable.class and the direct executor.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFallbackProvider<S extends ValueCallback2> implements SignalProvider<S>
{
    public final SignalProvider<S> delegate;
    public final long timeoutMillis;
    public final ScheduledExecutorService executor;
    
    // Applies the timeout only when one is set, then falls back on any failure
    @Override
    public final ExecutableFuture<S> provide() {
        final ExecutableFuture<S> provide = this.delegate.provide();
        // A zero or negative timeoutMillis skips the wrapper, so the delegate's future is used as
        // is; 500 bounds it at 500 milliseconds.
        final long timeoutMillis = this.timeoutMillis;
        // Passing Throwable.class means a timeout raised by the wrapper is caught the same way as
        // a delegate error.
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇80Oo0O(timeoutMillis > 0L
                ? com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(provide, timeoutMillis, TimeUnit.MILLISECONDS, this.executor)
                : provide, Throwable.class, FallbackFunction.apply, ExecutorHolder.DIRECT);
    }
    
    public TimeoutFallbackProvider(final SignalProvider<S> delegate, final long timeoutMillis, final ScheduledExecutorService executor) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
        this.executor = executor;
    }
}
