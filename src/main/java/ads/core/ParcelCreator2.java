/*
 * Parcelable creator that rebuilds a CachedPayload from a Parcel and allocates CachedPayload
 * arrays of the requested length for Android unparceling.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new CachedPayload(parcel);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new CachedPayload[n];
    }
}
