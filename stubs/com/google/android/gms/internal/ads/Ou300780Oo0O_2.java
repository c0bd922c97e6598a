// Stand-in for an obfuscated parcelable of the ads SDK, read by ads.core.AdParcelCreator; nothing
// in the app reads its content, so it keeps the bytes it was read with and writes them back unchanged.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.core.AdParcelCreator;
import ads.core.RawParcelable;

public class Ou300780Oo0O_2 extends RawParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Ou300780Oo0O_2> CREATOR = new AdParcelCreator();

    public Ou300780Oo0O_2(Parcel in) {
        super(in);
    }
}
