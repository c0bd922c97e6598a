// Stand-in for an obfuscated class of Play services (common): the parcel that asks the certificate
// service whether a package is signed by a known certificate.
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.availability.BinderParcelCreator;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class u3007O8_2 extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new BinderParcelCreator();

    public final String callingPackage;
    public final IBinder certificate;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public u3007O8_2(String callingPackage, IBinder certificate, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.certificate = certificate;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, callingPackage, false);
        ParcelWriter.writeBinder(parcel, 2, certificate, false);
        parcel.writeInt((4 << 16) | 3);
        parcel.writeInt(allowTestKeys ? 1 : 0);
        parcel.writeInt((4 << 16) | 4);
        parcel.writeInt(ignoreTestKeysOverride ? 1 : 0);
        ParcelWriter.finishHeader(parcel, header);
    }
}
