/*
 * Rebuilds an o008O8u30070_2 from a Parcel by reading tagged fields up to the object's end
 * position, then checking that reading stopped exactly there.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        // Each field starts with a header int whose low 16 bits, kept by the char cast, give the
        // field id; for example 0x00040003 selects id 3. Ids 1 to 4, 6 and 7 are ints and id 5 is
        // a string. Unknown ids are skipped, so missing fields keep 0 or null.
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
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
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    i5 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    i6 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, readObjectHeader);
        // The string from id 5 goes in the fifth constructor slot, between the ints of ids 4 and
        // 6.
        return new com.google.android.gms.internal.ads.o008O8u30070_2(i, i2, i3, i4, str, i5, i6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.ads.o008O8u30070_2[size];
    }
}
