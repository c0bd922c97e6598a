/*
 * Rebuilds a ParcelableStringInt by reading field headers up to the object's end, so fields may
 * come in any order and unknown ids are skipped.
 */
package app.util3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ParcelableStringIntCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endhead = ParcelReader.readObjectHeader(parcel);
        String value = null;
        int version = 0;
        // Missing fields keep their defaults. A parcel without field 2 yields version 0, and one
        // without field 1 yields an empty value through the constructor.
        while (parcel.dataPosition() < endhead) {
            int headpos = parcel.readInt();
            // the low 16 bits hold the field id
            switch ((char) headpos) {
                case 1:
                    value = ParcelReader.readString(parcel, headpos);
                    break;
                case 2:
                    version = ParcelReader.readInt(parcel, headpos);
                    break;
                default:
                    // Skipping uses the header's size, which keeps the loop aligned on the next
                    // header.
                    ParcelReader.skipUnknownField(parcel, headpos);
            }
        }
        ParcelReader.checkEnd(parcel, endhead);
        return new ParcelableStringInt(value, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStringInt[size];
    }
}
