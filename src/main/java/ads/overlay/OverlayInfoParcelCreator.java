/*
 * Reads an AdOpenRequest from a Parcel in the same tagged-field layout that
 * AdOverlayInfoParcelCreator uses. It reads fields by header until the end position given by
 * readObjectHeader, skips unknown ids, and calls ensureAtEnd before building the object. Ids 2 to
 * 8 are strings, 9 is an Intent, 10 a binder and 11 a boolean, and any id that is absent stays
 * null or false. Both createFromParcel and newArray produce AdOpenRequest objects, whatever the
 * class name says.
 */
package ads.overlay;

import app.parcel3.ParcelReader;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Intent intent = null;
        IBinder iBinder = null;
        boolean z = false;
        // The loop stops at end, so data that follows this object in the parcel is left unread.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits select the field; for example, a header whose low half is 9 is read
            // as an Intent through Intent.CREATOR.
            switch ((char) readInt) {
                case 2:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str3 = ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str4 = ParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    str5 = ParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    str6 = ParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    str7 = ParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    intent = ParcelReader.createParcelable(parcel, readInt, Intent.CREATOR);
                    break;
                case 10:
                    iBinder = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 11:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Called only after every field has been consumed, so the position is compared with end
        // once.
        ParcelReader.ensureAtEnd(parcel, end);
        // Strings are passed in tag order from 2 through 8, followed by the intent, the binder and
        // the boolean.
        return new AdOpenRequest(str, str2, str3, str4, str5, str6, str7, intent, iBinder, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdOpenRequest[i];
    }
}
