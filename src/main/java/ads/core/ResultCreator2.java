/*
 * Rebuilds ParcelableTag objects from a parcel written as a header followed by tagged fields, and
 * allocates typed arrays for them.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.ParcelReader;

public final class ResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelableTag[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header yields the position where this object's fields end, and the loop reads fields
        // until it reaches it.
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field word select the field, so 0x00040001 casts to 1 and
            // fills i; ids outside 1 to 5 are skipped.
            switch (((char) readInt)) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks the parcel position against the end position read from the header.
        ParcelReader.checkEnd(parcel, readObjectHeader);
        // Any field absent from the parcel keeps its default of 0 or null.
        return new ParcelableTag(i, i2, i3, str, str2);
    }
}
