// Stand-in for an obfuscated class of the ads SDK: the parcel carrying the two frames of a native ad
// view (wrapped as binders) and the SDK version to the ad service; as a spacer host it keeps the
// container (〇oO00O) and the spacer view it adds (OoO08o). O8 holds the default media slot ids.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

public class u3007u3007ou3007808_2 implements Parcelable {
    public static final Parcelable.Creator<u3007u3007ou3007808_2> CREATOR = new Parcelable.Creator<u3007u3007ou3007808_2>() {
        @Override
        public u3007u3007ou3007808_2 createFromParcel(Parcel in) {
            in.readStrongBinder();
            in.readStrongBinder();
            return new u3007u3007ou3007808_2(null, null, in.readInt());
        }

        @Override
        public u3007u3007ou3007808_2[] newArray(int size) {
            return new u3007u3007ou3007808_2[size];
        }
    };

    /** Default media slot ids (none). */
    public static final Object O8 = O8O8_2.o〇0〇8o〇;

    public final FrameLayout 〇oO00O;
    public final FrameLayout overlay;
    public final int version;
    public View OoO08o;

    public u3007u3007ou3007808_2(FrameLayout container, FrameLayout overlay, int version) {
        this.〇oO00O = container;
        this.overlay = overlay;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(null);
        out.writeStrongBinder(null);
        out.writeInt(version);
    }
}
