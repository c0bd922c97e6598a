/*
 * Parcelable creator that rebuilds ConfigEntry objects from a parcel and allocates arrays of them.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorB implements Parcelable.Creator<ConfigEntry> {

    @Override
    public final ConfigEntry createFromParcel(Parcel parcel) {
        return new ConfigEntry(parcel);
    }

    @Override
    public final ConfigEntry[] newArray(int size) {
        // The array elements start as null.
        return new ConfigEntry[size];
    }

}
