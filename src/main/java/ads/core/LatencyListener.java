/*
 * Measures ad request latency for one event type: onStart stamps a start time into the shared
 * CacheStats, and onSuccess or reportFailure add the milliseconds elapsed since that stamp. All
 * three do nothing unless the LATENCY_ENABLED flag is set, and onEvent ignores every event. Both
 * ends read the same SignalServices clock, so the difference is taken within one time source.
 */
package ads.core;


import ads.webview.SignalServices;

/**
 * LatencyListener is a {@code AdsEventListener} that records the duration of an
 * ad request from its start to its completion or failure.
 */
public final class LatencyListener implements AdsEventListener {
    public final CacheStats timer;

    public LatencyListener(CacheStats timer) {
        this.timer = timer;
    }

    @Override
    public final void onEvent(com.google.android.gms.internal.ads.o00OO8O_2 eventType, String str) {
    }

    @Override
    public final void onSuccess(com.google.android.gms.internal.ads.o00OO8O_2 eventType, String str) {
        if (FlagStore.instance.flags.get(FlagKeys.LATENCY_ENABLED)
                .booleanValue()) {
            if (com.google.android.gms.internal.ads.o00OO8O_2.o〇0〇8o〇 == eventType) {
                // A zero start time is skipped; otherwise, with a start of 1000 and a current time
                // of 1250, the timer gets 250.
                if (timer.getStartTime() != 0) {
                    long timeMillis = SignalServices.instance.buildInfo
                            .currentTimeMillis();
                    timer.addDuration(timeMillis - timer.getStartTime());
                }
            }
        }
    }

    @Override
    public final void reportFailure(com.google.android.gms.internal.ads.o00OO8O_2 eventType, String str,
            Throwable th) {
        if (FlagStore.instance.flags.get(FlagKeys.LATENCY_ENABLED)
                .booleanValue()) {
            if (com.google.android.gms.internal.ads.o00OO8O_2.o〇0〇8o〇 == eventType) {
                // Same timing as onSuccess, so failed requests count toward the recorded durations
                // too.
                if (timer.getStartTime() != 0) {
                    long timeMillis = SignalServices.instance.buildInfo
                            .currentTimeMillis();
                    timer.addDuration(timeMillis - timer.getStartTime());
                }
            }
        }
    }

    @Override
    public final void onStart(com.google.android.gms.internal.ads.o00OO8O_2 eventType, String str) {
        if (FlagStore.instance.flags.get(FlagKeys.LATENCY_ENABLED)
                .booleanValue()) {
            if (com.google.android.gms.internal.ads.o00OO8O_2.o〇0〇8o〇 == eventType) {
                CacheStats timer = this.timer;
                long timeMillis = SignalServices.instance.buildInfo
                        .currentTimeMillis();
                // Writes startTime while holding both the timer's own monitor and its lock object,
                // in that order.
                synchronized (timer) {
                    synchronized (timer.lock) {
                        timer.startTime = timeMillis;
                    }
                }
            }
        }
    }
}
