/*
 * The field map of a FieldSet. Freezing it wraps the List values of entries whose key passes
 * isValid in unmodifiable lists, in both the array part and the overflow part, and then lets the
 * base class mark the map immutable.
 */
package app.flags;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The field map of a FieldSet: when frozen, its repeated field values become read-only too. */
public final class FieldMap extends SmallSortedMap {
    public FieldMap(int maxArraySize) {
        super(maxArraySize);
    }

    @Override
    public final void makeImmutable() {
        // Wrapping happens only on the first freeze; once isImmutable is set, later calls skip
        // straight to super.
        if (!this.isImmutable) {
            for (int i = 0; i < getArrayEntryCount(); i++) {
                Map.Entry entry = getArrayEntryAt(i);
                // Only entries whose VersionedItem key reports isValid are cast to List and
                // wrapped; other values stay as they are.
                if (((VersionedItem) entry.getKey()).isValid()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Object e : this.overflowEntries.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                if (((VersionedItem) entry.getKey()).isValid()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // Runs last, so the base class locks the map only after the values have been replaced.
        super.makeImmutable();
    }
}
