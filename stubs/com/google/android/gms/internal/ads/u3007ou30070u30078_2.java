// Stand-in for an obfuscated class of the ads SDK: a parcel of a flag and a list of strings
// (ads.core.BoolListParcelCreator reads it back).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel2.ParcelWriter;

public class u3007ou30070u30078_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ads.core.BoolListParcelCreator();

    public final boolean flag;
    public final List<String> values;

    public u3007ou30070u30078_2(boolean flag, List<String> values) {
        this.flag = flag;
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int pos = ParcelWriter.writeHeader(out, 20293);
        out.writeInt(262146); // field 2, 4 bytes
        out.writeInt(flag ? 1 : 0);
        ParcelWriter.writeStringList(out, 3, values, false);
        ParcelWriter.finishHeader(out, pos);
    }
}
