/*
 * Holds an int code plus a ConnectionResult and a ResolveResult, and writes them into a Parcel as
 * numbered fields 1, 2 and 3 inside an object header. CompoundResultCreator reads the same numbers
 * back to rebuild the object.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.availability.ConnectionResult;

import app.account.ResolveResult;

import app.parcel2.ParcelWriter;

import app.parcel3.AbstractParcelable;

public final class CompoundResult extends AbstractParcelable
{
    public static final Parcelable.Creator<CompoundResult> CREATOR;
    public final int code;
    public final ConnectionResult first;
    public final ResolveResult second;

    public CompoundResult(final int code, final ConnectionResult first, final ResolveResult second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned position is handed to finishObjectHeader at the end, so every field must be
        // written between these two calls.
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        final int code = this.code;
        // header of field 1: a four-byte int
        parcel.writeInt(262145);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 2, this.first, n, false);
        ParcelWriter.writeParcelable(parcel, 3, this.second, n, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    static {
        CREATOR = (Parcelable.Creator)new CompoundResultCreator();
    }
}
