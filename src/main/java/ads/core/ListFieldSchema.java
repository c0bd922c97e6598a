/*
 * Accesses list fields stored at raw offsets inside message objects and keeps them in a
 * ProtectedList. Reading for change swaps a frozen list for a larger copy. Merging joins two
 * lists, and clearing freezes the list in place.
 */
package ads.core;

import java.util.List;

public final class ListFieldSchema extends FieldAccessor {
    @Override
    public final <L> List<L> getList(Object msg, long offset) {
        ProtectedList list =
            (ProtectedList) com.google.android.gms.internal.ads.u300780oo0_2.oo0〇OO〇O8(msg, offset);

        // A frozen list is swapped for one sized 10 when empty or twice its size otherwise, such
        // as 6 to 12. The result is written back so later reads see the same list.
        if (!list.isMutable()) {
            int size = list.size();
            int newSize = size == 0 ? 10 : size * 2;

            list = list.withCapacity(newSize);

            com.google.android.gms.internal.ads.u300780oo0_2.〇O8.〇OO〇〇〇0(msg, offset, list);
        }

        return list;
    }

    @Override
    public final <E> void copyList(Object msg, Object sourceMsg, long offset) {
        ProtectedList dstList = (ProtectedList) com.google.android.gms.internal.ads.u300780oo0_2.oo0〇OO〇O8(msg, offset);
        List srcList = (ProtectedList) com.google.android.gms.internal.ads.u300780oo0_2.oo0〇OO〇O8(sourceMsg, offset);

        int dstSize = dstList.size();
        int srcSize = srcList.size();

        // Elements are appended only when both lists have entries; a frozen destination is first
        // replaced by one sized for both, such as 3 plus 4 gives 7.
        if (dstSize > 0 && srcSize > 0) {
            if (!dstList.isMutable()) {
                dstList = dstList.withCapacity(srcSize + dstSize);
            }

            dstList.addAll(srcList);
        }

        // An empty destination takes the source list object itself, so both messages then share
        // one list; a non-empty destination with an empty source is written back unchanged.
        List result = dstSize > 0 ? dstList : srcList;

        com.google.android.gms.internal.ads.u300780oo0_2.〇O8.〇OO〇〇〇0(msg, offset, result);
    }

    @Override
    public final void clearList(Object msg, long offset) {
        ProtectedList list =
            (ProtectedList) com.google.android.gms.internal.ads.u300780oo0_2.oo0〇OO〇O8(msg, offset);

        // Despite the method name, the elements stay; the list is only frozen, so a later getList
        // call replaces it.
        list.makeImmutable();
    }
}
