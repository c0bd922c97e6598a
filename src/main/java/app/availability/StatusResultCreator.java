/*
 * Rebuilds a ConnectionResult from a parcel. Reading the object header gives the end position, and
 * tagged fields are then read until that end. Each field header carries the field id in its low 16
 * bits, and the matching reader consumes that field's payload. Unknown ids are skipped, so fields
 * can arrive in any order.
 */
package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class StatusResultCreator implements Parcelable.Creator<ConnectionResult> {
    @Override
    public final ConnectionResult createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.readObjectHeader(parcel);
        // Any field absent from the parcel keeps these defaults: zero codes and a null intent and
        // message.
        int versionCode = 0;
        int errorCode = 0;
        PendingIntent pendingIntent = null;
        String errorMessage = null;
        while (parcel.dataPosition() < objectHeader) {
            int fieldHeader = parcel.readInt();
            // The cast to char keeps the low 16 bits, so a header of 0x00100004 selects field 4.
            switch ((char) fieldHeader) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    errorCode = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    errorMessage = ParcelReader.readString(parcel, fieldHeader);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, objectHeader);
        return new ConnectionResult(versionCode, errorCode, pendingIntent, errorMessage);
    }

    @Override
    public final ConnectionResult[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
