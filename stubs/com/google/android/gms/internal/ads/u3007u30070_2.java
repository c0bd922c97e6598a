// Stand-in for an obfuscated class of the ads SDK: the parcel of an ad request's signals (extras
// bundle, version, app info, package name, tags, package info, SDK version string, request id and two
// optional keys) that is sent to the ad service.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class u3007u30070_2 implements Parcelable {
    public static final Parcelable.Creator<u3007u30070_2> CREATOR = new Parcelable.Creator<u3007u30070_2>() {
        @Override
        public u3007u30070_2 createFromParcel(Parcel in) {
            Bundle extras = in.readBundle(u3007u30070_2.class.getClassLoader());
            Object version = in.readValue(u3007u30070_2.class.getClassLoader());
            ApplicationInfo appInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
            String key = in.readString();
            List<String> tags = new ArrayList<>();
            in.readStringList(tags);
            PackageInfo packageInfo = in.readParcelable(PackageInfo.class.getClassLoader());
            String sdkVersion = in.readString();
            String requestId = in.readString();
            String alternateKey = in.readString();
            Object extra = in.readValue(u3007u30070_2.class.getClassLoader());
            return new u3007u30070_2(extras, version, appInfo, key, tags, packageInfo, sdkVersion, requestId, alternateKey, extra);
        }

        @Override
        public u3007u30070_2[] newArray(int size) {
            return new u3007u30070_2[size];
        }
    };

    public final Bundle 〇8〇0;
    public final Object version;
    public final ApplicationInfo appInfo;
    public final String o8o0;
    public final List<String> o〇0〇8o〇;
    public final PackageInfo OoO08o;
    public final String sdkVersion;
    public final String O〇8O08OOo;
    public String 〇o08o;
    public final Object extra;

    public u3007u30070_2(Bundle extras, Object version, ApplicationInfo appInfo, String key, List<String> tags, PackageInfo packageInfo, String sdkVersion, String requestId, String alternateKey, Object extra) {
        this.〇8〇0 = extras;
        this.version = version;
        this.appInfo = appInfo;
        this.o8o0 = key;
        this.o〇0〇8o〇 = tags;
        this.OoO08o = packageInfo;
        this.sdkVersion = sdkVersion;
        this.O〇8O08OOo = requestId;
        this.〇o08o = alternateKey != null ? alternateKey : requestId;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(〇8〇0);
        out.writeValue(version);
        out.writeParcelable(appInfo, flags);
        out.writeString(o8o0);
        out.writeStringList(o〇0〇8o〇);
        out.writeParcelable(OoO08o, flags);
        out.writeString(sdkVersion);
        out.writeString(O〇8O08OOo);
        out.writeString(〇o08o);
        out.writeValue(extra);
    }
}
