package ads.core;

public final class ValueFactory implements ValueSource {
    public final Payload value;

    public ValueFactory(Payload payload) {
        this.value = payload;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
