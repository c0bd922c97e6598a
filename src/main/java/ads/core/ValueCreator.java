/*
 * Rebuilds a ParcelValue from a parcel written as a sequence of tagged fields, stopping at the end
 * position given by the object header.
 */
package ads.core;

import app.parcel3.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String url = null;
        int value = 0;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 0x00080002
            // selects 2, the URL. Unknown ids are skipped, and absent fields keep 0 or null.
            switch ((char) header) {
                case 1:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    url = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    message = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }

        }
        // Verifies that reading stopped exactly at the object's end.
        ParcelReader.checkEnd(parcel, end);
        return new ParcelValue(value, url, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelValue[size];
    }
}
