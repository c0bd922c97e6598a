/*
 * A BooleanSupplier that is always present: get returns the object given to the constructor, which
 * may be null or any type.
 */
package app.flags;

/** A present {@link BooleanSupplier} value. */
public final class ConstantSupplier extends BooleanSupplier {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }
}
