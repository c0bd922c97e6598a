/*
 * Rebuilds a ParcelFlags from a parcel by reading tagged fields until the object's end position.
 * The low 16 bits of each field header pick the slot, and unknown ids are skipped. Fields that are
 * absent keep zero or false, and the fields may arrive in any order.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class FlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p1) {
        int beg = ParcelReader.readObjectHeader(p1);
        int f1 = 0;
        boolean f2 = false;
        boolean f3 = false;
        int f4 = 0;
        int f5 = 0;
        while (p1.dataPosition() < beg) {
            final int v = p1.readInt();
            // Casting to char keeps the low 16 bits, so header 262147 yields id 3, which is read
            // as the boolean passed third (checkedFlag).
            switch ((char) v) {
                default:
                    ParcelReader.skipUnknownField(p1, v);
                    break;
                case 1:
                    f1 = ParcelReader.readInt(p1, v);
                    break;
                case 2:
                    f2 = ParcelReader.readBoolean(p1, v);
                    break;
                case 3:
                    f3 = ParcelReader.readBoolean(p1, v);
                    break;
                case 4:
                    f4 = ParcelReader.readInt(p1, v);
                    break;
                case 5:
                    f5 = ParcelReader.readInt(p1, v);
            }
        }
        ParcelReader.checkEnd(p1, beg);
        return new ParcelFlags(f1, f2, f3, f4, f5);
    }

    @Override
    public final Object[] newArray(int p1) {
        return new ParcelFlags[p1];
    }
}
