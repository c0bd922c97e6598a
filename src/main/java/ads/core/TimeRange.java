/*
 * An immutable pair of non-negative long bounds with value equality and a shared ZERO instance.
 * The constructor passes each non-negativity test as a boolean to a helper before storing the
 * values. equals requires the exact same class and equal bounds.
 */
package ads.core;

public final class TimeRange {
    public static final TimeRange ZERO = new TimeRange(0, 0);
    public final long end;
    public final long start;

    static {
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimeRange(Long.MAX_VALUE, 0);
        new TimeRange(0, Long.MAX_VALUE);
    }

    public TimeRange(long start, long end) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(start >= 0);
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(end >= 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeRange.class != obj.getClass()) {
            return false;
        }
        TimeRange other = (TimeRange) obj;
        if (this.start == other.start && this.end == other.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to its low 32 bits, so start 1 and end 2 hash to 31 + 2 = 33.
        // Ranges that differ only in their high bits collide, which still agrees with equals.
        return (((int) this.start) * 31) + ((int) this.end);
    }
}
