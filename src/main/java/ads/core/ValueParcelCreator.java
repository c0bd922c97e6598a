/*
 * Rebuilds a NameCountPair from a parcel by reading field headers until the end position given by
 * the parcel header. Field 2 holds the string, field 3 holds the int, and any other id is skipped.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;
        int end = ParcelReader.readHeader(parcel2);
        int i = 0;
        String str = null;
        // Missing fields keep null and 0, and a repeated id keeps its last value; for example, a
        // parcel with only field 3 set to 5 yields NameCountPair(null, 5).
        while (parcel2.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch ((char) readInt) {
                case 2:
                    str = ParcelReader.readString(parcel2, readInt);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel2, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel2, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel2, end);
        return new NameCountPair(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NameCountPair[i];
    }
}
