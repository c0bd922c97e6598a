/*
 * Carries one token string across a Parcel: writeToParcel stores it as field 15 inside a header,
 * and CREATOR rebuilds instances.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class TokenParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<TokenParcelable> CREATOR = new StringHolderCreator();
    public final String token;

    public TokenParcelable() {
        throw null;
    }

    public TokenParcelable(String token) {
        this.token = token;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeHeader returns the start position that finishHeader needs to close the record, so
        // the two calls must surround the field writes.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 15, this.token, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
