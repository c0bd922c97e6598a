// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package com.google.android.gms.internal.ads;

public class O0u30078u30070_2 {
}
