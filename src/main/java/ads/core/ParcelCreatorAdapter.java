/*
 * Parcelable creator that rebuilds ParcelablePayload objects from a parcel and allocates arrays of
 * them.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorAdapter implements Parcelable.Creator<ParcelablePayload> {

    @Override
    public final ParcelablePayload createFromParcel(Parcel parcel) {
        return new ParcelablePayload(parcel);
    }

    @Override
    public final ParcelablePayload[] newArray(int size) {
        // The slots in the returned array start as null.
        return new ParcelablePayload[size];
    }

}
