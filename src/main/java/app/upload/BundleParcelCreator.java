package app.upload;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class BundleParcelCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int end = ParcelReader.readObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            char c = (char)header;
            if (c != '\u0002') {
                ParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            bundle = ParcelReader.readBundle(parcel, header);
        }
        ParcelReader.checkEnd(parcel, end);
        return new ParcelableBundle(bundle);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ParcelableBundle[n];
    }
}
