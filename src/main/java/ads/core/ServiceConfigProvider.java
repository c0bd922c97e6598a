/*
 * Graph factory that returns a new PageLoader on every get call. It keeps a context provider, a
 * config provider and an integer kind, but the loader is built with no arguments.
 */
package ads.core;

import android.content.Context;

// Provides the page loader of the root component (the trailing number is the graph's slot).
public final class ServiceConfigProvider implements TypedCallback<PageLoader> {
    public final int kind;
    public final Provider3<Context> contextProvider;
    public final Provider3<AdConfigParcel> configProvider;

    public ServiceConfigProvider(Provider3<Context> contextProvider, Provider3<AdConfigParcel> configProvider, int kind) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.kind = kind;
    }

    @Override
    public final PageLoader get() {
        return new PageLoader();
    }
}
