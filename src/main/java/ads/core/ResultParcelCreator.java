/*
 * Rebuilds a ParcelableData2 from a Parcel by reading the object header's end position, then
 * reading fields until that position is reached.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        byte[] bArr = null;
        while (parcel.dataPosition() < objectHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id. Id 1 is read as the int, id 2
            // as the byte array, and any other id is skipped. A field that is absent keeps 0 or
            // null.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bArr = ParcelReader.readByteArray(parcel, readInt);
            }
        }
        // This verifies that reading stopped exactly at the end position given by the header.
        ParcelReader.checkEnd(parcel, objectHeader);
        return new ParcelableData2(i, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableData2[i];
    }
}
