/*
 * Uses an ArraySet for capacities up to 256, or 128 when ordered, and otherwise a HashSet with
 * load factor 1.0, or 0.75 when ordered.
 */
package app.util5;

import java.util.HashSet;
import java.util.Set;

import androidx.collection.ArraySet;

public final class SetFactory {

    public static <T> Set<T> createSet(int capacity, boolean ordered) {
        float f = 0.75f;
        if (!ordered) {
            f = 1.0f;
        }
        return capacity <= (!ordered ? 256 : 128) ? new ArraySet<>(capacity) : new HashSet<>(capacity, f);
    }
}
