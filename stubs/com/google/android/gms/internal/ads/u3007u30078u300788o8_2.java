// Stand-in for an obfuscated class of the ads SDK: the helper that makes the pending intents of the
// SDK's notifications; their intents start the SDK's service (com.google.android.gms.ads.AdService).
package com.google.android.gms.internal.ads;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class u3007u30078u300788o8_2 {
    private u3007u30078u300788o8_2() {
    }

    /** A pending intent that starts the service the intent names. */
    public static PendingIntent O8〇oO8〇88(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getService(context, requestCode, intent, flags);
    }
}
