/*
 * A Parcelable creator that rebuilds StringPair3 objects from a Parcel and supplies typed
 * StringPair3 arrays of the requested size.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements the Parcelable.Creator interface.
 */
public final class EntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new StringPair3(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair3[size];
    }
}
