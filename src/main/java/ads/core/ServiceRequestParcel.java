/*
 * Parcelable request that carries a fixed version of 1, an account name and a scope. They are
 * written as fields 1 to 3 between a header and its closing call.
 */
package ads.core;

import android.os.Parcel;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

/** The request a {@link BlockingServiceClient} sends to the signal service: its version and two names. */
public final class ServiceRequestParcel extends AbstractParcelable {
    public final int version;
    public final String accountName;
    public final String scope;

    public ServiceRequestParcel(String accountName, String scope) {
        this.version = 1;
        this.accountName = accountName;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeHeader returns a position that finishHeader takes at the end, so every field has to
        // be written between these two calls.
        int pos = ParcelWriter.writeHeader(out, 20293);
        // Header of field 1 with a four-byte value, then the value itself
        out.writeInt(262145);
        out.writeInt(version);
        // Field ids 2 and 3 are what the reading side maps the two names by, so changing them
        // changes which value lands where.
        ParcelWriter.writeString(out, 2, accountName, false);
        ParcelWriter.writeString(out, 3, scope, false);
        ParcelWriter.finishHeader(out, pos);
    }
}
