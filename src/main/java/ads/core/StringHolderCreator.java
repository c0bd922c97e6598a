package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < objectHeader) {
            int n = parcel.readInt();
            if ((char) n != '\u000f') {
                ParcelReader.skipUnknownField(parcel, n);
            } else {
                str = ParcelReader.readString(parcel, n);
            }
        }
        ParcelReader.checkEnd(parcel, objectHeader);
        return new TokenParcelable(str);
    }

    @Override
    public final Object[] newArray(int n) {
        return new TokenParcelable[n];
    }
}
