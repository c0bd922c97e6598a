/*
 * Parcelable holder for an array of ParcelableValue items. It is written as a count followed by
 * each item, and read back in the same order by the Parcel constructor. Equality and hashing
 * compare the arrays element by element.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ItemArrayParcel implements Parcelable {
    public static final Parcelable.Creator<ItemArrayParcel> CREATOR = new ItemArrayParcelCreator();
    public final ParcelableValue[] items;

    public ItemArrayParcel(List<? extends ParcelableValue> list) {
        this.items = new ParcelableValue[list.size()];
        // toArray fills the presized array in list order.
        list.toArray(this.items);
    }

    public ItemArrayParcel(Parcel parcel) {
        // The count must be read first, mirroring writeToParcel; reading out of order would
        // misalign every item after it.
        this.items = new ParcelableValue[parcel.readInt()];
        for (int i = 0; i < this.items.length; i++) {
            this.items[i] = parcel.readParcelable(ParcelableValue.class.getClassLoader());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemArrayParcel.class != obj.getClass()) {
            return false;
        }
        ItemArrayParcel that = (ItemArrayParcel) obj;
        return Arrays.equals(this.items, that.items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.items);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.items.length);
        for (ParcelableValue parcelableValue : this.items) {
            // Each item is written with flags 0; the count above lets the reader size its array.
            parcel.writeParcelable(
                parcelableValue,
                0
            );
        }
    }
}
