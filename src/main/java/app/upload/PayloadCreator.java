/*
 * Writes and reads an EventParcel as tagged fields: 2 name, 3 params bundle, 4 origin, 5
 * timestamp. writeToParcel and createFromParcel use the same ids, so a change on one side must be
 * mirrored on the other.
 */
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.ParcelWriter;
import app.parcel3.ParcelReader;

public final class PayloadCreator implements Parcelable.Creator {
    public static void writeToParcel(EventParcel eventParcel, Parcel parcel, int i) {
        // The returned position goes back to finishHeader after the last field, so every field
        // write must sit between these two calls.
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, eventParcel.name, false);
        ParcelWriter.writeParcelable(parcel, 3, eventParcel.params, i, false);
        ParcelWriter.writeString(parcel, 4, eventParcel.origin, false);
        long j = eventParcel.timestamp;
        // Field 5 header: long payload of 8 bytes
        parcel.writeInt(524293);
        parcel.writeLong(j);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new EventParcel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        ParcelableBundle parcelableBundle = null;
        String str2 = null;
        long j = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                str = ParcelReader.readString(parcel, readInt);
            } else if (c == 3) {
                parcelableBundle = ParcelReader.readParcelable(parcel, readInt, ParcelableBundle.CREATOR);
            } else if (c == 4) {
                str2 = ParcelReader.readString(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                j = ParcelReader.readLong(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, readObjectHeader);
        return new EventParcel(str, parcelableBundle, str2, j);
    }
}
