package ads.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.ParcelReader;

public final class ParcelableCreator4 implements
        Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = ParcelReader.readObjectHeader(parcel);
        String name = null;
        boolean enabled = false;
        int priority = 0;
        String category = null;
        while (parcel.dataPosition() < i) {
            int field = parcel.readInt();
            switch ((char) field) {
                case '\u0001':
                    name = ParcelReader.readString(parcel, field);
                    break;
                case '\u0002':
                    enabled = ParcelReader.readBoolean(parcel, field);
                    break;
                case '\3':
                    priority = ParcelReader.readInt(parcel, field);
                    break;
                case '\4':
                    category = ParcelReader.readString(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }
        ParcelReader.checkEnd(parcel, i);
        return new ParcelableOption(name, enabled, priority, category);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableOption[size];
    }
}
