/*
 * Reads the source provider on each get() and returns its value after a check; the module is kept
 * but not read here.
 */
package ads.core;

// Binds the value of another provider under the request's module: the request's js bridge is the js binding built for it.
public final class ContextBinder2<T> implements TypedCallback<T> {
    public final Object module;
    public final Provider3<T> source;

    public ContextBinder2(Object module, Provider3<T> source) {
        this.module = module;
        this.source = source;
    }

    @Override
    public final T get() {
        T value = this.source.get();
        // The value is checked before it is returned, so nothing reaches the caller without
        // passing through this call.
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(value);
        return value;
    }
}
