package ads.core;

import android.content.Context;

import signals.SignalTask;

public final class ExecutorSignalSource implements SignalProvider<SignalData> {
    public final ListeningExecutor executor;

    @Override
    public final ExecutableFuture<SignalData> provide() {
        return executor.submit(new SignalTask(this));
    }

    public ExecutorSignalSource(Context context, ListeningExecutor executor) {
        this.executor = executor;
    }
}
