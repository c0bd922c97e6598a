/*
 * Carries a name string and a Bundle through a Parcel, writing the name as field 1 and the Bundle
 * as field 2 between a header that ParcelWriter opens and then closes at the returned position.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.AbstractParcelable;
import app.parcel2.ParcelWriter;

public final class BundleParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new BundleCreator();
    public final String name;
    public final Bundle extras;

    public BundleParcelable(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned value marks where the header was written, so finishHeader can complete it
        // once both fields are in place.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        ParcelWriter.writeBundle(parcel, 2, this.extras, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
