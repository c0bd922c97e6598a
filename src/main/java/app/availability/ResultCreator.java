/*
 * Reads a Feature from a parcel: a string, an int and a long under field ids 1 to 3, looping until
 * the end position from the object header.
 */
package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String obj = null;
        int objectHeader = ParcelReader.readObjectHeader(parcel);
        // Absent fields default to a null string, an int of 0 and a long of -1.
        int i = 0;
        long longValue = -1;
        while (parcel.dataPosition() < objectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id; ids other than 1 to 3 are
            // skipped.
            switch ((char) readInt) {
                case 1:
                    obj = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, objectHeader);
        return new Feature(obj, i, longValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // Arrays are of Feature, the type createFromParcel returns.
        return new Feature[i];
    }
}
