package ads.core;

public final class InstanceHolder implements ConstantsHolder8 {
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    // A provider that always hands out the given instance.
    public static <T> Provider3<T> of(T instance) {
        return new ModuleValueProvider<>(instance);
    }
}
