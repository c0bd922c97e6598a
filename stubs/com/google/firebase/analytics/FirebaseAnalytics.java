// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase SDK, not served):
// takes the app's events and writes each, with its parameters, to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Logging event: name=" + name + (params == null ? "" : ", params=" + params));
    }
}
