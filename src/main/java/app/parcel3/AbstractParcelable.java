/*
 * Base class that fixes describeContents at 0, meaning the parcel holds no special objects such as
 * file descriptors.
 */
package app.parcel3;

public abstract class AbstractParcelable implements ParcelableWithNull {
	@Override
	public final int describeContents() {
		return 0;
	}
}
