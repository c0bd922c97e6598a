/*
 * Declares a parcelable whose fields and reading all live in RawParcelable. CREATOR, a
 * ParcelCreator11, is the static field Android's Parcel looks up to rebuild instances.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link ParcelCreator11}; its content passes through unchanged. */
public final class Objects2 extends RawParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Objects2> CREATOR = new ParcelCreator11();

    public Objects2(Parcel in) {
        super(in);
    }
}
