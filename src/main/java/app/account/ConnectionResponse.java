/*
 * Parcelable response that carries extras, a feature array, a status code and connection
 * parameters. writeToParcel emits them as fields 1 to 4 inside one object header, and CREATOR
 * reads them back. RemoteStub receives it in transaction 3, sends status on to the shared config
 * and passes extras to the callback.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.availability.Feature;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class ConnectionResponse extends AbstractParcelable {
    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ConnectionInfoCreator();

    public Bundle extras;
    public Feature[] entries;
    public int statusCode;

    public ConnectionParams status;

    public ConnectionResponse() {
    }

    @Override
    public final void writeToParcel(Parcel p1, int p2) {
        // The position returned here is handed to finishHeader after the last field, which closes
        // the object.
        int v0 = ParcelWriter.writeHeader(p1, 20293);
        ParcelWriter.writeBundle(p1, 1, this.extras, false);
        ParcelWriter.writeParcelableArray(p1, 2, this.entries, p2, false);
        // Field 3: a header of (4 << 16 | 3), then the value.
        p1.writeInt(262147);
        p1.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(p1, 4, this.status, p2, false);
        ParcelWriter.finishHeader(p1, v0);
        return;
    }

    public ConnectionResponse(Bundle p1, Feature[] p2, int p3, ConnectionParams p4)
    {
        this.extras = p1;
        this.entries = p2;
        this.statusCode = p3;
        this.status = p4;
    }
}
