/*
 * Fits RootScheduler.schedule, which takes a Listener<SignalListener>. onEvent passes the stored
 * request unchanged to the given listener's onSignalLoaded.
 */
package ads.core;

/** Tells a signal listener that the signals of a request are loaded. */
public final class ScheduleTask implements Listener<SignalListener> {
    public final com.google.android.gms.internal.ads.u3007u30070_2 request;

    public ScheduleTask(com.google.android.gms.internal.ads.u3007u30070_2 request) {
        this.request = request;
    }

    @Override
    public final void onEvent(SignalListener listener) {
        listener.onSignalLoaded(request);
    }
}
