// Stand-in for an obfuscated class of the ads SDK: the base of the SDK's multimaps as their values view
// (ads.core.WrappedCollection) sees it: removing every entry (o0o8〇), whether a value is held (〇oO),
// the values in entry order (O8〇oO8〇88) and how many values there are (〇Ooo).
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public abstract class Ooou30078oo0O_2<K, V> {
    public abstract void o0o8〇();

    public abstract boolean 〇oO(Object value);

    public abstract Iterator<Object> O8〇oO8〇88();

    public abstract int 〇Ooo();
}
