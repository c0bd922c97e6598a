// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package com.google.android.gms.internal.ads;

public class Ou3007_2 {
}
