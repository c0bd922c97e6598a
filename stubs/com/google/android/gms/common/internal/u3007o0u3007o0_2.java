// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package com.google.android.gms.common.internal;

public class u3007o0u3007o0_2 {
}
