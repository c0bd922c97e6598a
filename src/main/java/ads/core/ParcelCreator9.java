/*
 * Recreates SchemeData objects from parcels and makes SchemeData arrays for the Parcelable
 * framework.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator9 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SchemeData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SchemeData(parcel);
    }
}
