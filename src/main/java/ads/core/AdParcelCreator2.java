/*
 * Rebuilds AdParcelData objects from a Parcel and allocates arrays of them, as the Android
 * Parcelable.Creator contract requires.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdParcelCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new AdParcelData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdParcelData[i];
    }
}
