// Stand-in for an obfuscated class of the ads SDK: the key set of a multimap whose backing map is navigable.
package com.google.android.gms.internal.ads;

import ads.core.AbstractMultimap;

import java.util.NavigableMap;

public class O0u3007O_2 extends u3007Ou3007Ou30070oo8_2 {
    public O0u3007O_2(AbstractMultimap multimap, NavigableMap backing) {
        super(multimap, backing);
    }
}
