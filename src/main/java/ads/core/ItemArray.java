/*
 * Fixed-length array of track groups with identity lookup, element-wise equality and a lazily
 * cached hash; it also wraps itself in an ActionArgument payload.
 */
package ads.core;

import java.util.Arrays;

public final class ItemArray {
    /**
     * Shared instance with no groups.
     */
    public static final ItemArray EMPTY = new ItemArray(new TrackGroup[0]);
    /**
     * 0 means not yet computed; an array whose real hash is 0 recomputes it on every call.
     */
    public int hashCache;
    public final int count;
    public final TrackGroup[] items;
    /** The tracks information of these groups, as player listeners are told of it. */
    public final ActionArgument payload;

    public ItemArray(TrackGroup... items) {
        this.items = items;
        this.count = items.length;
        this.payload = new ActionArgument(this);
    }

    /**
     * Compares by reference, not equals, so an equal but distinct group gives -1.
     */
    public final int indexOf(TrackGroup item) {
        for (int i = 0; i < this.count; i++) {
            if (this.items[i] == item) {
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
        if (obj == null || ItemArray.class != obj.getClass()) {
            return false;
        }
        // Arrays.equals compares the groups with their own equals, in order.
        return
                this.count == ((ItemArray) obj).count &&
                        Arrays.equals(this.items, ((ItemArray) obj).items);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCache;
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode2 = Arrays.hashCode(this.items);
        this.hashCache = hashCode2;
        return hashCode2;
    }
}
