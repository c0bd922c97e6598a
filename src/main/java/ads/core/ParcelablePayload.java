/*
 * Parcelable holding a name and a raw byte payload. writeToParcel writes the name and then the
 * bytes, and the Parcel constructor reads them back in the same order, so the two must change
 * together. Equality needs the exact same class, compares names through BuildInfo2.areEqual, and
 * compares payloads by content.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelablePayload extends NamedParcelable {

    /**
     * Android rebuilds parcelled instances through this public static CREATOR.
     */
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelCreatorAdapter();

    public final String name;

    public final byte[] payload;

    public ParcelablePayload(final Parcel in) {
        super(StringTable.StringDecoder.decode("", ""));
        final String string = in.readString();
        final int apiLevel = BuildInfo2.API_LEVEL;
        this.name = string;
        // Read after the string to match the order in writeToParcel.
        this.payload = in.createByteArray();
    }

    @Override // java.lang.Object
    public final boolean equals(final Object obj) {
        boolean b;
        if (this == obj) {
            b = true;
        } else if (obj != null && ParcelablePayload.class == obj.getClass()) {
            final ParcelablePayload parcelablePayload = (ParcelablePayload) obj;
            if (BuildInfo2.areEqual(this.name, parcelablePayload.name) && Arrays.equals(this.payload, parcelablePayload.payload)) {
                b = true;
            } else {
                b = false;
            }
        } else {
            b = false;
        }
        return b;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        final String name = this.name;
        int hashCode = 0;
        if (name != null) {
            hashCode = name.hashCode();
        }
        // With a null name and a null payload this gives 31 * 527 + 0 = 16337. Otherwise the
        // name's hash and the array's content hash shift the value.
        return (31 * (hashCode + 527)) + Arrays.hashCode(this.payload);
    }

    @Override // java.lang.Object
    public final String toString() {
        final String frameType = this.id;
        final String name = this.name;
        // The builder's capacity is sized from the id and name lengths plus 8; that is only an
        // initial size.
        return androidx.fragment.app.O8u3007oO8u300788_2.O8〇oO8〇88(new StringBuilder(String.valueOf(frameType).length() + 8 + String.valueOf(name).length()), frameType, "6iT8rEVWJmU=\n", "0AST2yszVFg=\n", name);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(final Parcel parcel, final int out) {
        parcel.writeString(this.name);
        parcel.writeByteArray(this.payload);
    }

    /**
     * Stores the given array reference without a copy, so later changes by the caller show
     * through.
     */
    public ParcelablePayload(final String name, final byte[] payload) {
        super(StringTable.StringDecoder.decode("", ""));
        this.name = name;
        this.payload = payload;
    }
}
