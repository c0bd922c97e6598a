/*
 * Handles list fields that live at raw memory offsets in an object. One method freezes a list in
 * place, and the other merges a source object's list into the target object's list.
 */
package app.flags;

import java.util.List;

public final class ListFieldSchema extends FieldAccessor {
    /**
     * Despite its name, this does not empty the list: it makes the list at the offset immutable.
     */
    @Override
    public final void clearField(Object obj, long j) {
        ((ProtoList) UnsafeUtil.getObject(obj, j)).makeImmutable();
    }

    @Override
    public final void putObjectField(Object obj, Object obj2, long j) {
        // If both lists are non-empty, the source items are appended to the target list. The
        // target is first copied with room for both if it is not mutable. If the target is empty,
        // the source list itself is stored and shared; if only the source is empty, the target
        // stays. Examples: sizes 0 and 3 store the source list, while sizes 2 and 3 store a list
        // of 5.
        ProtoList objCast = (ProtoList) UnsafeUtil.getObject(obj, j);
        List objCast2 = (ProtoList) UnsafeUtil.getObject(obj2, j);
        int size = objCast.size();
        int size2 = objCast2.size();
        if (size > 0 && size2 > 0) {
            if (!objCast.isMutable()) {
                objCast = objCast.mutableCopyWithCapacity(size2 + size);
            }
            objCast.addAll(objCast2);
        }
        if (size > 0) {
            objCast2 = objCast;
        }
        UnsafeUtil.UNSAFE.putObject(obj, j, objCast2);
    }
}
