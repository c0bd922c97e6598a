/*
 * Keeps an application id and the longest-lived available context, then starts ConfigFlags with
 * that context; initialize is synchronized, so concurrent calls run one after another and the last
 * one's values remain.
 */
package ads.core;

import android.content.Context;

/**
 * Starts the SDK when the app's manifest provider is attached: it keeps the application id read
 * from the app's meta-data and opens the ads flags for the application context.
 */
public final class ProviderInitializer {
    public static ProviderInitializer instance;

    public String applicationId;
    public Context context;

    public final synchronized void initialize(Context context, String applicationId) {
        Context appContext = context.getApplicationContext();
        // Falls back to the passed context when getApplicationContext returns null, so the stored
        // context is set from one of the two.
        this.context = appContext != null ? appContext : context;
        this.applicationId = applicationId;
        ConfigFlags.initialize(this.context);
    }
}
