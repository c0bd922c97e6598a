/*
 * Rebuilds a u3007u300700_2 from a parcel by reading tagged fields up to the end offset given by
 * the object header. The field id is the low 16 bits of each field header. Field 1 becomes the
 * first constructor argument and field 2 the second, while other ids are skipped. Missing fields
 * stay null, and a repeated field keeps its last value.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

import com.google.android.gms.internal.ads.u3007u300700_2;

public final class StringPairCreator implements Parcelable.Creator<u3007u300700_2> {
    @Override
    public final u3007u300700_2 createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String name = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            char fieldId = (char) fieldHeader;
            if (fieldId == 1) {
                name = ParcelReader.readString(parcel, fieldHeader);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, fieldHeader);
            } else {
                value = ParcelReader.readString(parcel, fieldHeader);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new u3007u300700_2(name, value);
    }

    @Override
    public final u3007u300700_2[] newArray(int size) {
        return new u3007u300700_2[size];
    }
}
