/*
 * Stateless static helpers for sorted id lookup, single-entry map copies, integer bounds and
 * capacity growth, and picking a wrapper for a Provider2; none of them depend on call order.
 */
package app.support.util;

import app.flags.Provider2;
import app.flags.MemoizingSupplier;
import app.flags.SerializableProvider;

import app.strings.XorCodec;

import buffer.IndexedEntries;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class CollectionUtils {

    /**
     * Binary search of source.ids for position + 1 over indexes 0 to entries.length - 1, with ids
     * assumed ascending; returns the match index or else the insertion point. E.g. ids {2,4,6},
     * position 4: key 5, mid 1 (4 < 5) sets low 2, mid 2 (6 > 5) sets high 1, returns 2.
     */
    public static final int binarySearchIndex(IndexedEntries source, int position) {
        XorCodec.decode("", "");
        int[] ids = source.ids;
        int key = position + 1;
        int low = 0;
        int high = source.entries.length - 1;
        while (low <= high) {
            // Unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int value = ids[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // not found: the insertion point
        return low;
    }

    /**
     * Copies only the first entry in the map's iteration order into an immutable singleton map; an
     * empty map makes iterator().next() throw NoSuchElementException.
     */
    public static final <K, V> Map<K, V> firstEntryAsMap(Map<? extends K, ? extends V> map) {
        XorCodec.decode("", "");
        Map.Entry<? extends K, ? extends V> next = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        return singletonMap;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) return min;
        return (value > max) ? max : value;
    }

    /**
     * Negative input comes back unchanged, 0 to 2 gain one, values below 2^30 become n / 0.75 + 1
     * truncated (e.g. 12 gives 17), and anything larger gives Integer.MAX_VALUE.
     */
    public static final int growCapacity(int newCapacity) {
        if (newCapacity >= 0) {
            if (newCapacity < 3) {
                newCapacity++;
            } else if (newCapacity < 1073741824) {
                newCapacity = (int) ((newCapacity / 0.75f) + 1.0f);
            } else {
                newCapacity = Integer.MAX_VALUE;
            }
        }
        return newCapacity;
    }

    /**
     * Returns delegate unchanged if it is already a MemoizingSupplier or SerializableProvider;
     * otherwise Serializable delegates get a SerializableProvider and all others a
     * MemoizingSupplier.
     */
    public static <T> Provider2<T> ensureSerializable(Provider2<T> delegate) {
        if (delegate instanceof MemoizingSupplier || delegate instanceof SerializableProvider) {
            return delegate;
        }

        if (delegate instanceof Serializable) {
            return new SerializableProvider<T>(delegate);
        }
        return new MemoizingSupplier(delegate);
    }

}
