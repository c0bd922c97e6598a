/*
 * Adapts either a plain Executor or an ExecutorService to the executor-service interfaces used
 * here. Each method switches on the mode chosen by the constructor. execute always forwards.
 * Lifecycle calls forward to the service, or, for a plain executor, report that it is not shut
 * down or throw UnsupportedOperationException.
 */
package ads.core;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import stringtable.StringDecoder;

public class DelegatingExecutorService extends AbstractListeningExecutor implements OOOu30078Ou300780.u300780u30078u30078, AsyncExecutor, AdTaskExecutor {
    // Mode 0 wraps a plain Executor, mode 1 wraps a full ExecutorService.
    public final Object delegate;
    public final int mode;

    public DelegatingExecutorService(Executor executor) {
        this.mode = 0;
        this.delegate = executor;
    }

    /**
     * Only this constructor rejects a null delegate; the Executor constructor stores whatever it
     * is given.
     */
    public DelegatingExecutorService(ExecutorService executorService) {
        this.mode = 1;
        Objects.requireNonNull(executorService);
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        switch (this.mode) {
            case 0:
                // Waiting is refused because a plain executor exposes no termination state to wait
                // on.
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).awaitTermination(j, timeUnit);
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                ((Executor) this.delegate).execute(command);
                return;
            default:
                ((ExecutorService) this.delegate).execute(command);
                return;
        }
    }

    @Override
    public final boolean isShutdown() {
        switch (this.mode) {
            case 0:
                // A plain executor is treated as always running, so it never reports shut down or
                // terminated.
                return false;
            default:
                return ((ExecutorService) this.delegate).isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return ((ExecutorService) this.delegate).isTerminated();
        }
    }

    @Override
    public final void shutdown() {
        switch (this.mode) {
            case 0:
                // Shutdown cannot be passed to a plain executor, so both shutdown calls refuse in
                // mode 0.
                throw new UnsupportedOperationException();
            default:
                ((ExecutorService) this.delegate).shutdown();
                return;
        }
    }

    @Override
    public final List shutdownNow() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).shutdownNow();
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                // In service mode the text is the base description followed by the wrapped
                // service's text, joined by two strings from the string table. The builder
                // capacity is only a size hint.
                String toString = super.toString();
                String valueOf = String.valueOf((ExecutorService) this.delegate);
                String sb = new StringBuilder(String.valueOf(toString).length() + 2 + valueOf.length()).append(toString).append(StringDecoder.decode("", "")).append(valueOf).append(StringDecoder.decode("", "")).toString();
                return sb;
            default:
                return super.toString();
        }
    }
}
