/*
 * Immutable group of parallel arrays: track metadata, a parameters list, a label and an array of
 * keys, which can be compared one position at a time with another group.
 */
package ads.core;

public final class ArrayHolder {
    public final TrackGroupArray keyInfo;
    public final Elements parameters;
    public final Object label;
    public final SingletonKey[] entries;

    public ArrayHolder(TrackGroupArray keyInfo, Elements parameters, Object label, SingletonKey[] entries) {
        this.keyInfo = keyInfo;
        this.parameters = parameters;
        this.label = label;
        this.entries = entries;
    }

    /**
     * True only when the other group is non-null and both its parameter item and its key at this
     * index match ours under TagHasher.same; index must be valid in both groups.
     */
    public final boolean sameEntryAt(ArrayHolder group, int index) {
        if (group == null) {
            return false;
        } else {
            return TagHasher.same(this.parameters.items[index], group.parameters.items[index]) && TagHasher.same(this.entries[index], group.entries[index]);
        }
    }
}
