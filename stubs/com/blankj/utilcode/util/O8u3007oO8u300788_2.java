// Stand-in for the obfuscated com.blankj.utilcode.util.O8〇oO8〇88 (utilcodex's ActivityUtils under
// another name): hands on to ActivityUtils.finishActivity.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class O8u3007oO8u300788_2 {
    private O8u3007oO8u300788_2() {
    }

    /** Finishes every running activity of class [clz]. */
    public static void O8u3007oO8u300788(Class<? extends Activity> clz) {
        ActivityUtils.finishActivity(clz);
    }
}
