/*
 * Its only member beyond RawParcelable is the CREATOR field Android finds by name; the Parcel goes
 * to the superclass as is.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link ParcelCreator6}; its content passes through unchanged. */
public final class ParcelSnapshot extends RawParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParcelSnapshot> CREATOR = new ParcelCreator6();

    public ParcelSnapshot(Parcel in) {
        super(in);
    }
}
