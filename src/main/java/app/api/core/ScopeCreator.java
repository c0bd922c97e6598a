/*
 * Rebuilds a Scope from a parcel by walking tagged fields up to the object's end position and
 * keeping field 2 as the scope string.
 */
package app.api.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel3.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value = null;
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header; unrecognised ids are skipped, so
            // extra fields do not stop the read.
            switch (header & 0xFFFF) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    value = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the position against end before building; if field 2 never appeared, value is
        // still null here.
        ParcelReader.checkEnd(parcel, end);
        return new Scope(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
