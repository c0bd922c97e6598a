/*
 * An immutable bundle of a listening executor, a clock and the executor's listener config, shared
 * by a request's signal collectors. It does no work itself.
 */
package ads.core;

import app.util5.Clock;

// What the signal collectors of a request run with: the executor, the clock and the executor's
// listener config.
public final class SignalsComponent {
    public final ListeningExecutorService executor;
    public final Clock clock;
    public final ExecutorConfig executorConfig;

    public SignalsComponent(ListeningExecutorService executor, Clock clock, ExecutorConfig executorConfig) {
        this.executor = executor;
        this.clock = clock;
        this.executorConfig = executorConfig;
    }
}
