/*
 * Holds one conditional property record (name, origin, value, creation time, active flag, trigger
 * event name and parameters, trigger timeout, and the event parcels for the timed-out and expired
 * cases) and writes it into an Android Parcel as one header-framed object with numbered fields 2
 * through 12. The copy constructor shares the other instance's value and event parcel objects
 * instead of duplicating them. CREATOR is the Parcelable.Creator the platform uses to rebuild
 * instances.
 */
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.AbstractParcelable;
import app.parcel2.ParcelWriter;

public final class ConditionalPropertyParcel extends AbstractParcelable {
    /**
     * Only expiredParams, triggerParams and timeToLive are final and fixed at construction; every
     * other field can be reassigned afterwards.
     */
    public long creationTime;
    public boolean active;
    public EventParcel timedOutParams;
    public final EventParcel expiredParams;
    public String name;
    public String origin;
    public long triggerTimeout;
    public final EventParcel triggerParams;
    public String triggerEventName;
    public final long timeToLive;
    public ValueParcel value;
    public static final Parcelable.Creator<ConditionalPropertyParcel> CREATOR = new ConfigCreator();

    /**
     * Shallow copy: value and the three EventParcel fields point to the same objects as in other,
     * so a change made inside one of them shows through both instances.
     */
    public ConditionalPropertyParcel(ConditionalPropertyParcel other) {
        this.name = other.name;
        this.origin = other.origin;
        this.value = other.value;
        this.creationTime = other.creationTime;
        this.active = other.active;
        this.triggerEventName = other.triggerEventName;
        this.triggerParams = other.triggerParams;
        this.triggerTimeout = other.triggerTimeout;
        this.timedOutParams = other.timedOutParams;
        this.timeToLive = other.timeToLive;
        this.expiredParams = other.expiredParams;
    }

    /**
     * The parameters follow the serialized field order (2 to 12), not the declaration order;
     * currentTimeMillis is stored as creationTime.
     */
    public ConditionalPropertyParcel(String str, String str2, ValueParcel valueParcel, long currentTimeMillis, boolean active, String triggerEventName, EventParcel eventParcel, long triggerTimeout, EventParcel timedOutParams, long timeToLive, EventParcel expiredParams) {
        this.name = str;
        this.origin = str2;
        this.value = valueParcel;
        this.creationTime = currentTimeMillis;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerParams = eventParcel;
        this.triggerTimeout = triggerTimeout;
        this.timedOutParams = timedOutParams;
        this.timeToLive = timeToLive;
        this.expiredParams = expiredParams;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here has to be handed unchanged to finishObjectHeader once every
        // field is written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        ParcelWriter.writeParcelable(parcel, 4, this.value, i, false);
        // field headers hold the payload size in the high 16 bits and the field id in the low 16 bits
        parcel.writeInt(524293);
        parcel.writeLong(this.creationTime);
        // 262150 = (4 << 16) | 6: field 6, a 4-byte int holding 1 for true and 0 for false.
        parcel.writeInt(262150);
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        ParcelWriter.writeParcelable(parcel, 8, this.triggerParams, i, false);
        // 524297 = (8 << 16) | 9: field 9, the 8-byte triggerTimeout.
        parcel.writeInt(524297);
        parcel.writeLong(this.triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 10, this.timedOutParams, i, false);
        // 524299 = (8 << 16) | 11: field 11, the 8-byte timeToLive.
        parcel.writeInt(524299);
        parcel.writeLong(this.timeToLive);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredParams, i, false);
        // Has to run last so that the object header covers all the fields written above.
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
