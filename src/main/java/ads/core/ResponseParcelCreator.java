/*
 * Rebuilds AdSignalInfo objects from a Parcel and allocates AdSignalInfo arrays for Android's
 * Parcelable unmarshalling.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AdSignalInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdSignalInfo[i];
    }
}
