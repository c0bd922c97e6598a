// Stand-in for an obfuscated class of the ads SDK: a proxy that keeps the adapter component it
// stands for (ads.core.ProxyAdapter extends it).
package com.google.android.gms.internal.ads;

public class o0u3007OOu300780o_2 {
    public final Object instance;

    public o0u3007OOu300780o_2(Object instance) {
        this.instance = instance;
    }
}
