/*
 * Pairs a future with an absolute deadline on the given clock, computed once at construction.
 */
package ads.core;

import app.util5.Clock;

public final class TimedSource<S extends ValueCallback2<?>> {

    public final Clock clock;

    public final long deadline;

    public final ExecutableFuture<S> future;

    public TimedSource(ExecutableFuture<S> future, long timeoutMs, Clock clock) {
        this.future = future;
        this.clock = clock;
        // The deadline is fixed now, for example elapsed time 10000 plus a 500 ms timeout gives
        // 10500.
        this.deadline = clock.elapsedRealtime() + timeoutMs;
    }
}
