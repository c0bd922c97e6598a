/*
 * Apart from the CREATOR field Android locates by name, everything is RawParcelable's; the
 * constructor forwards the Parcel untouched.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link ParcelCreator7}; its content passes through unchanged. */
public final class ParcelableRecord extends RawParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator7();

    public ParcelableRecord(Parcel in) {
        super(in);
    }
}
