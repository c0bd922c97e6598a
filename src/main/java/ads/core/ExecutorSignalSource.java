/*
 * Supplies a JsonPropertySetter asynchronously: each provide call submits a new SignalCollector5
 * built around this source to the stored executor and returns the resulting future.
 */
package ads.core;

import android.content.Context;

public final class ExecutorSignalSource implements SignalProvider<JsonPropertySetter> {
    public final ListeningExecutor executor;

    @Override
    public final ExecutableFuture<JsonPropertySetter> provide() {
        return executor.submit(new SignalCollector5(this));
    }

    public ExecutorSignalSource(Context context, ListeningExecutor executor) {
        this.executor = executor;
    }
}
