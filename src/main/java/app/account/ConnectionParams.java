/*
 * Parcelable settings record with a nested ParcelFlags, two booleans, a mode and two optional int
 * arrays, written as fields 1 to 6 of one object. Booleans go out as int 0 or 1 behind the same
 * fixed size-4 header used for ints. Each array gets its own header, which is closed after the
 * array is written. The CREATOR is ResolveResultCreator2.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public class ConnectionParams extends AbstractParcelable {
    public static final Parcelable.Creator<ConnectionParams> CREATOR = new ResolveResultCreator2();
    public final int[] extraIds;
    public final ParcelFlags config;
    public final boolean isPrimary;
    public final boolean isEnabled;
    public final int mode;
    public final int[] primaryIds;

    public ConnectionParams(ParcelFlags config, boolean isPrimary, boolean isEnabled, int[] primaryIds, int mode, int[] extraIds) {
        this.config = config;
        this.isPrimary = isPrimary;
        this.isEnabled = isEnabled;
        this.primaryIds = primaryIds;
        this.mode = mode;
        this.extraIds = extraIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Start position of the whole object, closed by the last finishHeader call.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.config, i, false);
        // true becomes 1 and false becomes 0.
        int primary = this.isPrimary ? 1 : 0;
        // Field header: size 4, id 2.
        parcel.writeInt(262146);
        parcel.writeInt(primary);
        int enabled = this.isEnabled ? 1 : 0;
        // Field header: size 4, id 3.
        parcel.writeInt(262147);
        parcel.writeInt(enabled);
        int[] iArr = this.primaryIds;
        // A null array writes nothing at all, so field 4 is simply absent from the output.
        if (iArr != null) {
            // The start position returned here is passed to finishHeader once the array has been
            // written, closing field 4.
            int primaryStart = ParcelWriter.writeHeader(parcel, 4);
            parcel.writeIntArray(iArr);
            ParcelWriter.finishHeader(parcel, primaryStart);
        }
        int mode = this.mode;
        // Field header: size 4, id 5.
        parcel.writeInt(262149);
        parcel.writeInt(mode);
        int[] iArr2 = this.extraIds;
        // Same rule as field 4: a null array leaves field 6 out.
        if (iArr2 != null) {
            int extraStart = ParcelWriter.writeHeader(parcel, 6);
            parcel.writeIntArray(iArr2);
            ParcelWriter.finishHeader(parcel, extraStart);
        }
        // Closes the outer object opened at the top, so it must stay the last write.
        ParcelWriter.finishHeader(parcel, start);
    }
}
