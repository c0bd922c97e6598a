/*
 * Combines two configuration sources. The ApiClient is asked first, and its task is continued by a
 * TypedHolder bound to this object, which also holds the fallback. The fallback is a process-wide
 * UpdateTracker, created under a lock on its class so that concurrent constructions share one
 * instance and its daily schedule.
 */
package app.service;

import android.content.Context;

import app.availability.PlayServicesAvailability;

import ads.sdk.TypedHolder;

import app.result.ResultData;
import app.result.ResultSource;

import app.strings.StringDecoder;

import tasks.Task;

public final class DualClient implements ResultSource {
    public final ResultSource fallback;
    public final ResultSource primary;

    public DualClient(Context context) {
        this.primary = new ApiClient(context, PlayServicesAvailability.instance);
        ResultSource source;
        synchronized (UpdateTracker.class) {
            // The context is checked for null before its application context is taken.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
            if (UpdateTracker.instance == null) {
                UpdateTracker.instance = new UpdateTracker(context.getApplicationContext());
            }
            source = UpdateTracker.instance;
        }
        this.fallback = source;
    }

    @Override
    public final Task<ResultData> fetchConfig() {
        return primary.fetchConfig().continueWithTaskDefault(
            new TypedHolder(this)
        );
    }
}
