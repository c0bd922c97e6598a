/*
 * Immutable description of one time span of a media period, identified by its source. It holds
 * start, end, limit and duration in microseconds plus skippable, final and last flags. withStartUs
 * and withEndUs return the same instance when the value is unchanged and a new copy otherwise.
 * Equality and hashing cover every stored field.
 */
package ads.core;

public final class AdTimeRange
{
    public final long durationUs;
    public final long endUs;
    public final boolean isFinal;
    public final boolean isLast;
    public final boolean isSkippable;
    public final long limitUs;
    public final MediaPeriodId source;
    public final long startUs;

    // The first flag is accepted but not stored.
    public AdTimeRange(MediaPeriodId source, long startUs, long endUs, long limitUs, long durationUs, boolean flag, boolean isSkippable, boolean isFinal, boolean isLast)
    {
        // Each condition is false only when isLast (here) or isFinal (next line) is set without
        // isSkippable. Both are evaluated before any field is assigned.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(!isLast || isSkippable);
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(!isFinal || isSkippable);
        this.source = source;
        this.startUs = startUs;
        this.endUs = endUs;
        this.limitUs = limitUs;
        this.durationUs = durationUs;
        this.isSkippable = isSkippable;
        this.isFinal = isFinal;
        this.isLast = isLast;
    }

    public final AdTimeRange withEndUs(long newEndUs)
    {
        if (newEndUs == endUs) {
            return this;
        }
        return new AdTimeRange(source, startUs, newEndUs, limitUs, durationUs, false, isSkippable, isFinal, isLast);
    }

    @Override
    public final boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        if ((object != null) && (AdTimeRange.class == object.getClass()))
        {
            AdTimeRange other = (AdTimeRange) object;
            return startUs == other.startUs && endUs == other.endUs && limitUs == other.limitUs
                    && durationUs == other.durationUs && isSkippable == other.isSkippable
                    && isFinal == other.isFinal && isLast == other.isLast
                    && BuildInfo2.areEqual(source, other.source);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Uses a 31-multiplier fold in which each long is cut to its low 32 bits by the cast. The
        // factor 961 (31*31) leaves one zero-valued slot between duration and isSkippable.
        return (((((((source.hashCode() + 527) * 31 + (int) startUs) * 31 + (int) endUs) * 31 + (int) limitUs)
                * 31 + (int) durationUs) * 961 + (isSkippable ? 1 : 0)) * 31 + (isFinal ? 1 : 0)) * 31 + (isLast ? 1 : 0);
    }

    public final AdTimeRange withStartUs(long newStartUs)
    {
        if (newStartUs == startUs) {
            return this;
        }
        return new AdTimeRange(source, newStartUs, endUs, limitUs, durationUs, false, isSkippable, isFinal, isLast);
    }
}
