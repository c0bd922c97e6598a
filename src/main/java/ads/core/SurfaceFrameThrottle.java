/*
 * Limits how often SurfaceTexture frames trigger a callback. onFrameAvailable posts a TaskRunnable
 * for the callback only for the first frame or when the new timestamp is at least minIntervalNanos
 * away from the last accepted one.
 */
package ads.core;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import com.google.android.gms.ads.internal.util.u3007O_2;
import com.google.android.gms.internal.ads.ou3007u3007800_2;

import java.util.concurrent.TimeUnit;

@TargetApi(14)
public final class SurfaceFrameThrottle {
    /**
     * Starts true except in mode 1, so the first frame passes whatever the interval.
     */
    public boolean firstFrame;
    public long lastTimestamp;
    public long minIntervalNanos;

    public SurfaceFrameThrottle(int mode) {
        // mode 1 leaves the throttle unconfigured
        if (mode != 1) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            FlagKey<Long> longFlag22 = ConfigFlags.longFlag22;
            // The millisecond flag is converted to nanoseconds to match SurfaceTexture timestamps.
            // For example, 33 becomes 33,000,000.
            this.minIntervalNanos = timeUnit.toNanos(FlagProvider.instance.flags.get(longFlag22).longValue());
            this.firstFrame = true;
            return;
        }
    }

    public final long getDelayNanos(long divisor) {
        long minInterval = this.minIntervalNanos;
        return Math.max(0L, (this.lastTimestamp + -529L) * 1000000L / divisor) + minInterval;
    }

    public final void onFrameAvailable(SurfaceTexture surfaceTexture, ou3007u3007800_2 callback) {
        if (callback == null) {
            return;
        }
        long timestamp = surfaceTexture.getTimestamp();
        // Math.abs counts a backward timestamp jump as a gap. In mode 1 the interval stays 0, so
        // every frame passes.
        if (this.firstFrame || Math.abs(timestamp - this.lastTimestamp) >= this.minIntervalNanos) {
            this.firstFrame = false;
            this.lastTimestamp = timestamp;
            u3007O_2.〇〇.post(new ads.overlay.TaskRunnable(callback));
        }
    }
}
