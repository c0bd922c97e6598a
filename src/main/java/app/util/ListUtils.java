/*
 * The returned ArrayList is independent of items, so later changes to either leave the other
 * unchanged; a null collection throws NullPointerException.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    /** A new list holding the given items in their order. */
    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
