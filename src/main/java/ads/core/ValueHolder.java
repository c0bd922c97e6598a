package ads.core;

/**
 * Holds a single wrapped value.
 */
public final class ValueHolder {
    public final Object wrapped;

    public ValueHolder(Object wrapped) {
        this.wrapped = wrapped;
    }
}
