/*
 * Parcelable creator that rebuilds Objects2 instances from a Parcel and allocates Objects2 arrays.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator11 implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new Objects2(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Objects2[size];
	}
}
