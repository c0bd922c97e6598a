// Stand-in for an obfuscated class of the ads SDK: a settable future made empty and completed by its
// owner (set / fail / cancel, listeners); the settable core is Ou3007O8_2.
package com.google.android.gms.internal.ads;

public class O800u30070Oo_2<V> extends Ou3007O8_2<V> {
}
