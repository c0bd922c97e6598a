package ads.core;

// Builds the signal graph's statistics source from six inputs.
public final class SixDependencyFactory implements TypedCallback<StatsSource> {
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
    public final StatsSource get() {
        return new StatsSource();
    }
}
