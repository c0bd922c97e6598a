/*
 * Keeps the context and configuration it was built with in two final fields; the configuration is
 * typed Object, so users must cast it.
 */
package ads.core;

import android.content.Context;

// Processes an ad component's signals in the component's context with the request's configuration.
public final class AdSignalProcessor {
    public final Context context;
    public final Object config;

    public AdSignalProcessor(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
