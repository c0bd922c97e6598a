/*
 * Value holder that pairs the listening executor the service work runs on with the Context it runs
 * for; both are fixed at construction.
 */
package ads.core;

import android.content.Context;

// Runs the SDK's service work for an application context on the given executor.
public final class ServiceHelper {
    public final ListeningExecutorService executor;
    public final Context context;

    public ServiceHelper(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
