// Stand-in for an obfuscated class of the ads SDK's media engine: the DRM initialisation data of a
// track (its scheme type and the scheme's data blocks), parcelable through ads.core.ParcelCreator4.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.core.ParcelCreator4;

public final class u3007O00_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator4();

    public final String schemeType;
    public final List<byte[]> schemeData;

    public u3007O00_2(String schemeType, List<byte[]> schemeData) {
        this.schemeType = schemeType;
        this.schemeData = schemeData;
    }

    public u3007O00_2(Parcel parcel) {
        schemeType = parcel.readString();
        int count = parcel.readInt();
        schemeData = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            schemeData.add(parcel.createByteArray());
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(schemeType);
        parcel.writeInt(schemeData.size());
        for (byte[] data : schemeData) {
            parcel.writeByteArray(data);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof u3007O00_2)) {
            return false;
        }
        u3007O00_2 that = (u3007O00_2) other;
        if (!Objects.equals(schemeType, that.schemeType) || schemeData.size() != that.schemeData.size()) {
            return false;
        }
        for (int i = 0; i < schemeData.size(); i++) {
            if (!java.util.Arrays.equals(schemeData.get(i), that.schemeData.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(schemeType, schemeData.size());
    }
}
