package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ParcelableResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int ParcelRead = ParcelReader.readObjectHeader(source);
        int i = 0;
        String str = null;
        int i2 = 0;
        long j = 0;
        while (source.dataPosition() < ParcelRead) {
            int readInt = source.readInt();
            char c = (char) readInt;
            switch (c) {
                case '\u0001':
                    i = ParcelReader.readInt(source, readInt);
                    break;
                case '\u0002':
                    i2 = ParcelReader.readInt(source, readInt);
                    break;
                case '\u0003':
                    str = ParcelReader.readString(source, readInt);
                    break;
                case '\u0004':
                    j = ParcelReader.readLong(source, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(source, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(source, ParcelRead);
        return new com.google.android.gms.internal.ads.u30078u3007u300700_2(i, i2, str, j);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.ads.u30078u3007u300700_2[size];
    }
}
