// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package com.google.android.gms.internal.ads;

public interface u3007u3007O8u30070u3007_2 {
}
