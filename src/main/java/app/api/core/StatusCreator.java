/*
 * Rebuilds a Status from a parcel by reading tagged fields: 1 is the status code, 2 the message, 3
 * the pending intent, 4 the connection result and 1000 the version. Fields may arrive in any
 * order, and absent ones keep their defaults of 0 or null. Unrecognised ids are skipped, and the
 * final shape of the Status depends on whether a connection result was present.
 */
package app.api.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.availability.ConnectionResult;
import app.parcel3.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        ConnectionResult connectionResult = null;
        PendingIntent pendingIntent = null;
        String message = null;
        int version = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Without field 4, a parcel holding only 1=8 and 2="x" yields new Status(8, "x", null).
        // With field 4, its code and message are copied into a platform ConnectionResult that also
        // takes the pending intent, and the Status receives that together with the message and
        // statusCode.
        return connectionResult == null ? new Status(statusCode, message, pendingIntent) : new Status(new com.google.android.gms.common.ConnectionResult(connectionResult.errorCode, pendingIntent, connectionResult.errorMessage), message, statusCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
