package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

import java.util.ArrayList;

public final class BoolListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelIn) {
        int object = ParcelReader.readObjectHeader(parcelIn);
        ArrayList<String> list = null;
        boolean flag = false;
        while (parcelIn.dataPosition() < object) {
            int lowPart = parcelIn.readInt();

            switch ((char) lowPart) {
                case '\u0002':
                    flag = ParcelReader.readBoolean(parcelIn, lowPart);
                    break;
                case '\u0003':
                    list = ParcelReader.readStringList(parcelIn, lowPart);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcelIn, lowPart);
                    break;
            }
        }
        ParcelReader.checkEnd(parcelIn, object);
        return new com.google.android.gms.internal.ads.u3007ou30070u30078_2(flag, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.internal.ads.u3007ou30070u30078_2[i];
    }
}
