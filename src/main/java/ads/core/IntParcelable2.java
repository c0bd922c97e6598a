/*
 * Serializes a single int as a Parcelable, with CREATOR (a ParcelCreator5) used to read it back.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class IntParcelable2 extends AbstractParcelable {
    public static final Parcelable.Creator<IntParcelable2> CREATOR = new ParcelCreator5();

    public final int value;

    public IntParcelable2(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The offset returned here is what finishHeader needs afterwards to close the object, so
        // these two calls must bracket every field write.
        int offset = ParcelWriter.writeHeader(parcel, 20293);
        // Field header: size 4 in the high half, field id 2 in the low half
        parcel.writeInt(262146);
        // The value follows its field header, which already declares its 4-byte size.
        parcel.writeInt(this.value);
        ParcelWriter.finishHeader(parcel, offset);
    }
}
