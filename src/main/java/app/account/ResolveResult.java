/*
 * Parcelable result carrying a code, an optional service binder, a ConnectionResult and two flags.
 * writeToParcel lays them out as fields 1 to 5 between writeHeader and finishHeader, writing ints
 * and booleans as 4-byte fields, and CREATOR rebuilds the object. getService wraps the binder as
 * an AccountService, and equality uses only the resolution and that service.
 */
package app.account;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class ResolveResult extends AbstractParcelable {
    public static final Parcelable.Creator<ResolveResult> CREATOR = new ResolveResultCreator();

    public final int resultCode;

    public final boolean isResolving;

    public final boolean isBound;

    public final app.availability.ConnectionResult resolution;

    public final IBinder binder;

    public ResolveResult(int resultCode, IBinder binder, app.availability.ConnectionResult resolution, boolean isResolving, boolean isBound) {
        this.resultCode = resultCode;
        this.binder = binder;
        this.resolution = resolution;
        this.isResolving = isResolving;
        this.isBound = isBound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveResult)) {
            return false;
        }
        ResolveResult resolveResult = (ResolveResult) obj;
        // resultCode, isResolving and isBound are ignored, so results differing only in those
        // compare equal.
        return this.resolution.equals(resolveResult.resolution)
                && ObjectUtils.objectsEqual(getService(), resolveResult.getService());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position writeHeader returns must reach finishHeader so the object's size can be
        // completed.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        int code = this.resultCode;
        // field header: 4-byte payload, field id 1
        parcel.writeInt(262145);
        parcel.writeInt(code);
        ParcelWriter.writeBinder(parcel, 2, this.binder, false);
        ParcelWriter.writeParcelable(parcel, 3, this.resolution, flags, false);
        // Booleans go out as the int 1 or 0.
        int resolving = this.isResolving ? 1 : 0;
        // Same header encoding as field 1: 4-byte payload, field id 4; the next header below is
        // field id 5.
        parcel.writeInt(262148);
        parcel.writeInt(resolving);
        int bound = this.isBound ? 1 : 0;
        parcel.writeInt(262149);
        parcel.writeInt(bound);
        ParcelWriter.finishHeader(parcel, start);
    }

    public final AccountService getService() {
        IBinder iBinder = this.binder;
        // With no binder there is no service, so two binder-less results match on resolution
        // alone.
        if (iBinder == null) {
            return null;
        }
        return AccountService.AccountStub.asInterface(iBinder);
    }
}
