/*
 * Copies array elements into collections, keeping the array order.
 */
package app.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import app.support.util.CollectionUtils;

/** Collections made from arrays. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The elements as a set in their order. */
    public static <T> Set<T> toSet(T[] elements) {
        // LinkedHashSet keeps first-seen order and drops later duplicates; growCapacity sizes it
        // from the array length.
        return addAllTo(elements, new LinkedHashSet<>(CollectionUtils.growCapacity(elements.length)));
    }

    /**
     * Passes every element, nulls included, to destination.add and hands back the same
     * destination.
     */
    public static <T, C extends Collection<? super T>> C addAllTo(T[] elements, C destination) {
        for (T element : elements) {
            destination.add(element);
        }
        return destination;
    }
}
