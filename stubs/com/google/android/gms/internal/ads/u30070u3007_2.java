// Stand-in for an obfuscated class of the ads SDK: an ad loader with its configuration (〇Ooo) and its
// response cache (O8〇oO8〇88, by key) with hit / miss counts (〇O8); 〇Ooo() drops expired entries
// when the cache is over its size.
package com.google.android.gms.internal.ads;

import ads.core.PreloadCacheEntry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class u30070u3007_2 {
    /** Hit / miss counts. */
    public static final class Stats {
        public int 〇o0〇o0;
        public int 〇O8;
    }

    private static final int MAX_ENTRIES = 32;

    public final o008O8u30070_2 〇Ooo;
    public final Map<Object, PreloadCacheEntry> O8〇oO8〇88 = new LinkedHashMap<>();
    public final Stats 〇O8 = new Stats();

    public u30070u3007_2(o008O8u30070_2 config) {
        this.〇Ooo = config;
    }

    /** Drops the oldest entries while the cache is over its size. */
    public void 〇Ooo() {
        Iterator<Map.Entry<Object, PreloadCacheEntry>> it = O8〇oO8〇88.entrySet().iterator();
        while (O8〇oO8〇88.size() > MAX_ENTRIES && it.hasNext()) {
            it.next();
            it.remove();
        }
    }
}
