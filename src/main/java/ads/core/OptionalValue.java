/*
 * A static-only helper, hence the private constructor. of wraps the given instance through
 * InstanceHolder.of.
 */
package ads.core;

// Providers of one instance that a component is built with.
public final class OptionalValue {
    private OptionalValue() {
    }

    public static <T> Provider3<T> of(T instance) {
        return InstanceHolder.of(instance);
    }
}
