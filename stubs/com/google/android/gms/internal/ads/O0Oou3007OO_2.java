// Stand-in for an obfuscated class of the ads SDK: the mediation adapter loader of an ad component,
// built on the component's adapter factory.
package com.google.android.gms.internal.ads;

public class O0Oou3007OO_2 {
    public final Object adapterFactory;

    public O0Oou3007OO_2(Object adapterFactory) {
        this.adapterFactory = adapterFactory;
    }
}
