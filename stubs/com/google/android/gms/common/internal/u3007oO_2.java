// Stand-in for an obfuscated class of Play services (common.internal): a parcel of call records
// (app.account.SessionParcel) with the version of their format.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.account.ListResultCreator;
import app.account.SessionParcel;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class u3007oO_2 extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ListResultCreator();

    public final int version;
    public final List<SessionParcel> records;

    public u3007oO_2(int version, List<SessionParcel> records) {
        this.version = version;
        this.records = records;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.writeHeader(parcel, 20293);
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(version);
        ParcelWriter.writeParcelableList(parcel, 2, records, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
