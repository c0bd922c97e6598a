/*
 * Plain holder; both arrays are held as given and pair up by index, so they must have the same
 * length.
 */
package buffer;

/**
 * Bytes held in segments: entries[i] is segment i, ids[i] the end offset of segment i in the whole
 * (CollectionUtils.binarySearchIndex finds the segment of an offset).
 */
public final class IndexedEntries {
    public final byte[][] entries;
    /**
     * E.g. segments of 3 and 5 bytes give ids {3, 8}, so offset 4 lies in segment 1.
     */
    public final int[] ids;

    public IndexedEntries(byte[][] entries, int[] ids) {
        this.entries = entries;
        this.ids = ids;
    }
}
