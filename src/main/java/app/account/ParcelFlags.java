/*
 * Immutable parcelable that holds a version code, two flags and two ints. writeToParcel emits each
 * one as a four-byte int field with ids 1 to 5, writing booleans as 1 or 0. FlagsCreator reads
 * them back and maps ids to constructor arguments in the same order. RemoteStub keeps the instance
 * with the highest versionCode in the shared config.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public class ParcelFlags extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelFlags> CREATOR
            = new FlagsCreator();

    public final int versionCode;

    public final boolean enabledFlag;

    public final boolean checkedFlag;

    public final int extraCount;

    public final int resultCode;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        final int beg = ParcelWriter.writeHeader(dest, 20293);
        // Each field: a header of (4 << 16 | field id), then the value.
        dest.writeInt(262145);
        dest.writeInt(versionCode);
        dest.writeInt(262146);
        dest.writeInt(enabledFlag ? 1 : 0);
        dest.writeInt(262147);
        dest.writeInt(checkedFlag ? 1 : 0);
        dest.writeInt(262148);
        dest.writeInt(extraCount);
        dest.writeInt(262149);
        dest.writeInt(resultCode);
        ParcelWriter.finishHeader(dest, beg);
    }

    public ParcelFlags(final int versionCode, final boolean enabledFlag, final boolean checkedFlag,
                       final int extraCount, final int resultCode) {
        this.versionCode = versionCode;
        this.enabledFlag = enabledFlag;
        this.checkedFlag = checkedFlag;
        this.extraCount = extraCount;
        this.resultCode = resultCode;
    }
}
