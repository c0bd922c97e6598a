// Stand-in for an obfuscated class of the ads SDK: an immutable map (〇O8 copies a map, keeping its
// order); O80ou3007u30070_2 is the hash-backed form with the shared empty map.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.Map;

public abstract class O8O0o80_2<K, V> extends AbstractMap<K, V> {
    O8O0o80_2() {
    }

    /** An immutable copy of {@code map}. */
    public static <K, V> O8O0o80_2<K, V> 〇O8(Map<? extends K, ? extends V> map) {
        if (map instanceof O8O0o80_2) {
            return (O8O0o80_2<K, V>) map;
        }
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException();
            }
        }
        return map.isEmpty() ? (O8O0o80_2<K, V>) O80ou3007u30070_2.O〇0O8Oo : new O80ou3007u30070_2<>(map);
    }
}
