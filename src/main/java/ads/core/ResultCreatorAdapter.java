package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds ResultPayload objects from a parcel and allocates arrays of
 * them.
 */
public final class ResultCreatorAdapter implements Parcelable.Creator<ResultPayload> {

    @Override
    public final ResultPayload createFromParcel(Parcel parcel) {
        return new ResultPayload(parcel);
    }

    @Override
    public final ResultPayload[] newArray(int size) {
        // The array elements start as null.
        return new ResultPayload[size];
    }

}
