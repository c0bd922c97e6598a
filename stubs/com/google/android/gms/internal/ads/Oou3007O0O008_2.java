// Stand-in for an obfuscated class of the ads SDK: a future of the SDK's own kind, with the listener
// method under its obfuscated name (〇Ooo) beside the plain Future methods; the settable core is
// Ou3007O8_2.
package com.google.android.gms.internal.ads;

public class Oou3007O0O008_2<V> extends Ou3007O8_2<V> {
}
