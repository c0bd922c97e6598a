package ads.core;

import android.content.Context;

import signals.SignalTask;

public final class ExecutorSignalSource implements SignalSource<SignalData> {
    public final ListeningExecutor executor;

    @Override
    public final ExecutableFuture<SignalData> fetch() {
        return executor.submit(new SignalTask(this));
    }

    public ExecutorSignalSource(Context context, ListeningExecutor executor) {
        this.executor = executor;
    }
}
