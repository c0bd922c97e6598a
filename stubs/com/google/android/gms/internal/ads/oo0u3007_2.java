// Stand-in for an obfuscated class of the ads SDK: a future already failed with the given exception.
package com.google.android.gms.internal.ads;

public class oo0u3007_2<V> extends Ou3007O8_2<V> {
    public oo0u3007_2(Throwable failure) {
        Oo(failure);
    }
}
