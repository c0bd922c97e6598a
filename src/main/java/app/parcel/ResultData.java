/*
 * Pairs an int code with an AccountInfo payload and writes them to a Parcel as fields 1 and 2
 * within an object header. ResultDataCreator reads them back, and ServiceProxy sends them as a
 * request.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.AccountInfo;

import app.parcel2.ParcelWriter;

import app.parcel3.AbstractParcelable;

public final class ResultData extends AbstractParcelable
{
    public static final Parcelable.Creator<ResultData> CREATOR;
    public final int code;
    public final AccountInfo payload;

    public ResultData(final int code, final AccountInfo payload) {
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // finishObjectHeader must receive this returned position once all fields are written.
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        final int code = this.code;
        // header of field 1: a four-byte int
        parcel.writeInt(262145);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, n, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    static {
        CREATOR = (Parcelable.Creator)new ResultDataCreator();
    }
}
