/*
 * Holder for a value that may be missing; isPresent says whether get has one.
 */
package app.flags;

/** A value that may be absent: {@link AbsentOptional} or {@link ConstantSupplier}. */
public abstract class BooleanSupplier {
    public abstract Object get();

    public abstract boolean isPresent();
}
