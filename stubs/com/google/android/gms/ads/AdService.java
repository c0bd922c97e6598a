// Stand-in for com.google.android.gms.ads.AdService (Google Mobile Ads SDK, not served): the service
// that the offline notification's intents start. It hands each intent to the SDK's offline opt-in
// handler (ads.core.OfflineOptInHandler), which registers itself when it is made.
package com.google.android.gms.ads;

import ads.core.OfflineOptInHandler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AdService extends Service {
    private static volatile OfflineOptInHandler handler;

    /** Makes {@code offlineHandler} the one that later intents go to. */
    public static void register(OfflineOptInHandler offlineHandler) {
        handler = offlineHandler;
    }

    /**
     * This stub runs the handler on the main thread; the library's AdService, an IntentService,
     * handles each intent on a worker thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OfflineOptInHandler current = handler;
        if (intent != null && current != null) {
            current.onIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
