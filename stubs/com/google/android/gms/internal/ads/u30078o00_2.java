// Stand-in for an obfuscated class of the ads SDK: a marker argument that some constructors take
// (generated builders and deprecated components); it carries nothing.
package com.google.android.gms.internal.ads;

public final class u30078o00_2 {
}
