// Stand-in for an obfuscated parcelable of the ads SDK: the parcel of an ad request's details (the
// request, ad size, app and package info, config, options and many settings), read field by field by
// ads.core.ResponseCreator; writeToParcel writes the same fields under the same numbers.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ads.core.AdConfigParcel;
import ads.core.AdRequest;
import ads.core.AdSizeParcel;
import ads.core.IntParcelable2;
import ads.core.ParcelableOptions;
import ads.core.ResponseCreator;
import app.parcel2.ParcelWriter;

public class Ou3007o88O0_2 implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Ou3007o88O0_2> CREATOR = new ResponseCreator();

    public final int int1;
    public final Bundle bundle2;
    public final AdRequest adRequest;
    public final AdSizeParcel adSize;
    public final String string5;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String string8;
    public final String string9;
    public final String string10;
    public final AdConfigParcel adConfig;
    public final Bundle bundle12;
    public final int int13;
    public final List<String> stringList14;
    public final Bundle bundle15;
    public final boolean flag16;
    public final int int18;
    public final int int19;
    public final float float20;
    public final String string21;
    public final long long25;
    public final String string26;
    public final List<String> stringList27;
    public final String string28;
    public final ParcelableOptions options;
    public final List<String> stringList30;
    public final long long31;
    public final String string33;
    public final float float34;
    public final boolean flag40;
    public final int int35;
    public final int int36;
    public final boolean flag37;
    public final String string39;
    public final String string41;
    public final boolean flag42;
    public final int int43;
    public final Bundle bundle44;
    public final String string45;
    public final IntParcelable2 intParcelable;
    public final boolean flag47;
    public final Bundle bundle48;
    public final String string49;
    public final String string50;
    public final String string51;
    public final boolean flag52;
    public final List<Integer> intList53;
    public final String string54;
    public final List<String> stringList55;
    public final int int56;
    public final boolean flag57;
    public final boolean flag58;
    public final boolean flag59;
    public final List<String> stringList60;
    public final String string61;
    public final O0ou3007u3007_2 parcelable63;
    public final String string64;
    public final Bundle bundle65;

    public Ou3007o88O0_2(int int1, Bundle bundle2, AdRequest adRequest, AdSizeParcel adSize, String string5, ApplicationInfo applicationInfo, PackageInfo packageInfo, String string8, String string9, String string10, AdConfigParcel adConfig, Bundle bundle12, int int13, List<String> stringList14, Bundle bundle15, boolean flag16, int int18, int int19, float float20, String string21, long long25, String string26, List<String> stringList27, String string28, ParcelableOptions options, List<String> stringList30, long long31, String string33, float float34, boolean flag40, int int35, int int36, boolean flag37, String string39, String string41, boolean flag42, int int43, Bundle bundle44, String string45, IntParcelable2 intParcelable, boolean flag47, Bundle bundle48, String string49, String string50, String string51, boolean flag52, List<Integer> intList53, String string54, List<String> stringList55, int int56, boolean flag57, boolean flag58, boolean flag59, List<String> stringList60, String string61, O0ou3007u3007_2 parcelable63, String string64, Bundle bundle65) {
        this.int1 = int1;
        this.bundle2 = bundle2;
        this.adRequest = adRequest;
        this.adSize = adSize;
        this.string5 = string5;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.string8 = string8;
        this.string9 = string9;
        this.string10 = string10;
        this.adConfig = adConfig;
        this.bundle12 = bundle12;
        this.int13 = int13;
        this.stringList14 = stringList14;
        this.bundle15 = bundle15;
        this.flag16 = flag16;
        this.int18 = int18;
        this.int19 = int19;
        this.float20 = float20;
        this.string21 = string21;
        this.long25 = long25;
        this.string26 = string26;
        this.stringList27 = stringList27;
        this.string28 = string28;
        this.options = options;
        this.stringList30 = stringList30;
        this.long31 = long31;
        this.string33 = string33;
        this.float34 = float34;
        this.flag40 = flag40;
        this.int35 = int35;
        this.int36 = int36;
        this.flag37 = flag37;
        this.string39 = string39;
        this.string41 = string41;
        this.flag42 = flag42;
        this.int43 = int43;
        this.bundle44 = bundle44;
        this.string45 = string45;
        this.intParcelable = intParcelable;
        this.flag47 = flag47;
        this.bundle48 = bundle48;
        this.string49 = string49;
        this.string50 = string50;
        this.string51 = string51;
        this.flag52 = flag52;
        this.intList53 = intList53;
        this.string54 = string54;
        this.stringList55 = stringList55;
        this.int56 = int56;
        this.flag57 = flag57;
        this.flag58 = flag58;
        this.flag59 = flag59;
        this.stringList60 = stringList60;
        this.string61 = string61;
        this.parcelable63 = parcelable63;
        this.string64 = string64;
        this.bundle65 = bundle65;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.writeHeader(parcel, 20293);
        parcel.writeInt(262144 | 1);
        parcel.writeInt(int1);
        ParcelWriter.writeBundle(parcel, 2, bundle2, false);
        ParcelWriter.writeParcelable(parcel, 3, adRequest, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, adSize, flags, false);
        ParcelWriter.writeString(parcel, 5, string5, false);
        ParcelWriter.writeParcelable(parcel, 6, applicationInfo, flags, false);
        ParcelWriter.writeParcelable(parcel, 7, packageInfo, flags, false);
        ParcelWriter.writeString(parcel, 8, string8, false);
        ParcelWriter.writeString(parcel, 9, string9, false);
        ParcelWriter.writeString(parcel, 10, string10, false);
        ParcelWriter.writeParcelable(parcel, 11, adConfig, flags, false);
        ParcelWriter.writeBundle(parcel, 12, bundle12, false);
        parcel.writeInt(262144 | 13);
        parcel.writeInt(int13);
        ParcelWriter.writeStringList(parcel, 14, stringList14, false);
        ParcelWriter.writeBundle(parcel, 15, bundle15, false);
        parcel.writeInt(262144 | 16);
        parcel.writeInt(flag16 ? 1 : 0);
        parcel.writeInt(262144 | 18);
        parcel.writeInt(int18);
        parcel.writeInt(262144 | 19);
        parcel.writeInt(int19);
        parcel.writeInt(262144 | 20);
        parcel.writeFloat(float20);
        ParcelWriter.writeString(parcel, 21, string21, false);
        parcel.writeInt(524288 | 25);
        parcel.writeLong(long25);
        ParcelWriter.writeString(parcel, 26, string26, false);
        ParcelWriter.writeStringList(parcel, 27, stringList27, false);
        ParcelWriter.writeString(parcel, 28, string28, false);
        ParcelWriter.writeParcelable(parcel, 29, options, flags, false);
        ParcelWriter.writeStringList(parcel, 30, stringList30, false);
        parcel.writeInt(524288 | 31);
        parcel.writeLong(long31);
        ParcelWriter.writeString(parcel, 33, string33, false);
        parcel.writeInt(262144 | 34);
        parcel.writeFloat(float34);
        parcel.writeInt(262144 | 35);
        parcel.writeInt(int35);
        parcel.writeInt(262144 | 36);
        parcel.writeInt(int36);
        parcel.writeInt(262144 | 37);
        parcel.writeInt(flag37 ? 1 : 0);
        ParcelWriter.writeString(parcel, 39, string39, false);
        parcel.writeInt(262144 | 40);
        parcel.writeInt(flag40 ? 1 : 0);
        ParcelWriter.writeString(parcel, 41, string41, false);
        parcel.writeInt(262144 | 42);
        parcel.writeInt(flag42 ? 1 : 0);
        parcel.writeInt(262144 | 43);
        parcel.writeInt(int43);
        ParcelWriter.writeBundle(parcel, 44, bundle44, false);
        ParcelWriter.writeString(parcel, 45, string45, false);
        ParcelWriter.writeParcelable(parcel, 46, intParcelable, flags, false);
        parcel.writeInt(262144 | 47);
        parcel.writeInt(flag47 ? 1 : 0);
        ParcelWriter.writeBundle(parcel, 48, bundle48, false);
        ParcelWriter.writeString(parcel, 49, string49, false);
        ParcelWriter.writeString(parcel, 50, string50, false);
        ParcelWriter.writeString(parcel, 51, string51, false);
        parcel.writeInt(262144 | 52);
        parcel.writeInt(flag52 ? 1 : 0);
        if (intList53 != null) {
            int listStart = ParcelWriter.writeHeader(parcel, 53);
            parcel.writeInt(intList53.size());
            for (Integer value : intList53) {
                parcel.writeInt(value);
            }
            ParcelWriter.finishHeader(parcel, listStart);
        }
        ParcelWriter.writeString(parcel, 54, string54, false);
        ParcelWriter.writeStringList(parcel, 55, stringList55, false);
        parcel.writeInt(262144 | 56);
        parcel.writeInt(int56);
        parcel.writeInt(262144 | 57);
        parcel.writeInt(flag57 ? 1 : 0);
        parcel.writeInt(262144 | 58);
        parcel.writeInt(flag58 ? 1 : 0);
        parcel.writeInt(262144 | 59);
        parcel.writeInt(flag59 ? 1 : 0);
        ParcelWriter.writeStringList(parcel, 60, stringList60, false);
        ParcelWriter.writeString(parcel, 61, string61, false);
        ParcelWriter.writeParcelable(parcel, 63, parcelable63, flags, false);
        ParcelWriter.writeString(parcel, 64, string64, false);
        ParcelWriter.writeBundle(parcel, 65, bundle65, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
