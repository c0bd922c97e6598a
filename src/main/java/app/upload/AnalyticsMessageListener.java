/*
 * Receives two kinds of callback on behalf of an AppEventStore. onEvent hands named events to the
 * store's task executor and only logs an error when the event name is empty. onLog forwards its
 * arguments unchanged to onConfigFetched.
 */
package app.upload;

import ads.core.TaskRunnable;

import app.strings.XorCodec;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

public final class AnalyticsMessageListener implements LogSink, AnalyticsCallback {
    /**
     * Both constructor branches assign the same store, so mode has no effect on state.
     */
    public final AppEventStore owner;

    public AnalyticsMessageListener(AppEventStore logger, int mode) {
        if (mode != 1) {
            this.owner = logger;
            return;
        }
        this.owner = logger;
    }

    @Override
    public void onEvent(String event, String origin, Bundle params) {
        String label = XorCodec.decode("", "");
        // A null or empty name is never queued; if the store has no appService, it is dropped
        // without logging.
        if (TextUtils.isEmpty(event)) {
            com.google.android.gms.measurement.internal.u3007oO_2 service = owner.appService;
            if (service != null) {
                service.O〇〇〇o().error.logWithArg(XorCodec.decode("", ""),
                        label);
                return;
            }
            return;
        }
        // The work runs on the store's executor, so this callback returns before the event is
        // processed.
        owner.getTaskExecutor().execute(new TaskRunnable(this, event, params));
    }

    @Override
    public void onLog(String str, int i, Throwable th, byte[] bArr, Map map) {
        this.owner.onConfigFetched(str, i, th, bArr, map);
    }
}
