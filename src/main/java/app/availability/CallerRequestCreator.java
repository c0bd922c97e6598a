/*
 * Rebuilds a CallerRequest from a parcel laid out by CallerRequest.writeToParcel. The object
 * header value marks the end position, and the loop reads field headers until it is reached, so
 * each field may come in any order and a repeated id keeps its last value.
 */
package app.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class CallerRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.readObjectHeader(parcel);
        // Absent fields keep these defaults: a null name and binder, and false for every flag.
        String str = null;
        IBinder strongBinder = null;
        boolean bool = false;
        boolean bool2 = false;
        boolean bool3 = false;
        while (parcel.dataPosition() < objectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits, the field id; for example 262147 becomes 3, so
            // allowNonGoogle is read.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    bool = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    bool2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    strongBinder = ParcelReader.readStrongBinder(parcel, readInt);
                    break;
                case 5:
                    bool3 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // checkEnd is given the end position once the loop stops.
        ParcelReader.checkEnd(parcel, objectHeader);
        return new CallerRequest(str, bool, bool2, strongBinder, bool3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CallerRequest[i];
    }
}
