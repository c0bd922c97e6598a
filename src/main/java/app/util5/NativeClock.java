/*
 * Implements Clock directly over the system timers and keeps no state, so the shared instance can
 * serve every caller.
 */
package app.util5;

import android.os.SystemClock;

public class NativeClock implements Clock {

    public static final NativeClock instance = new NativeClock();

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
