/*
 * A value holder with six public final fields, set once by the constructor; it has no behavior of
 * its own.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * What an ad unit's signals are gathered with: the executor and scheduler they run on, the ad unit
 * id, the context, the response parameters of the request and the root component.
 */
public final class AdSignalSource {
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final String adUnitId;
    public final Context context;
    public final AdResponseParams responseParams;
    public final com.google.android.gms.internal.ads.oOo8O_2 component;

    /**
     * Arguments are stored as passed with no checks, so a null dependency only shows up when a
     * user of this object reaches for it.
     */
    public AdSignalSource(ListeningExecutor executor, ScheduledExecutorService scheduler, String adUnitId,
            Context context, AdResponseParams responseParams, com.google.android.gms.internal.ads.oOo8O_2 component) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.context = context;
        this.responseParams = responseParams;
        this.component = component;
    }
}
