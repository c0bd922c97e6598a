/*
 * Declares abstract operations for clearing or setting an object's field located by a memory
 * offset, and holds two separate shared ListFieldSchema instances as LONG_ACCESSOR and
 * OBJECT_ACCESSOR.
 */
package app.flags;

public abstract class FieldAccessor {
    public static final FieldAccessor LONG_ACCESSOR = new ListFieldSchema();
    public static final FieldAccessor OBJECT_ACCESSOR;

    public abstract void clearField(Object object, long offset);

    public abstract void putObjectField(Object object, Object value, long offset);

    static {
        OBJECT_ACCESSOR = new ListFieldSchema();
    }
}
