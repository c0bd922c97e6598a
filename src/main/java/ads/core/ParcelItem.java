/*
 * Only adds the static CREATOR that Android looks up by name; the constructor hands the Parcel to
 * RawParcelable unchanged.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link ItemParcelCreator}; its content passes through unchanged. */
public final class ParcelItem extends RawParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParcelItem> CREATOR = new ItemParcelCreator();

    public ParcelItem(Parcel in) {
        super(in);
    }
}
