/*
 * Parcelable creator that builds each ParcelableWrapper straight from the parcel and sizes arrays
 * of that type.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelableWrapper(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableWrapper[size];
    }
}
