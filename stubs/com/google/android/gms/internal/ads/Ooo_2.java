// Stand-in for an obfuscated class of the ads SDK: a parcel of three numbers (an ad's size and kind),
// read back by ads.core.ParcelableTripleCreator.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.core.ParcelableTripleCreator;
import app.parcel2.ParcelWriter;

public class Ooo_2 implements Parcelable {
    public static final Parcelable.Creator<Ooo_2> CREATOR = (Parcelable.Creator<Ooo_2>) (Parcelable.Creator<?>) new ParcelableTripleCreator();

    public final int 〇8〇0;
    public final int o8o0;
    public final int 〇O8O00oo〇;

    public Ooo_2(int first, int second, int third) {
        this.〇8〇0 = first;
        this.o8o0 = second;
        this.〇O8O00oo〇 = third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        o008O8u30070_2.writeInt(parcel, 1, 〇8〇0);
        o008O8u30070_2.writeInt(parcel, 2, o8o0);
        o008O8u30070_2.writeInt(parcel, 3, 〇O8O00oo〇);
        ParcelWriter.finishHeader(parcel, start);
    }
}
