/*
 * Mutable one-slot box with a fixed int tag. get returns null until set is called.
 */
package util;

/** A settable reference to one value; {@code kind} is the tag its maker gives it. */
public final class Holder {
    public final int kind;
    private Object value;

    public Holder(int kind) {
        this.kind = kind;
    }

    public void set(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
