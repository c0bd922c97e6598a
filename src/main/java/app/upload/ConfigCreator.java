/*
 * Rebuilds a ConditionalPropertyParcel from a Parcel. It first reads a header that gives the
 * object's end offset, then consumes tagged fields until that offset is reached. Each field starts
 * with an int whose low 16 bits pick the target. Strings, longs, a boolean and nested ValueParcel
 * and EventParcel objects go into locals. The locals are then passed to the constructor in
 * field-id order, 2 through 12.
 */
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.ParcelReader;

public final class ConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConditionalPropertyParcel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        EventParcel eventParcel = null;
        EventParcel eventParcel2 = null;
        EventParcel eventParcel3 = null;
        ValueParcel valueParcel = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = false;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        // Fields may arrive in any order. An absent id leaves its local at null, false or 0, and a
        // repeated id overwrites the earlier value.
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 524293 (0x80005)
            // selects case 5.
            switch ((char) readInt) {
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    continue;
                case 3:
                    str2 = ParcelReader.readString(parcel, readInt);
                    continue;
                case 4:
                    valueParcel = ParcelReader.readParcelable(parcel, readInt, ValueParcel.CREATOR);
                    continue;
                case 5:
                    j = ParcelReader.readLong(parcel, readInt);
                    continue;
                case 6:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    continue;
                case 7:
                    str3 = ParcelReader.readString(parcel, readInt);
                    continue;
                case 8:
                    eventParcel = ParcelReader.readParcelable(parcel, readInt, EventParcel.CREATOR);
                    continue;
                case 9:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    continue;
                case 10:
                    eventParcel2 = ParcelReader.readParcelable(parcel, readInt, EventParcel.CREATOR);
                    continue;
                case 11:
                    j3 = ParcelReader.readLong(parcel, readInt);
                    continue;
                case 12:
                    eventParcel3 = ParcelReader.readParcelable(parcel, readInt, EventParcel.CREATOR);
                    continue;
                // Id 1 and any id above 12 are skipped rather than rejected, and the loop moves on
                // to the next field.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        // Receives the same end offset the loop ran to, once every field before it has been
        // consumed.
        ParcelReader.checkEnd(parcel, readObjectHeader);
        return new ConditionalPropertyParcel(str, str2, valueParcel, j, z, str3, eventParcel, j2, eventParcel2, j3, eventParcel3);
    }
}
