/*
 * Parcelable carrying an int type plus a payload held either as raw bytes or as a LoadState;
 * exactly one of the two must be set. The constructor always sets the bytes and then checks this
 * rule. writeToParcel writes the type as field 1 and the payload bytes as field 2.
 */
package ads.core;

import android.os.Parcel;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.strings.XorCodec;

public final class ParcelableData2 extends AbstractParcelable {

    public static final android.os.Parcelable.Creator<ParcelableData2> CREATOR = new ResultParcelCreator();
    public final int type;
    public LoadState payloadHolder;
    public byte[] payload;

    public ParcelableData2(int type, byte[] raw) {
        this.type = type;
        this.payloadHolder = null;
        this.payload = raw;
        validate();
    }

    public final void validate() {
        LoadState holder = payloadHolder;
        byte[] raw = payload;
        // Exactly one of the holder and the raw bytes being present is valid and returns. Both
        // set, or both null, throws.
        if (holder == null && raw != null) return;
        if (holder != null && raw == null) return;
        if (holder != null && raw != null) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        }
        if (holder == null && raw == null) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        }
        throw new IllegalStateException(XorCodec.decode("", ""));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position is kept so finishHeader can close the header after both fields are written.
        int pos = ParcelWriter.writeHeader(out, 20293);
        // Header of field 1 with a four-byte value, then the value itself
        out.writeInt(262145);
        out.writeInt(type);
        // Raw bytes win when present; otherwise the holder is converted to bytes, and validate
        // required it to be non-null at construction.
        ParcelWriter.writeByteArray(out, 2, payload != null ? payload
                : payloadHolder.toBytes(), false);
        ParcelWriter.finishHeader(out, pos);
    }
}
