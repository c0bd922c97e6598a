// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package com.google.android.gms.ads.internal.util;

public class Oo0_2 {
}
