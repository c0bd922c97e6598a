package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class BundleCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        String k = null;
        String[] s1 = null;
        String[] s2 = null;
        int header = ParcelReader.readHeader(in);

        while (in.dataPosition() < header) {
            int next = in.readInt();
            char n2 = (char) next;

            if (n2 != '\u0001') {
                if (n2 != '\u0002') {
                    if (n2 != '\u0003') {
                        ParcelReader.skipField(in, next);
                    } else {
                        s2 = ParcelReader.readStringArray(in, next);
                    }
                } else {
                    s1 = ParcelReader.readStringArray(in, next);
                }

            } else {
                k = ParcelReader.readString(in, next);
            }
        }

        ParcelReader.checkEnd(in, header);
        return new StringArrayParcelable(k, s1, s2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringArrayParcelable[size];
    }
}
