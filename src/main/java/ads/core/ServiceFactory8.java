package ads.core;

import android.content.Context;

public final class ServiceFactory8 implements TypedCallback<RequestParams2> {
    public final Provider3<TaskExecutorService> blockingExecutor;
    public final Provider3<TaskExecutorService> backgroundExecutor;
    public final Provider3<ContextHelper> contextProvider;
    public final Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> settingsProvider;

    @Override
    public final RequestParams2 get() {
        TaskExecutorService backgroundHolder = ExecutorHolder.backgroundExecutor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(backgroundHolder);
        TaskExecutorService blockingHolder = ExecutorHolder.blockingExecutor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(blockingHolder);
        Context context = ((ContextFactory) contextProvider).contextProvider.get();
        ContextHelper contextHelper = new ContextHelper(context);
        SettingsHolder settings = LazyProvider.lazy(settingsProvider);
        RequestParams2 params = new RequestParams2(backgroundHolder, blockingHolder, contextHelper, settings);
        return params;
    }

    public ServiceFactory8(Provider3<TaskExecutorService> blockingExecutor, Provider3<TaskExecutorService> backgroundExecutor, Provider3<ContextHelper> contextProvider, Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> settingsProvider) {
        this.blockingExecutor = blockingExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }
}
