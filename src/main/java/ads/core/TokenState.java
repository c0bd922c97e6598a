/*
 * Records timing and counters for an ad request into a shared state object, driven by lifecycle
 * and signal callbacks from several interfaces. Every method that touches the state first locks
 * its 〇o0〇o0 monitor. Updates to RequestCounter stats then nest its lock and, for direct counter
 * bumps, the stats Oo0 monitor, always in that order. An OO〇8 value of -1 blocks most timing
 * updates, and onSignalFailed is the only method here that sets it. After most changes the state
 * is passed to RequestCounter.record.
 */
package ads.core;

import app.util5.Clock;

public final class TokenState implements ActionCallback2, ReadyListener, SignalListener, Task, LoadCallback, Controller2 {

    /**
     * Supplies elapsedRealtime to onSignalFailed only; every other timestamp here comes from the
     * state's O8〇oO8〇88.〇O8().
     */
    public final Clock clock;
    /**
     * Shared state; its 〇o0〇o0 object is the monitor around every read and write made in this
     * class.
     */
    public final com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 state;

    /**
     * Does nothing; detach and replace are the signal-list callbacks that act.
     */
    @Override
    public final void attach(SignalList signalList) {

    }
    /**
     * Does the same work as replace: under the state and counter locks it calls stats.〇Ooo(),
     * whatever OO〇8 holds.
     */
    @Override
    public final void detach(SignalList signalList) {
        com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 stateBuilder = this.state;
        synchronized (stateBuilder.〇o0〇o0) {
            RequestCounter recorder = stateBuilder.〇Ooo;
            synchronized (recorder.lock) {
                recorder.stats.〇Ooo();
            }
        }
    }
    /**
     * Stamps 〇o〇0O〇0O only after OO〇8 has been set; unlike the other stamps, this one does not
     * call record.
     */
    @Override
    public final void run2() {
        synchronized (state.〇o0〇o0) {
            if (state.OO〇8 != -1L) {
                state.〇o〇0O〇0O = state.O8〇oO8〇88.〇O8();
            }
        }
    }
    /**
     * A loaded signal changes no state; only a failure does, through onSignalFailed.
     */
    @Override
    public final void onSignalLoaded(com.google.android.gms.internal.ads.u3007u30070_2 loadResult) {

    }
    @Override
    public final void replace(SignalList signalList) {
        com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 stateBuilder = this.state;
        synchronized (stateBuilder.〇o0〇o0) {
            RequestCounter recorder = stateBuilder.〇Ooo;
            synchronized (recorder.lock) {
                recorder.stats.〇Ooo();
            }
        }
    }
    /**
     * Each call opens a new TimingEntry with a start time, appends it to 〇O8, and adds one to both
     * the state's 〇〇 and the stats 〇〇; three calls from zero leave three entries and both counts
     * at 3.
     */
    @Override
    public final void onReady2() {
        com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 stateBuilder = this.state;
        synchronized (stateBuilder.〇o0〇o0) {
            if (stateBuilder.OO〇8 != -1L) {
                TimingEntry entry = new TimingEntry(stateBuilder);
                entry.startTime = stateBuilder.O8〇oO8〇88.〇O8();
                stateBuilder.〇O8.add(entry);
                stateBuilder.〇〇 = stateBuilder.〇〇 + 1L;
                RequestCounter recorder = stateBuilder.〇Ooo;
                synchronized (recorder.lock) {
                    com.google.android.gms.internal.ads.O0o8u30070u3007oO_2 stats = recorder.stats;
                    synchronized (stats.Oo0) {
                        stats.〇〇++;
                    }
                }
                // record runs after the counter lock is released but while the state lock is still
                // held.
                stateBuilder.〇Ooo.record(stateBuilder);
            }
        }
    }
    @Override
    public final void setEnabled(boolean enabled) {

    }
    /**
     * The time is read before locking and stored in OO〇8 before the test, so record runs unless
     * elapsedRealtime itself returned -1.
     */
    @Override
    public final void onSignalFailed(ComponentPair errorData) {
        com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 stateBuilder = this.state;
        long currentTime = this.clock.elapsedRealtime();
        synchronized (stateBuilder.〇o0〇o0) {
            stateBuilder.OO〇8 = currentTime;
            if (stateBuilder.OO〇8 != -1L) {
                stateBuilder.〇Ooo.record(stateBuilder);
            }
        }
    }
    @Override
    public final void setActive(boolean active) {
    }
    @Override
    public final void start() {
    }
    @Override
    public final void onStart() {

    }
    @Override
    public final void onStop() {

    }
    @Override
    public final void onPause() {

    }
    @Override
    public final void onEvent(CallbackInterface event, String eventType, String data) {

    }
    @Override
    public final void onResume() {

    }
    /**
     * Sets 〇O and reports it only on the first call that finds it still -1; the stats 〇00oOOo
     * counter rises on every call, whatever OO〇8 holds.
     */
    @Override
    public final void run() {
        com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 stateBuilder = this.state;
        synchronized (stateBuilder.〇o0〇o0) {
            if (stateBuilder.OO〇8 != -1L && stateBuilder.〇O == -1L) {
                stateBuilder.〇O = stateBuilder.O8〇oO8〇88.〇O8();
                stateBuilder.〇Ooo.record(stateBuilder);
            }
            RequestCounter recorder = stateBuilder.〇Ooo;
            synchronized (recorder.lock) {
                com.google.android.gms.internal.ads.O0o8u30070u3007oO_2 stats = recorder.stats;
                synchronized (stats.Oo0) {
                    stats.〇00oOOo++;
                }
            }
        }
    }

    /**
     * Not gated on OO〇8: it always stamps 〇00oOOo and passes the request with that same time to
     * stats.O8〇oO8〇88.
     */
    public final void recordEvent(AdRequest request) {
        com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 stateBuilder = this.state;
        synchronized (stateBuilder.〇o0〇o0) {
            long time = stateBuilder.〇00oOOo = stateBuilder.O8〇oO8〇88.〇O8();
            RequestCounter recorder = stateBuilder.〇Ooo;
            synchronized (recorder.lock) {
                recorder.stats.O8〇oO8〇88(request, time);
            }
        }
    }
    /**
     * Closes only the newest TimingEntry, and only while its endTime is still -1, so a second call
     * does nothing; the end time comes from the entry's owner state.
     */
    @Override
    public final void onDestroy() {
        com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 stateBuilder = this.state;
        synchronized (stateBuilder.〇o0〇o0) {
            // The isEmpty check keeps getLast from running on an empty 〇O8.
            if (stateBuilder.OO〇8 != -1L && !stateBuilder.〇O8.isEmpty()) {
                TimingEntry last = stateBuilder.〇O8.getLast();
                if (last.endTime == -1L) {
                    last.endTime = last.owner.O8〇oO8〇88.〇O8();
                    stateBuilder.〇Ooo.record(stateBuilder);
                }
            }
        }
    }
    public TokenState(Clock clock, com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 state) {
        this.clock = clock;
        this.state = state;
    }
}
