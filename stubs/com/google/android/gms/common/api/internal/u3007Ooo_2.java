// Stand-in for an obfuscated class of Play services (common.api.internal): the API manager. One per
// process; it keeps a holder (u3007o0u3007o0_2) per API key and runs, on its own handler thread, the
// registration of API clients (message 7) and their queued calls (message 4). Where a client can't
// connect, as here where the Play-services app isn't installed, its holder fails the calls.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.client.ApiCallRecord;
import app.api.client.ApiKey;
import app.api.core.ApiClient;
import app.availability.PlayServicesAvailability;

public class u3007Ooo_2 implements Handler.Callback {
    private static final Object LOCK = new Object();
    private static u3007Ooo_2 instance;

    public final Context context;
    /** The next client id. */
    public final AtomicInteger O〇8O08OOo = new AtomicInteger(1);
    /** The sign-in generation; calls carry the one they were queued under. */
    public final AtomicInteger 〇O〇 = new AtomicInteger(0);
    /** The holders by API key. */
    public final Map<ApiKey<?>, u3007o0u3007o0_2<?>> 〇o08o = new ConcurrentHashMap<>();
    /** The manager's handler. */
    public final Handler O〇;

    private u3007Ooo_2(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("GoogleApiHandler", 9);
        thread.start();
        this.O〇 = new Handler(thread.getLooper(), this);
    }

    /** The manager of the process. */
    public static u3007Ooo_2 〇o0〇o0(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new u3007Ooo_2(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** Whether call metrics are kept: only where the Play-services app that takes them is installed. */
    public boolean 〇oO() {
        return PlayServicesAvailability.instance.getPackageVersionCode(context) > 0;
    }

    /** The holder of a client's API, made on first use. */
    private u3007o0u3007o0_2<?> register(ApiClient<?> apiClient) {
        u3007o0u3007o0_2<?> holder = 〇o08o.get(apiClient.apiKey);
        if (holder == null) {
            holder = new u3007o0u3007o0_2<>(this, apiClient);
            〇o08o.put(apiClient.apiKey, holder);
        }
        return holder;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4:
                ApiCallRecord record = (ApiCallRecord) msg.obj;
                u3007o0u3007o0_2<?> holder = register(record.listener);
                holder.run(record.apiCall);
                return true;
            case 7:
                register((ApiClient<?>) msg.obj);
                return true;
            case 18:
                // Call metrics go to the Play-services app, which takes them only where 〇oO() allows.
                return true;
            default:
                return false;
        }
    }
}
