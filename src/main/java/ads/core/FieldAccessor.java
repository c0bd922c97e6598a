/*
 * Abstract operations to clear, copy and read a list held by an object under a long key, with two
 * shared instances, ListAccessor and ListFieldSchema.
 */
package ads.core;

import java.util.List;

public abstract class FieldAccessor {
    public static final FieldAccessor LIST_ACCESSOR = new ListAccessor();
    public static final FieldAccessor UNKNOWN_ACCESSOR = new ListFieldSchema();

    public abstract void clearList(Object obj, long j);

    public abstract <L> void copyList(Object obj, Object obj2, long j);

    public abstract <L> List<L> getList(Object obj, long j);
}
