/*
 * Merges single values from one provider list, and whole collections from another, into one
 * unmodifiable set. get calls each collection provider once to count elements and presize the
 * HashSet. It then adds the single values and after them every collection element, and duplicates
 * collapse into one entry.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CombinedSetSupplier<T> implements TypedCallback<Set<T>> {
    public static final int ZERO = 0;
    public final List<Provider3<T>> futures;
    public final List<Provider3<Collection<T>>> collections;

    static {
        // On class load the empty set is passed to OptionalHolder.of, and the result is not kept.
        OptionalHolder.of(Collections.emptySet());
    }

    public static <T> com.google.android.gms.internal.ads.u30078o00u3007_2 create(int i, int i2) {
        return new com.google.android.gms.internal.ads.u30078o00u3007_2(i, i2);
    }

    public CombinedSetSupplier(List list, List list2) {
        this.futures = list;
        this.collections = list2;
    }

    @Override
    public final Set<T> get() {
        // The size starts at the number of single providers and adds each collection's size. For
        // example, 2 singles plus collections of 3 and 4 give 9, which is passed to
        // TraceUtil.getNextCapacity.
        int size = this.futures.size();
        ArrayList arrayList = new ArrayList(this.collections.size());
        int size2 = this.collections.size();
        for (int i = 0; i < size2; i++) {
            // The results are kept in arrayList so the later loop walks these same collections
            // without calling the providers again.
            Collection<T> collection = this.collections.get(i).get();
            size += collection.size();
            arrayList.add(collection);
        }
        HashSet hashSet;
        hashSet = new HashSet(TraceUtil.getNextCapacity(size));
        int size3 = this.futures.size();
        for (int i2 = 0; i2 < size3; i2++) {
            T t = this.futures.get(i2).get();
            // A null from any provider throws NullPointerException and aborts the whole get.
            Objects.requireNonNull(t);
            hashSet.add(t);
        }
        int size4 = arrayList.size();
        for (int i3 = 0; i3 < size4; i3++) {
            Collection collection2 = (Collection) arrayList.get(i3);
            for (Object obj : collection2) {
                // A null element in any collection likewise aborts with NullPointerException.
                Objects.requireNonNull(obj);
                hashSet.add(obj);
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
