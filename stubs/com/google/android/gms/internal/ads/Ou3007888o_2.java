// Stand-in for an obfuscated class of the ads SDK: the shared empty immutable set (〇o08o) that
// builders start their sets from.
package com.google.android.gms.internal.ads;

import java.util.Collections;

public final class Ou3007888o_2 {
    public static final ou3007u3007oO_2<Object> 〇o08o = new ou3007u3007oO_2<>(Collections.emptySet());

    private Ou3007888o_2() {
    }
}
