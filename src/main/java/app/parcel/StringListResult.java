/*
 * A Parcelable Result holding a list of strings and a message, written as fields 1 and 2 and read
 * back by ListResultCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import app.api.core.Result;

import app.parcel2.ParcelWriter;

import app.parcel3.AbstractParcelable;

public final class StringListResult extends AbstractParcelable implements Result
{
    public static final Parcelable.Creator<StringListResult> CREATOR;
    public final List<String> items;
    public final String message;

    public StringListResult(final List<String> items, final String message) {
        this.items = items;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        // Success depends only on message being non-null; items, even when null or empty, play no
        // part.
        if (this.message != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field numbers 1 and 2 must stay in step with the cases in ListResultCreator, which
        // accepts them in any order.
        ParcelWriter.writeStringList(parcel, 1, this.items, false);
        ParcelWriter.writeString(parcel, 2, this.message, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    static {
        CREATOR = (Parcelable.Creator)new ListResultCreator();
    }
}
