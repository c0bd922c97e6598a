/*
 * Parcelable.Creator for KeyedByteArray: it rebuilds an instance through the
 * KeyedByteArray(Parcel) constructor and allocates KeyedByteArray arrays of the requested size.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator3 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new KeyedByteArray[size];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new KeyedByteArray(parcel);
    }
}
