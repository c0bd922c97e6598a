/*
 * Parcelable holding a version code, a copy of a byte array and an int, written as a field-tagged
 * parcel: a header, then fields 1, 2 and 3, then the header is closed.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.AbstractParcelable;

import java.util.Arrays;

public final class ParcelableBytes2 extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableBytes2> CREATOR = new PayloadCreator();
    public final int versionCode;
    public final byte[] data;
    public final int extra;

    public ParcelableBytes2(int versionCode, byte[] data, int extra) {
        this.versionCode = versionCode;
        // The copy means later changes to the caller's array do not affect this object, and null
        // stays null.
        this.data = data == null ? null : Arrays.copyOf(data, data.length);
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned position is used by finishHeader to close the object after all fields are
        // written.
        int header = app.parcel2.ParcelWriter.writeHeader(out, 20293);
        int version = this.versionCode;
        out.writeInt(262145);  // header of field 1, four bytes long
        out.writeInt(version);
        app.parcel2.ParcelWriter.writeByteArray(out, 2, this.data, false);
        int extra = this.extra;
        out.writeInt(262147);  // header of field 3, four bytes long
        out.writeInt(extra);
        app.parcel2.ParcelWriter.finishHeader(out, header);
    }

    public ParcelableBytes2() {
        // Defaults to version 1, no data and extra 1.
        this(1, null, 1);
    }
}
