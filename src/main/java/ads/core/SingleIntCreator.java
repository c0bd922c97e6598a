/*
 * Rebuilds an IntParcelable from a parcel, reading tagged fields until the end offset given by the
 * object header. Field id 2, taken from the low 16 bits of each field header, supplies the int and
 * other ids are skipped. A missing field leaves 0, and a repeated field keeps the last value.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class SingleIntCreator implements Parcelable.Creator<IntParcelable> {
    @Override
    public final IntParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            if (((char) fieldHeader) != 2) {
                ParcelReader.skipUnknownField(parcel, fieldHeader);
            } else {
                value = ParcelReader.readInt(parcel, fieldHeader);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new IntParcelable(value);
    }

    @Override
    public final IntParcelable[] newArray(int size) {
        return new IntParcelable[size];
    }
}
