// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served): marks the
// SDK initialized once per process and tells each listener, on the main thread, that it is ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class MobileAds {
    private static final Object lock = new Object();
    private static InitializationStatus status;
    private static final List<OnInitializationCompleteListener> pending = new ArrayList<>();

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        synchronized (lock) {
            if (listener != null) {
                pending.add(listener);
            }
            // This stub starts no SDK and no adapters, so the status it hands listeners has no
            // adapter entries, unlike the library's.
            if (status == null) {
                status = new InitializationStatus();
            }
        }
        new Handler(Looper.getMainLooper()).post(MobileAds::notifyListeners);
    }

    private static void notifyListeners() {
        List<OnInitializationCompleteListener> listeners;
        InitializationStatus current;
        synchronized (lock) {
            listeners = new ArrayList<>(pending);
            pending.clear();
            current = status;
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(current);
        }
    }
}
