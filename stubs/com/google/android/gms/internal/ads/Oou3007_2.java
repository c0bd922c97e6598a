// Stand-in for an obfuscated class of the ads SDK: the flag store's state, a holder of the SharedPreferences
// (〇oO) that typed flags are read from, opened once by AdsInitializer2 (〇O8 set when open, 〇o0〇o0 while
// opening, 〇Ooo opened for waiters), with the app's context (〇O) and its manifest meta-data (Oo0).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

public class Oou3007_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences 〇oO;
    public final Object O8〇oO8〇88 = new Object();
    public final ConditionVariable 〇Ooo = new ConditionVariable();
    public volatile boolean 〇O8;
    public volatile boolean 〇o0〇o0;
    public Context 〇O;
    public Bundle Oo0 = new Bundle();

    public Oou3007_2() {
    }

    public Oou3007_2(SharedPreferences preferences) {
        this.〇oO = preferences;
    }

    // Hands the opened store on to the flag reader, so flags read their values from the preferences.
    public void 〇Ooo() {
        if (this.〇O != null) {
            ads.core.FlagProvider.initialize(this.〇O);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        this.〇Ooo();
    }
}
