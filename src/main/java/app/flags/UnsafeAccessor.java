/*
 * Abstract contract for low-level reads, writes, swaps, copying and allocation on objects;
 * concrete subclasses supply all the behaviour.
 */
package app.flags;

public abstract class UnsafeAccessor {
    public abstract int fieldOffset(Object obj);

    public abstract void putLong(Object obj, int i, long j);

    public abstract void free(Object obj);

    public abstract Object getObject(Object obj);

    public abstract int getInt(Object obj);

    public abstract Object swapObject(Object obj, Object obj2);

    public abstract Object allocateInstance();

    public abstract void putObject(Object obj, Object obj2);

    public abstract void copyFrom(Object obj, Tagged secureKt);
}
