/*
 * Wraps an array of track group selections as a value. Two instances are equal when both are
 * exactly this class and their arrays match element by element. The hash is computed from the
 * array once and then cached.
 */
package ads.core;

import java.util.Arrays;

public final class ElementArray {
    public int cachedHash;
    public final TrackGroupSelection[] elements;

    public ElementArray(TrackGroupSelection... trackGroupSelectionArr) {
        this.elements = trackGroupSelectionArr;
        int length = trackGroupSelectionArr.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && ElementArray.class == obj.getClass() && Arrays.equals(this.elements, ((ElementArray) obj).elements);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        // Zero marks a hash not yet computed, so a hash that works out to zero is recomputed on
        // every call.
        if (i != 0) {
            return i;
        }
        int hash = Arrays.hashCode(this.elements) + 527;
        this.cachedHash = hash;
        return hash;
    }
}
