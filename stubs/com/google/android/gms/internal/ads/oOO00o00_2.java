// Stand-in for an obfuscated class of the ads SDK: a signal slot: the handler (〇8〇0) and callback
// (〇oO00O) set for it.
package com.google.android.gms.internal.ads;

public class oOO00o00_2 {
    public Object 〇8〇0;
    public Object 〇oO00O;
}
