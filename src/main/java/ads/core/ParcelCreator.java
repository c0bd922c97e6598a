/*
 * Parcelable creator that rebuilds a ParcelableEntry from a Parcel and allocates ParcelableEntry
 * arrays of the requested length, whose slots start null.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableEntry(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableEntry[i];
    }
}
