// Stand-in for an obfuscated class of the ads SDK: a parcel of a page-cache setting (kind 〇8〇0, a
// second number, a key and a time), read back by ads.core.ParcelableResponseCreator.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.core.ParcelableResponseCreator;
import app.parcel2.ParcelWriter;

public class u30078u3007u300700_2 implements Parcelable {
    public static final Parcelable.Creator<u30078u3007u300700_2> CREATOR = (Parcelable.Creator<u30078u3007u300700_2>) (Parcelable.Creator<?>) new ParcelableResponseCreator();

    public final int 〇8〇0;
    public final int o8o0;
    public final String 〇O8O00oo〇;
    public final long 〇oO00O;

    public u30078u3007u300700_2(int kind, int value, String key, long time) {
        this.〇8〇0 = kind;
        this.o8o0 = value;
        this.〇O8O00oo〇 = key;
        this.〇oO00O = time;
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
        ParcelWriter.writeString(parcel, 3, 〇O8O00oo〇, false);
        parcel.writeInt((8 << 16) | 4);
        parcel.writeLong(〇oO00O);
        ParcelWriter.finishHeader(parcel, start);
    }
}
