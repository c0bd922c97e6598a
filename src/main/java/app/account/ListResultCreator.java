/*
 * Parcel creator that reads an int from field 1 and a SessionParcel list from field 2, skips any
 * other id, and then builds the u3007oO_2 result from both values.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel3.ParcelReader;

public final class ListResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p1) {
        // The value returned is the end offset of the object, not its start, and the loop stops
        // when it reaches it.
        int beg = ParcelReader.readObjectHeader(p1);
        int f1 = 0;
        ArrayList<SessionParcel> f2 = null;
        while (p1.dataPosition() < beg) {
            final int v = p1.readInt();
            switch ((char) v) {
                default:
                    ParcelReader.skipUnknownField(p1, v);
                    break;
                case 1:
                    f1 = ParcelReader.readInt(p1, v);
                    break;
                case 2:
                    // If field 2 is never sent, the list stays null.
                    f2 = ParcelReader.readTypedList(p1, v, SessionParcel.CREATOR);
            }
        }
        ParcelReader.checkEnd(p1, beg);
        return new com.google.android.gms.common.internal.u3007oO_2(f1, f2);
    }

    @Override
    public final Object[] newArray(int p1) {
        return new com.google.android.gms.common.internal.u3007oO_2[p1];
    }
}
