/*
 * Array of track groups with a shared EMPTY instance, lookup by identity, content equality and a
 * hash computed on first use and then kept.
 */
package ads.core;

import java.util.Arrays;

// набор трек-групп
public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    // по количеству
    public final int length;

    public final TrackGroup[] items;

    // кешируемый хеш

    public int hashValue;


    public TrackGroupArray(TrackGroup... items) {
        // The array is stored as given, not copied.
        this.items = items;
        this.length = items.length;
    }


    public final int indexOf(TrackGroup group) {
        for (int i = 0; i < length; i++) {
            // Matches by reference, so a group that is equal but a distinct object gives -1.
            if (items[i] == group) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        return this.length == other.length && Arrays.equals(this.items, other.items);
    }


    @Override
    public final int hashCode() {
        // Zero means not yet computed; an array whose real hash is 0 is rehashed on every call,
        // with the same result.
        if (hashValue == 0) {
            hashValue = Arrays.hashCode(items);
        }
        return hashValue;
    }
}
