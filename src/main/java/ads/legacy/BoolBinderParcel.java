/*
 * Carries a boolean flag and an IBinder across a Parcel. writeToParcel writes them as fields 1 and
 * 2 inside one object header. BoolBinderParcelCreator reads them back by those ids, skips any
 * other id and builds a new instance from what it found.
 */
package ads.legacy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class BoolBinderParcel extends AbstractParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<BoolBinderParcel> CREATOR = new BoolBinderParcelCreator();
    public final boolean enabled;
    public final IBinder binder;

    public BoolBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.writeHeader(parcel, 20293);
        // field 1 header (size 4 in the upper half), then the boolean as an int
        parcel.writeInt(262145);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 2, this.binder, false);
        // Closes the block opened above by passing back the value that writeHeader returned, so
        // both fields sit inside that one object block.
        ParcelWriter.finishHeader(parcel, beginObjectHeader);
    }
}
