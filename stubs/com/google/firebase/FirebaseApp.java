// Stand-in for com.google.firebase.FirebaseApp (Firebase SDK, not served): the app's Firebase
// entry point, holding the application context the other stand-ins work with.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Sets up the default app once; later calls hand back the same one. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // This stub builds the app without reading any options, unlike Firebase, whose
        // initializeApp returns null when none are found.
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseApp(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
