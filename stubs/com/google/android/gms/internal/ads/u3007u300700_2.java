// Stand-in for an obfuscated class of the ads SDK: a parcel of one key (〇8〇0) and its value
// (〇O8O00oo〇), read back by ads.core.StringPairCreator.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.core.StringPairCreator;
import app.parcel2.ParcelWriter;

public class u3007u300700_2 implements Parcelable {
    public static final Parcelable.Creator<u3007u300700_2> CREATOR = new StringPairCreator();

    public final String 〇8〇0;
    public final String 〇O8O00oo〇;

    public u3007u300700_2(String key, String value) {
        this.〇8〇0 = key;
        this.〇O8O00oo〇 = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, 〇8〇0, false);
        ParcelWriter.writeString(parcel, 2, 〇O8O00oo〇, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
