// Stand-in for the obfuscated com.blankj.utilcode.util.〇00oOOo (utilcodex's ActivityUtils under
// another name): hands on to ActivityUtils.getActivityList.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.List;

public final class u300700oOOo_2 {
    private u300700oOOo_2() {
    }

    /** The app's activities, the most recent first. */
    public static List<Activity> O8〇oO8〇88() {
        return ActivityUtils.getActivityList();
    }
}
