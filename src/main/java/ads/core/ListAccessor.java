/*
 * A FieldAccessor that reads and writes a message's list field at a given offset through static
 * helpers, swapping in a new list object whenever it must change one.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads and changes the list fields of messages that hold plain lists (not {@link ProtectedList}s). */
public final class ListAccessor extends FieldAccessor {
    @Override
    public final <L> List<L> getList(Object msg, long offset) {
        List<L> list = (List<L>) com.google.android.gms.internal.ads.u300780oo0_2.oo0〇OO〇O8(msg, offset);
        // A non-empty ArrayList is returned and changed in place; anything else, such as the
        // unmodifiable view clearList stores, is copied into a new ArrayList and written back at
        // the same offset.
        if (list.isEmpty() || list.getClass() != ArrayList.class) {
            // An empty or read-only list is replaced by a changeable copy.
            list = new ArrayList<>(list);
            com.google.android.gms.internal.ads.u300780oo0_2.〇O8.〇OO〇〇〇0(msg, offset, list);
        }
        return list;
    }

    @Override
    public final <L> void copyList(Object msg, Object sourceMsg, long offset) {
        List<L> srcList = (List<L>) com.google.android.gms.internal.ads.u300780oo0_2.oo0〇OO〇O8(sourceMsg, offset);
        // Returning early leaves the destination field untouched, so copying an empty source never
        // swaps in a new list.
        if (srcList.isEmpty()) {
            return;
        }
        List<L> dstList = getList(msg, offset);
        dstList.addAll(srcList);
    }

    @Override
    public final void clearList(Object msg, long offset) {
        List list = (List) com.google.android.gms.internal.ads.u300780oo0_2.oo0〇OO〇O8(msg, offset);
        // Stores an unmodifiable view over the current list; a later getList sees a class other
        // than ArrayList and replaces it with a modifiable copy.
        com.google.android.gms.internal.ads.u300780oo0_2.〇O8.〇OO〇〇〇0(msg, offset, Collections.unmodifiableList(list));
    }
}
