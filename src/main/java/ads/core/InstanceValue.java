/*
 * Static helper whose ofNullable forwards to InstanceHolder.of; the private constructor prevents
 * instances.
 */
package ads.core;

// Providers of one given instance, which may be null.
public final class InstanceValue {
    private InstanceValue() {
    }

    public static <T> Provider3<T> ofNullable(T instance) {
        return InstanceHolder.of(instance);
    }
}
