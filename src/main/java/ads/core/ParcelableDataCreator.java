/*
 * Parcelable.Creator that decodes a ParcelableInfo. It reads the object's end position from the
 * header, then loops over field headers until the parcel reaches that end. The low 16 bits of each
 * header pick the field: 1 int, 2 and 3 strings, 4 a nested ParcelableInfo, 5 a binder. Unknown
 * ids are skipped, and fields that never appear stay 0 or null.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.ParcelReader;

public final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        ParcelableInfo errorInfo = null;
        IBinder iBinder = null;
        int i = 0;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, while the readers receive
            // the whole header.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    errorInfo = ParcelReader.readParcelable(parcel, readInt, ParcelableInfo.CREATOR);
                    break;
                case 5:
                    iBinder = ParcelReader.readStrongBinder(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop to validate the final position against the end read from the header.
        ParcelReader.checkEnd(parcel, readObjectHeader);
        return new ParcelableInfo(i, str, str2, errorInfo, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableInfo[i];
    }
}
