/*
 * Adds only the CREATOR Android looks up by field name; the constructor hands the incoming Parcel
 * to RawParcelable without reading it.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link ParcelableCreator2}; its content passes through unchanged. */
public final class ParcelableWrapper extends RawParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelableCreator2();

    public ParcelableWrapper(Parcel in) {
        super(in);
    }
}
