// Stand-in for an obfuscated class of the ads SDK: the hash-backed immutable map (O8O0o80_2);
// O〇0O8Oo is the shared empty map.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class O80ou3007u30070_2<K, V> extends O8O0o80_2<K, V> {
    public static final O8O0o80_2<Object, Object> O〇0O8Oo = new O80ou3007u30070_2<>(Collections.emptyMap());

    private final Map<K, V> entries;

    O80ou3007u30070_2(Map<? extends K, ? extends V> map) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
