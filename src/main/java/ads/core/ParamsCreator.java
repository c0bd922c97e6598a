/*
 * Rebuilds a parameters object from a Parcel by reading tagged fields up to the end position given
 * in the object header.
 */
package ads.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import app.parcel3.ParcelReader;

public final class ParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readObjectHeader(parcel);
        ParcelFileDescriptor obtainPfd = null;
        // Fields missing from the parcel keep these defaults: null, false and 0.
        boolean enabled = false;
        boolean hybrid_rendering = false;
        boolean blocking_call_accepted = false;
        long frequency_capping = 0L;

        while (parcel.dataPosition() < end) {
            final int x = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the field number, so a
            // header of 0x00040003 selects field 3.
            switch ((char)x) {
                case 2 -> obtainPfd = ParcelReader.readParcelable(parcel, x, ParcelFileDescriptor.CREATOR);
                case 3 -> enabled = ParcelReader.readBoolean(parcel, x);
                case 4 -> hybrid_rendering = ParcelReader.readBoolean(parcel, x);
                case 5 -> frequency_capping = ParcelReader.readLong(parcel, x);
                case 6 -> blocking_call_accepted = ParcelReader.readBoolean(parcel, x);
                // Unknown fields are skipped so that the loop still reaches the end position.
                default -> ParcelReader.skipUnknownField(parcel, x);
            }
        }

        // Checks that reading stopped exactly at the end position.
        ParcelReader.checkEnd(parcel, end);

        return new com.google.android.gms.internal.ads.Ou30078O08OOo_2(obtainPfd, enabled, hybrid_rendering, frequency_capping, blocking_call_accepted);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Typed array for the Parcelable machinery.
        return new com.google.android.gms.internal.ads.Ou30078O08OOo_2[size];
    }
}
