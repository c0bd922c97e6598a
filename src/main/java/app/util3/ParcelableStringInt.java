/*
 * Parcelable pair of a string and an int, written as headed fields that ParcelableStringIntCreator
 * reads back by field id.
 */
package app.util3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class ParcelableStringInt extends AbstractParcelable {
    public final String value;
    public final int version;

    public ParcelableStringInt(String value, int version) {
        // A null value is stored as an empty string, so value is never null.
        this.value = value == null ? "" : value;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value writeHeader returns must be passed to finishHeader to close the object.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value, false);
        int version = this.version;
        // field 2 with a length of 4 bytes
        parcel.writeInt(262146);
        parcel.writeInt(version);
        ParcelWriter.finishHeader(parcel, header);
    }

    public static final Parcelable.Creator<ParcelableStringInt> CREATOR = new ParcelableStringIntCreator();
}
