// Stand-in for an obfuscated class of the ads SDK: a holder of the SharedPreferences (〇oO) that
// typed flags are read from.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class Oou3007_2 {
    public final SharedPreferences 〇oO;

    public Oou3007_2(SharedPreferences preferences) {
        this.〇oO = preferences;
    }
}
