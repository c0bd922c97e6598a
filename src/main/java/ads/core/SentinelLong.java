/*
 * Value object whose one field is set to the same constant by both constructors, so every instance
 * equals every other. equals compares that field, and hashCode is computed from constants alone.
 */
package ads.core;

public final class SentinelLong {
    public final long value;

    public SentinelLong(SentinelLongBuilder builder) {
        // Long.MIN_VALUE + 1, the same value the no-argument constructor stores.
        value = -9223372036854775807L;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SentinelLong))
            return false;
        SentinelLong oTimelineMetadataSample = (SentinelLong) o;
        if (value != oTimelineMetadataSample.value)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // value always holds the unset marker, so the hash is built from fixed parts
        int valueHash = (int) -9223372034707292159L;
        int combined = (Float.floatToIntBits(-3.4028235E38F) + ((valueHash * 31 + valueHash) * 31 + valueHash) * 31) * 31;
        return Float.floatToIntBits(-3.4028235E38F) + combined;
    }

    public SentinelLong() {
        value = -9223372036854775807L;
    }
}
