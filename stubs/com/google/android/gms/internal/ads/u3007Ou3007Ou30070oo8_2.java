// Stand-in for an obfuscated class of the ads SDK: the key set of a multimap whose backing map is sorted.
package com.google.android.gms.internal.ads;

import ads.core.AbstractMultimap;

import java.util.SortedMap;

public class u3007Ou3007Ou30070oo8_2 extends u3007oo8_2 {
    public u3007Ou3007Ou30070oo8_2(AbstractMultimap multimap, SortedMap backing) {
        super(multimap, backing);
    }
}
