/*
 * Wraps a fixed value as a TypedCallback so every get call returns the one instance given at
 * construction.
 */
package ads.core;

// Hands out one instance given to the component (a module or the component itself).
public final class ModuleValueProvider<T> implements TypedCallback<T> {
    public final T value;

    public ModuleValueProvider(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
