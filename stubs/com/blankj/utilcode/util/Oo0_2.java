// Stand-in for the obfuscated com.blankj.utilcode.util.Oo0 (utilcodex's Utils under another name):
// hands on to Utils.getApp.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Oo0_2 {
    private Oo0_2() {
    }

    /** The application. */
    public static Application O8u3007oO8u300788() {
        return Utils.getApp();
    }
}
