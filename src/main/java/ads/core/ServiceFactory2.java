/*
 * Supplies a service bundle by building a fresh RequestProviderFactory from the three stored
 * providers on every get call and returning its result cast to the bundle type.
 */
package ads.core;

import android.content.Context;

public final class ServiceFactory2 implements TypedCallback<ServiceBundle<AdLoaderFactory2, AdViewEntry>> {
    public final Provider3<Context> contextProvider;
    public final Provider3<SchedulerConfig> settingsProvider;
    public final Provider3<AdLoaderRegistry> signalsProvider;

    @Override
    public final ServiceBundle<AdLoaderFactory2, AdViewEntry> get() {
        // The cast is checked only against the raw ServiceBundle type; its type arguments are not
        // verified.
        return (ServiceBundle) new RequestProviderFactory(this.contextProvider, this.settingsProvider, this.signalsProvider).get();
    }

    public ServiceFactory2(final Provider3<Context> contextProvider, final Provider3<SchedulerConfig> settingsProvider, final Provider3<AdLoaderRegistry> signalsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.signalsProvider = signalsProvider;
    }
}
