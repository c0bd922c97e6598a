// Stand-in for an obfuscated class of the ads SDK: an ad loader's settings (four numbers, a name and two
// more numbers), read back from a parcel by ads.core.ResultCreator. Made at run time
// (ads.core.AdLoaderRegistry) it also keeps the app context (〇8〇0), the ad format and the format's
// size, lifetime and minimum numbers, key spec and two policy names read from the flags.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import ads.core.ResultCreator;
import app.parcel2.ParcelWriter;

public class o008O8u30070_2 implements Parcelable {
    public static final Parcelable.Creator<o008O8u30070_2> CREATOR = (Parcelable.Creator<o008O8u30070_2>) (Parcelable.Creator<?>) new ResultCreator();

    /** The app context; null when read from a parcel. */
    public final Context 〇8〇0;
    public final O8O_2 format;
    public final String policy;
    public final String strategy;
    public final int formatIndex;
    public final int o8o0;
    public final int 〇O8O00oo〇;
    public final int 〇oO00O;
    public final String O〇0O8Oo;
    public final int OoO08o;
    public final int O〇8O08OOo;

    public o008O8u30070_2(int first, int second, int third, int fourth, String name, int fifth, int sixth) {
        this.〇8〇0 = null;
        this.format = first >= 0 && first < O8O_2.values().length ? O8O_2.values()[first] : null;
        this.policy = null;
        this.strategy = null;
        this.formatIndex = first;
        this.o8o0 = second;
        this.〇O8O00oo〇 = third;
        this.〇oO00O = fourth;
        this.O〇0O8Oo = name;
        this.OoO08o = fifth;
        this.O〇8O08OOo = sixth;
    }

    /** The settings of one ad format; the policies' numbers are known only from a parcel (0 here). */
    public o008O8u30070_2(Context context, O8O_2 format, int second, int third, int fourth, String name,
            String policy, String strategy) {
        this.〇8〇0 = context;
        this.format = format;
        this.policy = policy;
        this.strategy = strategy;
        this.formatIndex = format.ordinal();
        this.o8o0 = second;
        this.〇O8O00oo〇 = third;
        this.〇oO00O = fourth;
        this.O〇0O8Oo = name;
        this.OoO08o = 0;
        this.O〇8O08OOo = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        writeInt(parcel, 1, formatIndex);
        writeInt(parcel, 2, o8o0);
        writeInt(parcel, 3, 〇O8O00oo〇);
        writeInt(parcel, 4, 〇oO00O);
        ParcelWriter.writeString(parcel, 5, O〇0O8Oo, false);
        writeInt(parcel, 6, OoO08o);
        writeInt(parcel, 7, O〇8O08OOo);
        ParcelWriter.finishHeader(parcel, start);
    }

    static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }
}
