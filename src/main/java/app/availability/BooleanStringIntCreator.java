package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final  class BooleanStringIntCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.readObjectHeader(parcel);
        boolean flag = false;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < objectHeader) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case '\u0001':
                    flag = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case '\u0002':
                    str = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case '\u0003':
                    i = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, objectHeader);
        return new com.google.android.gms.common.u3007Ooo_2(flag, str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.common.u3007Ooo_2[i];
    }
}
