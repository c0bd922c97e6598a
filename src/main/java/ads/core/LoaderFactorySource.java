/*
 * Each get returns a new LoaderFactory, so callers never share an instance. The slot token and
 * reporting provider are kept in final fields set by the constructor.
 */
package ads.core;

// Provides a new loader factory for the signal graph.
public final class LoaderFactorySource implements TypedCallback<LoaderFactory> {
    public final SlotToken slot;
    public final Provider3<com.google.android.gms.internal.ads.OO0O_2> reportingProvider;

    public LoaderFactorySource(SlotToken slot, Provider3<com.google.android.gms.internal.ads.OO0O_2> reportingProvider) {
        this.slot = slot;
        this.reportingProvider = reportingProvider;
    }

    @Override
    public final LoaderFactory get() {
        return new LoaderFactory();
    }
}
