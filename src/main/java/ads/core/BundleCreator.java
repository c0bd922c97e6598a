/*
 * Rebuilds a BundleParcelable from a parcel by reading a header that gives the object's end
 * position, then reading tagged fields until the parcel reaches that position.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

/** Parcelable.Creator companion for {@link BundleParcelable} (field 1 name, field 2 extras). */
public final class BundleCreator implements Parcelable.Creator<BundleParcelable> {
    @Override
    public final BundleParcelable createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        String name = null;
        Bundle extras = null;
        while (in.dataPosition() < end) {
            int tag = in.readInt();
            // The char cast keeps only the low 16 bits of the tag, which choose the field, while
            // the full tag goes to the reader; unknown fields are skipped and absent ones stay
            // null.
            switch ((char) tag) {
                case 1 -> name = ParcelReader.readString(in, tag);
                case 2 -> extras = ParcelReader.readBundle(in, tag);
                default -> ParcelReader.skipUnknownField(in, tag);
            }
        }
        // Checks that reading stopped exactly at the header's end position.
        ParcelReader.checkEnd(in, end);
        return new BundleParcelable(name, extras);
    }

    @Override
    public final BundleParcelable[] newArray(int size) {
        return new BundleParcelable[size];
    }
}
