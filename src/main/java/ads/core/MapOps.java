/*
 * Static helpers for map-valued message fields, taking untyped Objects cast to MapField and
 * MapEntryInfo. mergeFrom copies an immutable target before calling putAll, so entries from the
 * source overwrite equal keys. isImmutable reads the same isMutable flag that mergeFrom checks,
 * and getSerializedSize returns 0 for an empty map.
 */
package ads.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapOps {
    public static final int getSerializedSize(int number, Object mapField, Object entryInfo) {
        MapField field = (MapField) mapField;
        MapEntryInfo info = (MapEntryInfo) entryInfo;
        if (!field.isEmpty()) {
            Iterator iterator = field.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                // Non-empty maps end in a NullPointerException here.
                throw null;
            }
        }
        return 0;
    }

    public static final Object mergeFrom(Object destination, Object source) {
        MapField target = (MapField) destination;
        // Casting the source to MapField and holding it as a LinkedHashMap relies on MapField
        // extending LinkedHashMap.
        LinkedHashMap map = (MapField) source;
        if (!map.isEmpty()) {
            // An immutable target is replaced by its mutable copy, so callers must keep the
            // returned object instead of the argument.
            if (!target.isMutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!map.isEmpty()) {
                target.putAll(map);
            }
        }
        return target;
    }

    public static final boolean isImmutable(Object mapField) {
        return !((MapField) mapField).isMutable;
    }
}
