/*
 * Rebuilds a SessionParcel from a parcel by reading tagged fields until the end offset returned by
 * the object header. Ids 1, 2, 3 and 8 are ints, 4 and 5 are longs, and 6 and 7 are strings.
 * Unknown ids are skipped, missing fields stay 0 or null, and the constructor receives the values
 * in id order.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        long j = 0;
        long j2 = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            // Example: the header 262145 casts to char 1, so it is read as int field 1.
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                // '\b' is char 8, the id of the last int field.
                case '\b':
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop so the final position is checked against the object's end offset.
        ParcelReader.ensureAtEnd(parcel, readObjectHeader);
        return new SessionParcel(i, i2, i3, j, j2, str, str2, i4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionParcel[i];
    }
}
