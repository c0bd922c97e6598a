/*
 * A provider that returns a new, empty ExternalData on every get. The context provider is stored,
 * but get does not read it.
 */
package ads.core;

import android.content.Context;

// Provides the root component's external data for the application context.
public final class ExternalSource implements TypedCallback<ExternalData> {
    public final Provider3<Context> contextProvider;

    public ExternalSource(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ExternalData get() {
        // A new instance on every call, so no two callers share one.
        return new ExternalData();
    }
}
