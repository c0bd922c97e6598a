// Stand-in for an obfuscated class of the ads SDK: the parcel of a click / query request: ad unit id
// (〇8〇0), auth token (〇O8O00oo〇), ad size (〇oO00O) and ad request (o8o0).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class u30070o_2 implements Parcelable {
    public static final Parcelable.Creator<u30070o_2> CREATOR = new Parcelable.Creator<u30070o_2>() {
        @Override
        public u30070o_2 createFromParcel(Parcel in) {
            ClassLoader loader = u30070o_2.class.getClassLoader();
            return new u30070o_2(in.readString(), in.readString(), in.readValue(loader), in.readValue(loader));
        }

        @Override
        public u30070o_2[] newArray(int size) {
            return new u30070o_2[size];
        }
    };

    public final String 〇8〇0;
    public final String 〇O8O00oo〇;
    public final Object 〇oO00O;
    public final Object o8o0;

    public u30070o_2(String adUnitId, String authToken, Object adSize, Object adRequest) {
        this.〇8〇0 = adUnitId;
        this.〇O8O00oo〇 = authToken;
        this.〇oO00O = adSize;
        this.o8o0 = adRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(〇8〇0);
        out.writeString(〇O8O00oo〇);
        out.writeValue(〇oO00O);
        out.writeValue(o8o0);
    }
}
