/*
 * Parcel creator for ResolveResult that reads an int, a strong binder, a ConnectionResult and two
 * booleans from field ids 1 to 5. It skips unknown ids and checks the end offset after the loop.
 */
package app.account;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.availability.ConnectionResult;
import app.parcel3.ParcelReader;

public final class ResolveResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p1) {
        final int beg = ParcelReader.readObjectHeader(p1);
        IBinder f1 = null;
        ConnectionResult f2 = null;
        int f3 = 0;
        boolean f4 = false;
        boolean f5 = false;
        while (p1.dataPosition() < beg) {
            final int v = p1.readInt();
            switch ((char) v) {
                default:
                    ParcelReader.skipUnknownField(p1, v);
                    break;
                case 1:
                    // Variable names do not follow the ids: field 1 goes into f3, which the
                    // constructor takes first.
                    f3 = ParcelReader.readInt(p1, v);
                    break;
                case 2:
                    f1 = ParcelReader.readStrongBinder(p1, v);
                    break;
                case 3:
                    f2 = ParcelReader.readParcelable(p1, v, ConnectionResult.CREATOR);
                    break;
                case 4:
                    f4 = ParcelReader.readBoolean(p1, v);
                    break;
                case 5:
                    f5 = ParcelReader.readBoolean(p1, v);
            }
        }
        ParcelReader.checkEnd(p1, beg);
        // Arguments follow id order 1 to 5, and a field that was never sent keeps null, zero or
        // false.
        return new ResolveResult(f3, f1, f2, f4, f5);
    }

    @Override
    public final Object[] newArray(int p1) {
        return new ResolveResult[p1];
    }
}
