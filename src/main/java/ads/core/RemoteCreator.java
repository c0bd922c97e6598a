/*
 * Rebuilds RemoteInfo objects from a Parcel and allocates RemoteInfo arrays of the requested size.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new RemoteInfo(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new RemoteInfo[size];
	}
}
