/*
 * Supplies a new ServiceHelper on each get call. The executor comes from the static
 * ExecutorHolder.EXECUTOR, which is passed through 〇oO first, and the Context comes from
 * contextProvider. The stored executorProvider is never read by get.
 */
package ads.core;

import android.content.Context;

public final class ServiceFactory9 implements TypedCallback {
    public final Provider3<ListeningExecutorService> executorProvider;
    public final Provider3<Context> contextProvider;

    public ServiceFactory9(Provider3<ListeningExecutorService> executor, Provider3<Context> context) {
        this.executorProvider = executor;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        ListeningExecutorService executor = ExecutorHolder.EXECUTOR;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
        return new ServiceHelper(executor, contextProvider.get());
    }
}
