/*
 * Writes value, url and message as fields 1 to 3 of a headed object through ParcelWriter;
 * ValueCreator must read the same field ids.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;

// A value sent across the binder with the address it came from and a message; ValueCreator reads it back.
public final class ParcelValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ValueCreator();

    public final int value;
    public final String url;
    public final String message;

    public ParcelValue(int value, String url, String message) {
        this.value = value;
        this.url = url;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int pos = ParcelWriter.writeHeader(out, 20293);
        // The tag packs the size into the high 16 bits and the field id into the low 16: 4 × 65536
        // + 1 = 262145.
        out.writeInt(262145); // field 1, 4 bytes
        out.writeInt(value);
        ParcelWriter.writeString(out, 2, url, false);
        ParcelWriter.writeString(out, 3, message, false);
        ParcelWriter.finishHeader(out, pos);
    }
}
