// Stand-in for an obfuscated class of the ads SDK: the signal store of an ad component, built on the
// component's adapter factory (〇Ooo); it keeps the adapters made so far by name (O8〇oO8〇88).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class u3007o8u30070_2 {
    public final ads.core.AdapterFactory 〇Ooo;
    public final Map<String, Object> O8〇oO8〇88 = new HashMap<>();

    public u3007o8u30070_2(ads.core.AdapterFactory adapterFactory) {
        this.〇Ooo = adapterFactory;
    }

    /** The adapter kept under {@code name}, or null. */
    public synchronized ads.core.AdService2 O8〇oO8〇88(String name) {
        return (ads.core.AdService2) O8〇oO8〇88.get(name);
    }
}
