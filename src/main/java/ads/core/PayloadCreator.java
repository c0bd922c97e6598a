package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

/**
 * Reads a ParcelableBytes2 from a parcel laid out as an object header followed by tagged fields: 1
 * is an int version, 2 a byte array, 3 an int; unknown tags are skipped and absent fields keep 0,
 * null and 0.
 */
public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int version = 0;
        byte[] jsonData = null;
        int prevLoadResult = 0;

        int end = ParcelReader.readObjectHeader(parcel);
        while(parcel.dataPosition() < end) {
            int marker = parcel.readInt();
            // Only the low 16 bits of the marker pick the field, but the full marker is passed to
            // the reader.
            switch((char)marker) {
                case 1:
                    version = ParcelReader.readInt(parcel, marker);
                    break;
                case 2:
                    jsonData = ParcelReader.readByteArray(parcel, marker);
                    break;
                case 3:
                    prevLoadResult = ParcelReader.readInt(parcel, marker);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, marker);
            }
        }

        // Runs after the loop, once the position has reached or passed end.
        ParcelReader.checkEnd(parcel, end);
        return new ParcelableBytes2(version, jsonData, prevLoadResult);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array of the concrete type, as Parcel expects for typed arrays.
        return new ParcelableBytes2[size];
    }
}
