/*
 * A Parcelable holding two ints. It writes a header, then each int after its own fixed tag int,
 * and then closes the header.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class IntPair extends AbstractParcelable {
    public static final Parcelable.Creator<IntPair> CREATOR = new PairParcelCreator();
    public final int major;
    public final int minor;

    public IntPair(int i, int i2) {
        this.major = i;
        this.minor = i2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // writeHeader returns a position that finishHeader takes at the end, so these two calls
        // bracket both fields.
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        int i2 = this.major;
        // Each value follows its own tag int, with major written before minor.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        int i3 = this.minor;
        parcel.writeInt(262146);
        parcel.writeInt(i3);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }
}
