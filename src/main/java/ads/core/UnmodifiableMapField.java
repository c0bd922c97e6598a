/*
 * SmallSortedMap variant whose makeImmutable first wraps each List value in an unmodifiable list
 * when its ProtoEnum key reports isUnrecognized(), covering both array entries and overflow
 * entries, then runs the base freeze.
 */
package ads.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnmodifiableMapField extends SmallSortedMap {

    @Override
    public final void makeImmutable() {
        // The guard skips rewrapping once the map is immutable, but super.makeImmutable still runs
        // on every call.
        if (!immutable) {
            for (int i = 0; i < arraySize(); i++) {
                Map.Entry<Object, Object> arrayEntry = getArrayEntry(i);
                // Keys must be ProtoEnum and matching values must be Lists, or the casts throw
                // ClassCastException.
                if (((ProtoEnum) arrayEntry.getKey()).isUnrecognized()) {
                    arrayEntry.setValue(Collections.unmodifiableList((List) arrayEntry.getValue()));
                }
            }
            // An empty overflow is walked through a shared empty iterable instead of its
            // entrySet().
            for (Map.Entry<Object, Object> entry : (Iterable<Map.Entry<Object, Object>>) (overflow.isEmpty() ? EmptyHolder.iterable : overflow.entrySet())) {
                if (((ProtoEnum) entry.getKey()).isUnrecognized()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }

    public UnmodifiableMapField(int i) {
        super(i);
    }
}
