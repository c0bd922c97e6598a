// Stand-in for an obfuscated class of Play services (common): the certificate service's answer
// about a caller: allowed or not, a message and a status.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.availability.BooleanStringIntCreator;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class u3007Ooo_2 extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new BooleanStringIntCreator();

    public final boolean allowed;
    public final String message;
    public final int status;

    public u3007Ooo_2(boolean allowed, String message, int status) {
        this.allowed = allowed;
        this.message = message;
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeHeader(parcel, 20293);
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(allowed ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, message, false);
        parcel.writeInt((4 << 16) | 3);
        parcel.writeInt(status);
        ParcelWriter.finishHeader(parcel, header);
    }
}
