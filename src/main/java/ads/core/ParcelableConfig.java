/*
 * Holds eight final configuration values and writes them as one parcel object. The fields get ids
 * 1 through 8 in declaration order, inside a header that is closed once all fields are written.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.AbstractParcelable;
import app.parcel2.ParcelWriter;

public final class ParcelableConfig extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableCreator();
    public final boolean enabled;
    public final String token;
    public final int version;
    public final byte[] payload;
    public final String[] keys;
    public final String[] values;
    public final boolean verbose;
    public final long timestamp;

    public ParcelableConfig(boolean enabled, String token, int version, byte[] payload, String[] keys, String[] values, boolean verbose, long timestamp) {
        this.enabled = enabled;
        this.token = token;
        this.version = version;
        this.payload = payload;
        this.keys = keys;
        this.values = values;
        this.verbose = verbose;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeHeader returns a position that finishHeader needs after every field is written, to
        // complete the object's header.
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        // field header: payload size in the high 16 bits, field id in the low 16 bits
        parcel.writeInt(262145);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.token, false);
        // 262147 is 4 in the high half and 3 in the low half, so four bytes follow for field 3,
        // the int version.
        parcel.writeInt(262147);
        parcel.writeInt(this.version);
        ParcelWriter.writeByteArray(parcel, 4, this.payload, false);
        ParcelWriter.writeStringArray(parcel, 5, this.keys, false);
        ParcelWriter.writeStringArray(parcel, 6, this.values, false);
        // 262151 likewise marks field 7, the verbose flag written as 0 or 1.
        parcel.writeInt(262151);
        parcel.writeInt(this.verbose ? 1 : 0);
        // 524296 is 8 in the high half and 8 in the low half, giving eight bytes for the long
        // timestamp as field 8.
        parcel.writeInt(524296);
        parcel.writeLong(this.timestamp);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }
}
