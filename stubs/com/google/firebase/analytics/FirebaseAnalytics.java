// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase SDK, not served):
// takes the app's events and keeps them, in order, with their parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Event(name, params == null ? null : new Bundle(params)));
        }
        Log.d("FA", "Logging event: " + name + (params == null ? "" : ", params: " + params));
    }

    /** The events logged so far. */
    public List<Event> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
