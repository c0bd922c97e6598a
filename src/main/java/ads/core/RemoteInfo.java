/*
 * Parcelable that only forwards its parcel to RawParcelable, so its content is the byte array read
 * there; CREATOR is a RemoteCreator instance.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link RemoteCreator}; its content passes through unchanged. */
public final class RemoteInfo extends RawParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RemoteInfo> CREATOR = new RemoteCreator();

    public RemoteInfo(Parcel in) {
        super(in);
    }
}
