/*
 * Parcelable holding three consent booleans. writeToParcel writes a header, then each flag as a
 * marker int and a 0 or 1 value, and closes the header. FlagsParcelCreator, set as CREATOR when
 * the class loads, builds instances from a parcel.
 */
package ads.core;

import app.parcel2.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import ads.signal.ConsentSettings;
import app.parcel3.AbstractParcelable;

public final class ParcelableFlags extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR;
    public final boolean trackingEnabled;
    public final boolean personalized;
    public final boolean limitedMode;

    /**
     * The ConsentSettings fields map in order: enabled to trackingEnabled, restricted to
     * personalized, and tagged to limitedMode.
     */
    public ParcelableFlags(final ConsentSettings consentSettings) {
        this(consentSettings.enabled, consentSettings.restricted, consentSettings.tagged);
    }

    @Override
    public final void writeToParcel(final Parcel obj, final int n) {
        // The position from writeHeader is kept so that finishHeader can complete the header once
        // all fields are written.
        final int writeHeader = ParcelWriter.writeHeader(obj, 20293);
        int n2;
        // n2 is reused for each flag and holds 1 for true and 0 for false.
        if (this.trackingEnabled) {
            n2 = 1;
        } else {
            n2 = 0;
        }
        obj.writeInt(262146);
        obj.writeInt(n2);
        if (this.personalized) {
            n2 = 1;
        } else {
            n2 = 0;
        }
        obj.writeInt(262147);
        obj.writeInt(n2);
        if (this.limitedMode) {
            n2 = 1;
        } else {
            n2 = 0;
        }
        obj.writeInt(262148);
        obj.writeInt(n2);
        ParcelWriter.finishHeader(obj, writeHeader);
    }

    public ParcelableFlags(final boolean trackingEnabled, final boolean personalized, final boolean limitedMode) {
        this.trackingEnabled = trackingEnabled;
        this.personalized = personalized;
        this.limitedMode = limitedMode;
    }

    static {
        CREATOR = new FlagsParcelCreator();
    }
}
