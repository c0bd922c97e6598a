/*
 * Holds everything one service request needs: the Context, the app's ad config, the request itself
 * and the Executor the work is posted to, all fixed at construction.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

// Runs a service request for the app's config on the executor.
public final class ServiceRequestTask {
    public final Context context;
    public final AdConfigParcel adConfig;
    public final ServiceRequest request;
    public final Executor executor;

    public ServiceRequestTask(Context context, AdConfigParcel adConfig, ServiceRequest request, Executor executor) {
        this.context = context;
        this.adConfig = adConfig;
        this.request = request;
        this.executor = executor;
    }
}
