package ads.core;

import android.content.Context;

public final class ContextSupplier implements SignalSource<SignalBundleWriter2> {
    public final Context context;
    public final ListeningExecutorService executor;

    public ContextSupplier(ListeningExecutorService listeningExecutorService, Context context) {
        this.executor = listeningExecutorService;
        this.context = context;
    }

    @Override
    public final ExecutableFuture<SignalBundleWriter2> getAsync() {
        return this.executor.submit(new SignalCollector5(this));
    }
}
