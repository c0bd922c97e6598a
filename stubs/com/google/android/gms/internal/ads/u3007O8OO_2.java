// Stand-in for an obfuscated class of the ads SDK: a forwarding ad listener; 〇8〇0 is the listener
// that events go on to.
package com.google.android.gms.internal.ads;

public class u3007O8OO_2 {
    public Object 〇8〇0;
}
