// Stand-in for an obfuscated class of the ads SDK: the map view of a multimap (ads.core.AbstractMultimap)
// over its backing map of keys to value collections; removing a key removes its values.
package com.google.android.gms.internal.ads;

import ads.core.AbstractMultimap;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class OoO8_2 extends AbstractMap<Object, Collection<Object>> {
    public final AbstractMultimap multimap;
    public final Map<Object, Collection<Object>> backing;

    public OoO8_2(AbstractMultimap multimap, Map<Object, Collection<Object>> backing) {
        this.multimap = multimap;
        this.backing = backing;
    }

    @Override
    public Set<Map.Entry<Object, Collection<Object>>> entrySet() {
        return backing.entrySet();
    }

    @Override
    public Collection<Object> get(Object key) {
        return backing.get(key);
    }

    @Override
    public Collection<Object> remove(Object key) {
        return backing.remove(key);
    }
}
