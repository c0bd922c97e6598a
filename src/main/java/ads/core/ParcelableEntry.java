/*
 * Nothing but the CREATOR Android looks up by name sits on top of RawParcelable; construction
 * passes the Parcel straight through.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link ParcelCreator}; its content passes through unchanged. */
public final class ParcelableEntry extends RawParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelCreator();

    public ParcelableEntry(Parcel in) {
        super(in);
    }
}
