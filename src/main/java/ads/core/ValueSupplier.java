/*
 * A TypedCallback that reads the holder's context anew on each get and passes it to a helper
 * before returning it.
 */
package ads.core;

public final class ValueSupplier implements TypedCallback {
    public final ContextHolder source;

    @Override
    public final Object get() {
        android.content.Context value = source.context;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(value);
        return value;
    }

    public ValueSupplier(ContextHolder instance) {
        this.source = instance;
    }
}
