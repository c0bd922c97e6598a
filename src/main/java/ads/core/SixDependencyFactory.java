/*
 * Acts as a provider whose constant kind picks what get builds. Kind 2 pulls all six providers in
 * constructor order and passes their values, cast to the expected types, to a new
 * SensorStateManager. Any other kind ignores the providers and returns a fresh StatsSource.
 */
package ads.core;

// Builds one value of the graph from six inputs; the kind picks which: 2 the sensor state manager of
// the app, any other the signal graph's statistics source.
public final class SixDependencyFactory implements TypedCallback {
    /**
     * The providers are read only when kind is 2, and then on every get call, so each call can see
     * new values from them.
     */
    public final Provider3 first, second, third, fourth, fifth, sixth;
    public final int kind;

    public SixDependencyFactory(Provider3 first, Provider3 second, Provider3 third, Provider3 fourth, Provider3 fifth,
            Provider3 sixth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // A provider yielding the wrong type shows up here as a ClassCastException on get, not at
        // construction.
        if (this.kind == 2) {
            return new SensorStateManager((OverlayLoadController) this.first.get(),
                    (com.google.android.gms.internal.ads.O8Oo0oO_2) this.second.get(),
                    (com.google.android.gms.internal.ads.O00o0_2) this.third.get(), (android.content.Context) this.fourth.get(),
                    (AdConfigParcel) this.fifth.get(), (SensorConfig) this.sixth.get());
        }
        // A new StatsSource is made on each call; none is cached.
        return new StatsSource();
    }
}
