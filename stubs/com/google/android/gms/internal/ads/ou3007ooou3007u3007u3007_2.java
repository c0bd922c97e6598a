// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package com.google.android.gms.internal.ads;

public class ou3007ooou3007u3007u3007_2 {
}
