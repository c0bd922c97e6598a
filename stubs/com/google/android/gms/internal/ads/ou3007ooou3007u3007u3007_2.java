// Stand-in for an obfuscated class of the ads SDK: a loaded native ad's session: its request
// coordinator, context, media content, render emitter, layout info, lifecycle tracker, measurement
// session and timeout monitor. 〇Ooo() starts it (once); O8〇oO8〇88() ends it when another ad replaces it.
package com.google.android.gms.internal.ads;

public class ou3007ooou3007u3007u3007_2 {
    public final Object coordinator;
    public final Object context;
    public final Object mediaContent;
    public final Object renderEmitter;
    public final Object layoutInfo;
    public final Object lifecycleTracker;
    public final Object measurementSession;
    public final Object timeoutMonitor;
    private boolean started;

    public ou3007ooou3007u3007u3007_2(Object coordinator, Object context, Object mediaContent, Object renderEmitter, Object layoutInfo, Object lifecycleTracker, Object measurementSession, Object timeoutMonitor) {
        this.coordinator = coordinator;
        this.context = context;
        this.mediaContent = mediaContent;
        this.renderEmitter = renderEmitter;
        this.layoutInfo = layoutInfo;
        this.lifecycleTracker = lifecycleTracker;
        this.measurementSession = measurementSession;
        this.timeoutMonitor = timeoutMonitor;
    }

    /** Starts the session; false when it already started. */
    public synchronized boolean 〇Ooo() {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    /** Ends the session; it can't be started again. */
    public synchronized void O8〇oO8〇88() {
        started = true;
    }
}
