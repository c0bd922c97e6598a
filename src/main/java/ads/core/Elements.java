/*
 * Wraps an array of TrackSelectionHolder, comparing by element and caching its hash.
 */
package ads.core;

import java.util.Arrays;

public final class Elements {
    public final TrackSelectionHolder[] items;
    public int hash;
    /**
     * The varargs array is stored as given, so changing it after hashCode runs leaves the cached
     * hash stale.
     */
    public Elements(TrackSelectionHolder... items) { this.items = items; }
    public TrackSelectionHolder get(int index) { return items[index]; }
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Elements other = (Elements) obj;
        return Arrays.equals(items, other.items);
    }
    // Cached; 0 means not yet computed.
    @Override public int hashCode() {
        int result = hash;
        if (result == 0) {
            // For an empty array Arrays.hashCode is 1, which gives 528.
            result = 527 + Arrays.hashCode(items);
            hash = result;
        }
        return result;
    }
}
