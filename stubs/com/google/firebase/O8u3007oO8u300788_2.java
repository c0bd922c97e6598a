// Stand-in for the obfuscated com.google.firebase.O8〇oO8〇88 (Firebase SDK's app initializer):
// hands on to FirebaseApp.initializeApp.
package com.google.firebase;

import android.content.Context;

public final class O8u3007oO8u300788_2 {
    private O8u3007oO8u300788_2() {
    }

    public static FirebaseApp u3007oO(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
