/*
 * Adds only the CREATOR field to RawParcelable.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link AdParcelCreator2}; its content passes through unchanged. */
public final class AdParcelData extends RawParcelable {
    /**
     * Android looks up this static CREATOR field by name when it unparcels the object.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdParcelData> CREATOR = new AdParcelCreator2();

    public AdParcelData(Parcel in) {
        super(in);
    }
}
