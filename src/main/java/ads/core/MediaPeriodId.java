/*
 * Immutable identifier made of a non-null value plus four numbers, where -1 marks an unset field.
 * The constructors fill different subsets and leave the rest at -1. Equality and hashing cover all
 * five fields, and copyWithPeriod swaps only the value.
 */
package ads.core;

public class MediaPeriodId {
    public final int adGroupIndex;
    public final int periodIndex;
    public final long positionUs;
    public final int windowIndex;
    public final Object value;

    /**
     * With only a value, every numeric field is -1, so isAd is false.
     */
    public MediaPeriodId(Object value) {
        this.value = value;
        this.windowIndex = -1;
        this.periodIndex = -1;
        this.positionUs = -1;
        this.adGroupIndex = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets a subclass instance equal a plain instance; equals and hashCode are
        // final, so subclasses cannot change this.
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId mediaPeriodId = (MediaPeriodId) obj;
        // value must not be null, here or in hashCode, since both call its methods.
        return this.value.equals(mediaPeriodId.value)
                && this.windowIndex == mediaPeriodId.windowIndex
                && this.periodIndex == mediaPeriodId.periodIndex
                && this.positionUs == mediaPeriodId.positionUs
                && this.adGroupIndex == mediaPeriodId.adGroupIndex;
    }

    @Override
    public final int hashCode() {
        // Starts from 527, which is 17 times 31. positionUs is cast to int, so positions that
        // differ only in the upper 32 bits share a hash while equals still tells them apart.
        return ((((((((527
                + this.value.hashCode())
                * 31)
                + this.windowIndex)
                * 31)
                + this.periodIndex)
                * 31)
                + ((int) this.positionUs))
                * 31)
                + this.adGroupIndex;
    }

    /** This id with its period uid replaced by {@code newValue}. */
    public final MediaPeriodId copyWithPeriod(Object newValue) {
        // Returns the same instance when the value is equal, so no object is allocated; the
        // numeric fields are carried over unchanged.
        return this.value.equals(newValue) ? this : new MediaPeriodId(newValue, this.windowIndex, this.periodIndex, this.positionUs, this.adGroupIndex);
    }

    public final boolean isAd() {
        // True whenever windowIndex was set, whatever the other fields hold.
        return this.windowIndex != -1;
    }

    public MediaPeriodId(Object value, int windowIndex, int periodIndex, long positionUs) {
        this.value = value;
        this.windowIndex = windowIndex;
        this.periodIndex = periodIndex;
        this.positionUs = positionUs;
        this.adGroupIndex = -1;
    }

    public MediaPeriodId(Object value, long positionUs, int adGroupIndex) {
        this.value = value;
        this.windowIndex = -1;
        this.periodIndex = -1;
        this.positionUs = positionUs;
        this.adGroupIndex = adGroupIndex;
    }

    public MediaPeriodId(MediaPeriodId mediaPeriodId) {
        this.value = mediaPeriodId.value;
        this.windowIndex = mediaPeriodId.windowIndex;
        this.periodIndex = mediaPeriodId.periodIndex;
        this.positionUs = mediaPeriodId.positionUs;
        this.adGroupIndex = mediaPeriodId.adGroupIndex;
    }

    public MediaPeriodId(Object value, int windowIndex, int periodIndex, long positionUs, int adGroupIndex) {
        this.value = value;
        this.windowIndex = windowIndex;
        this.periodIndex = periodIndex;
        this.positionUs = positionUs;
        this.adGroupIndex = adGroupIndex;
    }
}
