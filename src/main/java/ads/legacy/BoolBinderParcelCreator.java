package ads.legacy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class BoolBinderParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new BoolBinderParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        boolean enabled = false;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case '\u0002': {
                    binder = ParcelReader.readStrongBinder(parcel, header);
                    break;
                }
                case '\u0001': {
                    enabled = ParcelReader.readBoolean(parcel, header);
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new BoolBinderParcel(enabled, binder);
    }
}
