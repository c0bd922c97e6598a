/*
 * Parcelable creator that rebuilds ParcelableStrings from a Parcel and allocates typed arrays of
 * the requested length.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class InfoParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new ParcelableStrings(parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new ParcelableStrings[n];
    }
}
