/*
 * Each get call returns the wrapped OptionalHolder's current value rather than a stored snapshot.
 */
package ads.core;

public final class ValueSupplier8 implements TypedCallback {
    public final OptionalHolder<?> source;

    @Override
    public final Object get() {
        return source.value;
    }

    public ValueSupplier8(OptionalHolder<?> holder) {
        source = holder;
    }
}
