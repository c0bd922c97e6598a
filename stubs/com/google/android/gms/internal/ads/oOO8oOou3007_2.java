// Stand-in for an obfuscated class of the ads SDK (not available): the parameters an ad request chain
// runs with, the request source (〇Ooo) and the listener that hears about the load (〇O8). A chain
// that takes over a cached load makes a new one with the same source and the cached load's listener.
package com.google.android.gms.internal.ads;

public class oOO8oOou3007_2 {
    public final Object 〇Ooo;
    public final Object 〇O8;

    public oOO8oOou3007_2(Object source, Object listener) {
        this.〇Ooo = source;
        this.〇O8 = listener;
    }
}
