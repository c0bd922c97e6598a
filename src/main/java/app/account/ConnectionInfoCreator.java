/*
 * Rebuilds a ConnectionResponse from a parcel by reading tagged fields until it reaches the end
 * offset returned by the object header. Field 1 is a Bundle, 2 is a Feature array, 3 is an int and
 * 4 is a nested ConnectionParams. Unknown ids are skipped, and any field that never appears keeps
 * its null or zero default.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.availability.Feature;
import app.parcel3.ParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        char c;
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        Bundle bundle = null;
        Feature[] featureArr = null;
        ConnectionParams connectionParams = null;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id. Each reader still
            // gets the whole header int so it can find the field's size.
            c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            connectionParams = ParcelReader.readParcelable(parcel, readInt, ConnectionParams.CREATOR);
                        }
                    } else {
                        i = ParcelReader.readInt(parcel, readInt);
                    }
                } else {
                    featureArr = ParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
                }
            } else {
                bundle = ParcelReader.readBundle(parcel, readInt);
            }
        }
        // Runs after the loop so the final position is checked against the object's end offset.
        ParcelReader.ensureAtEnd(parcel, readObjectHeader);
        return new ConnectionResponse(bundle, featureArr, i, connectionParams);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator.
        return new ConnectionResponse[i];
    }
}
