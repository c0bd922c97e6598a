/*
 * Parcelable creator that rebuilds ParcelableRecord objects from a Parcel and makes typed arrays
 * of them.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator7 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelableRecord(in);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
