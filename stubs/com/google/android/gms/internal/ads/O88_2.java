// Stand-in for an obfuscated class of the ads SDK: the map view of a multimap whose backing map is sorted.
package com.google.android.gms.internal.ads;

import ads.core.AbstractMultimap;

import java.util.SortedMap;

public class O88_2 extends OoO8_2 {
    public O88_2(AbstractMultimap multimap, SortedMap backing) {
        super(multimap, backing);
    }
}
