/*
 * Base for parcelables that wrap a byte array. One constructor reads the array from a parcel, and
 * writeToParcel writes the same field back with the matching call. describeContents always reports
 * no special contents.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable whose content is kept as the bytes it was read with: what its creator reads from a
 * parcel, writeToParcel writes back unchanged, so it passes through a binder as it came.
 */
public abstract class RawParcelable implements Parcelable {
    public final byte[] data;

    protected RawParcelable(byte[] data) {
        // createByteArray returns null when a null array was written, so null becomes an empty
        // array here and data is never null.
        this.data = data != null ? data : new byte[0];
    }

    protected RawParcelable(Parcel in) {
        this(in.createByteArray());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
