// Stand-in for an obfuscated class of the ads SDK: the key set of a multimap (ads.core.AbstractMultimap)
// over its backing map; removing a key removes its values.
package com.google.android.gms.internal.ads;

import ads.core.AbstractMultimap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class u3007oo8_2 extends AbstractSet<Object> {
    public final AbstractMultimap multimap;
    public final Map<Object, ?> backing;

    public u3007oo8_2(AbstractMultimap multimap, Map<Object, ?> backing) {
        this.multimap = multimap;
        this.backing = backing;
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public boolean contains(Object key) {
        return backing.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        return backing.remove(key) != null;
    }
}
