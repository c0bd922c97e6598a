// Stand-in for an obfuscated class of the ads SDK: the map view of a multimap whose backing map is navigable.
package com.google.android.gms.internal.ads;

import ads.core.AbstractMultimap;

import java.util.NavigableMap;

public class O0O_2 extends O88_2 {
    public O0O_2(AbstractMultimap multimap, NavigableMap backing) {
        super(multimap, backing);
    }
}
