/*
 * Interpolates between two parallel ascending arrays. The array named positions holds millisecond
 * times, and its last entry sets the default duration; the array named timesUs holds the values
 * paired with them. seekTo maps a clamped time to its interpolated partner value, and scaleTime
 * maps the other way and returns microseconds.
 */
package ads.core;

import android.util.Pair;

public final class TimeIndexSeekMap implements TimeSource {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public TimeIndexSeekMap(long[] timesUs, long[] positions, long durationUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When the duration equals the -9223372036854775807 sentinel, the last entry of positions
        // converted to microseconds is used instead.
        this.durationUs = durationUs == -9223372036854775807L ? BuildInfo2.msToUs(positions[positions.length - 1]) : durationUs;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final long getPosition() {
        return this.durationUs;
    }

    @Override
    public final DualKey seekTo(long timeUs) {
        Pair<Long, Long> pair = interpolate(BuildInfo2.usToMs(BuildInfo2.constrainValue(timeUs, 0L, this.durationUs)), this.positions, this.timesUs);
        SeekPoint position = new SeekPoint(BuildInfo2.msToUs(((Long) pair.first).longValue()), ((Long) pair.second).longValue());
        // The same point fills both entries of the DualKey.
        return new DualKey(position, position);
    }

    public static Pair<Long, Long> interpolate(long x, long[] xs, long[] ys) {
        long delta;
        int index = BuildInfo2.binarySearchFloor(xs, x, true, true);
        long x0 = xs[index];
        long y0 = ys[index];
        int next = index + 1;
        // Past the last entry there is nothing to interpolate toward, so the last pair is
        // returned, with x0 in place of x.
        if (next == xs.length) {
            return Pair.create(Long.valueOf(x0), Long.valueOf(y0));
        }
        long x1 = xs[next];
        long y1 = ys[next];
        // Equal neighbours would divide by zero, so y0 is returned unchanged.
        if (x1 == x0) {
            delta = 0;
        } else {
            // Example: with xs {0, 1000}, ys {0, 500} and x = 400, delta is 400/1000 × 500 = 200,
            // giving the pair (400, 200).
            delta = (long) ((((double) x - x0) / ((double) (x1 - x0))) * ((double) (y1 - y0)));
        }
        return Pair.create(Long.valueOf(x), Long.valueOf(y0 + delta));
    }

    @Override
    public final long getCurrentTimeUs() {
        return -1;
    }

    @Override
    public final long scaleTime(long timeUs) {
        return BuildInfo2.msToUs(((Long) interpolate(timeUs, this.timesUs, this.positions).second).longValue());
    }
}
