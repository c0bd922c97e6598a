// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package com.google.android.gms.internal.ads;

public interface Ou3007oO_2 {
}
