/*
 * Carries a version, a result code and an optional Intent as a Parcelable Result, written as
 * fields 1, 2 and 3 and read back by IntentResultCreator. getStatus derives success or
 * cancellation from the result code alone.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.api.core.Result;

import app.parcel2.ParcelWriter;

import app.parcel3.AbstractParcelable;

public final class IntentResult extends AbstractParcelable implements Result
{
    public static final Parcelable.Creator<IntentResult> CREATOR;

    public final int version;
    /**
     * resultCode and data are public and not final, unlike version, so other code may reassign
     * them after construction.
     */
    public int resultCode;
    public Intent data;

    /**
     * Defaults to version 2, code 0 and no Intent, which getStatus reports as success.
     */
    public IntentResult() {
        this.version = 2;
        this.resultCode = 0;
        this.data = null;
    }

    @Override
    public final Status getStatus() {
        // Only code 0 counts as success; any other value, negative ones included, yields
        // RESULT_CANCELED.
        if (this.resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        final int version = this.version;
        // header of field 1: a four-byte int
        parcel.writeInt(262145);
        parcel.writeInt(version);
        final int resultCode = this.resultCode;
        // header of field 2: a four-byte int
        parcel.writeInt(262146);
        parcel.writeInt(resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, n, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public IntentResult(final int version, final int resultCode, final Intent data) {
        this.version = version;
        this.resultCode = resultCode;
        this.data = data;
    }

    static {
        CREATOR = (Parcelable.Creator)new IntentResultCreator();
    }
}
