/*
 * Android looks up the static CREATOR field when unparceling; the constructor passes the parcel
 * straight on to RawParcelable.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable read by {@link ResultCreatorAdapter}; its content passes through unchanged. */
public final class ResultPayload extends RawParcelable {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new ResultCreatorAdapter();

    public ResultPayload(Parcel in) {
        super(in);
    }
}
