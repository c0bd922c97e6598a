package app.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final  class BinderParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean flag = false;
        boolean flag2 = false;
        while (parcel.dataPosition() < objectHeader) {
            int fieldHeader = parcel.readInt();
            switch ((char) fieldHeader) {
                case '\u0001':
                    str = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case '\u0002':
                    iBinder = ParcelReader.readStrongBinder(parcel, fieldHeader);
                    break;
                case '\u0003':
                    flag = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case '\u0004':
                    flag2 = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, objectHeader);
        return new com.google.android.gms.common.u3007O8_2(str, iBinder, flag, flag2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.common.u3007O8_2[i];
    }
}
