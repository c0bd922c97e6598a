// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase SDK, not served):
// hands the app's events to the project's own analytics client (app.flags.MeasurementCore).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import app.flags.MeasurementCore;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        MeasurementCore.getInstance(context, null, null, null, null)
                .logEventInternal(null, name, params, false, true, null);
    }
}
