package ads.core;

import android.content.Context;

public final class ServiceFactory8 implements Factory<RequestParams2> {
    public final Provider2<TaskExecutorService> blockingExecutor;
    public final Provider2<TaskExecutorService> backgroundExecutor;
    public final Provider2<ContextHelper> contextProvider;
    public final Provider2<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> settingsProvider;

    @Override
    public final RequestParams2 get() {
        TaskExecutorService backgroundHolder = ExecutorHolder.backgroundExecutor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(backgroundHolder);
        TaskExecutorService blockingHolder = ExecutorHolder.blockingExecutor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(blockingHolder);
        Context context = ((ContextFactory) contextProvider).contextProvider.get();
        ContextHelper contextHelper = new ContextHelper(context);
        SettingsHolder settings = LazyProvider.provide(settingsProvider);
        RequestParams2 params = new RequestParams2(backgroundHolder, blockingHolder, contextHelper, settings);
        return params;
    }

    public ServiceFactory8(Provider2<TaskExecutorService> blockingExecutor, Provider2<TaskExecutorService> backgroundExecutor, Provider2<ContextHelper> contextProvider, Provider2<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> settingsProvider) {
        this.blockingExecutor = blockingExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }
}
