/*
 * The class exists for its CREATOR, found by name when unparceling; the Parcel goes to
 * RawParcelable with nothing read here.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link ParcelCreator3}; its content passes through unchanged. */
public final class ParcelableItem extends RawParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator3();

    public ParcelableItem(Parcel in) {
        super(in);
    }
}
