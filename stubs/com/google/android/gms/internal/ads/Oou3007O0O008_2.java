// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package com.google.android.gms.internal.ads;

public class Oou3007O0O008_2 {
}
