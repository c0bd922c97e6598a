package ads.core;

public final class ValueSupplier8 implements TypedCallback {
    public final SourceHolder source;

    @Override
    public final Object get() {
        return source.value;
    }

    public ValueSupplier8(SourceHolder holder) {
        source = holder;
    }
}
