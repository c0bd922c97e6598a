// Stand-in for an obfuscated class of the ads SDK: a parcel of a native-ad format request (version
// 〇8〇0, kind o8o0, tag 〇oO00O, format 〇O8O00oo〇), read back by ads.core.ProfileParcelCreator.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.core.ProfileParcelCreator;
import app.parcel2.ParcelWriter;

public class O0ou3007u3007_2 implements Parcelable {
    public static final Parcelable.Creator<O0ou3007u3007_2> CREATOR = (Parcelable.Creator<O0ou3007u3007_2>) (Parcelable.Creator<?>) new ProfileParcelCreator();

    public final int 〇8〇0;
    public final int o8o0;
    public final String 〇oO00O;
    public final int 〇O8O00oo〇;

    public O0ou3007u3007_2(int version, int kind, String tag, int format) {
        this.〇8〇0 = version;
        this.o8o0 = kind;
        this.〇oO00O = tag;
        this.〇O8O00oo〇 = format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        o008O8u30070_2.writeInt(parcel, 1, o8o0);
        ParcelWriter.writeString(parcel, 2, 〇oO00O, false);
        o008O8u30070_2.writeInt(parcel, 3, 〇O8O00oo〇);
        o008O8u30070_2.writeInt(parcel, 1000, 〇8〇0);
        ParcelWriter.finishHeader(parcel, start);
    }
}
