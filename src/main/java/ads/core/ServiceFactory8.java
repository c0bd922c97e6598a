/*
 * Builds a RequestParams2 from the background and blocking executors held in ExecutorHolder, a
 * ServiceConnector around the context and the settings provider wrapped by LazyProvider.lazy. Each
 * get call creates a new ServiceConnector and a new RequestParams2.
 */
package ads.core;

import android.content.Context;

public final class ServiceFactory8 implements TypedCallback<RequestParams2> {
    public final Provider3<TaskExecutorService> blockingExecutor;
    public final Provider3<TaskExecutorService> backgroundExecutor;
    public final Provider3<ContextHolder> contextProvider;
    public final Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> settingsProvider;

    @Override
    public final RequestParams2 get() {
        DelegatingExecutorService backgroundHolder = ExecutorHolder.backgroundExecutor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(backgroundHolder);
        DelegatingExecutorService blockingHolder = ExecutorHolder.blockingExecutor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(blockingHolder);
        // contextProvider must be a ContextFactory; any other Provider3 fails this cast.
        Context context = ((ContextFactory) contextProvider).contextProvider.get();
        ServiceConnector contextHelper = new ServiceConnector(context);
        // The settings provider is wrapped rather than called, so get itself does not ask it for a
        // value.
        LazyValue<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> settings = LazyProvider.lazy(settingsProvider);
        RequestParams2 params = new RequestParams2(backgroundHolder, blockingHolder, contextHelper, settings);
        return params;
    }

    public ServiceFactory8(Provider3<TaskExecutorService> blockingExecutor, Provider3<TaskExecutorService> backgroundExecutor, Provider3<ContextHolder> contextProvider, Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> settingsProvider) {
        this.blockingExecutor = blockingExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }
}
