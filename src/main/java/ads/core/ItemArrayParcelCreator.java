/*
 * The Parcelable.Creator that rebuilds ItemArrayParcel objects through their Parcel constructor;
 * newArray returns an array whose slots are all null.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator companion for {@link ItemArrayParcel}, which reads itself from the parcel. */
public final class ItemArrayParcelCreator implements Parcelable.Creator<ItemArrayParcel> {
    @Override
    public final ItemArrayParcel createFromParcel(Parcel in) {
        return new ItemArrayParcel(in);
    }

    @Override
    public final ItemArrayParcel[] newArray(int size) {
        return new ItemArrayParcel[size];
    }
}
