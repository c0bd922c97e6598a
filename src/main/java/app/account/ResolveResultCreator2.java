package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ResolveResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelFlags parcelFlags = null;

        int end = ParcelReader.readObjectHeader(parcel);

        int mode = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int[] firstArray = null;
        int[] secondArray = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    parcelFlags = ParcelReader.readParcelable(parcel, readInt, ParcelFlags.CREATOR);
                    break;
                case '\u0002':
                    firstFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0003':
                    secondFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0004':
                    firstArray = ParcelReader.readIntArray(parcel, readInt);
                    break;
                case '\u0005':
                    mode = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0006':
                    secondArray = ParcelReader.readIntArray(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ConnectionParams(parcelFlags, firstFlag, secondFlag, firstArray, mode, secondArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionParams[i];
    }
}
