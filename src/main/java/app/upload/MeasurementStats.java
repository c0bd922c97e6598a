/*
 * An immutable snapshot of counts, timestamps and optional values for one name and origin, checked
 * on construction. Each with method builds a new instance that copies every field except those it
 * replaces, so the constructor's checks run again on every change.
 */
package app.upload;

import com.google.android.gms.common.internal.Preconditions;

public final class MeasurementStats {
    public final String name;
    public final String origin;
    public final long timestampMillis;
    public final long eventCount;
    public final long sessionCount;
    public final long firstTimestamp;
    public final long lastTimestamp;
    public final Long minValue;
    public final Long maxValue;
    public final Long avgValue;
    public final Boolean enabled;

    public MeasurementStats(String name, String origin, long timestampMillis, long eventCount, long sessionCount, long firstTimestamp, long lastTimestamp, Long minValue, Long maxValue, Long avgValue, Boolean enabled) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        boolean z = true;
        // An empty name or origin, or a negative timestampMillis, eventCount, sessionCount or
        // lastTimestamp, makes the Preconditions calls throw; firstTimestamp and the boxed values
        // are never checked.
        Preconditions.checkArgument(timestampMillis >= 0);
        Preconditions.checkArgument(eventCount >= 0);
        Preconditions.checkArgument(sessionCount >= 0);
        // z stays true unless lastTimestamp is negative, so for example lastTimestamp -1 fails the
        // check.
        if (lastTimestamp < 0) {
            z = false;
        }
        Preconditions.checkArgument(z);
        this.name = name;
        this.origin = origin;
        this.timestampMillis = timestampMillis;
        this.eventCount = eventCount;
        this.sessionCount = sessionCount;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.avgValue = avgValue;
        this.enabled = enabled;
    }

    /**
     * Replaces lastTimestamp and minValue together; the primitive minValue is boxed, so the result
     * never holds a null minValue.
     */
    public final MeasurementStats withLastTimestamp(long lastTimestamp, long minValue) {
        return new MeasurementStats(this.name, this.origin, this.timestampMillis, this.eventCount, this.sessionCount, this.firstTimestamp, lastTimestamp, minValue, this.maxValue, this.avgValue, this.enabled);
    }

    /**
     * Only firstTimestamp changes, and its sign is not checked.
     */
    public final MeasurementStats withFirstTimestamp(long firstTimestamp) {
        return new MeasurementStats(this.name, this.origin, this.timestampMillis, this.eventCount, this.sessionCount, firstTimestamp, this.lastTimestamp, this.minValue, this.maxValue, this.avgValue, this.enabled);
    }

    /**
     * maxValue and avgValue are taken as given, even if null; an enabled of null or TRUE is kept
     * unchanged.
     */
    public final MeasurementStats withValues(Long maxValue, Long avgValue, Boolean enabled) {
        // A false flag is stored as null.
        return new MeasurementStats(this.name, this.origin, this.timestampMillis, this.eventCount, this.sessionCount, this.firstTimestamp, this.lastTimestamp, this.minValue, maxValue, avgValue, (enabled == null || enabled.booleanValue()) ? enabled : null);
    }
}
