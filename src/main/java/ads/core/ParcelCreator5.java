package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ParcelCreator5 implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(final Parcel parcel) {
        final int objectHeader = ParcelReader.readObjectHeader(parcel);
        int readInt = 0;
        while (parcel.dataPosition() < objectHeader) {
            final int header = parcel.readInt();
            if ((char)header != '\u0002') {
                ParcelReader.skipUnknownField(parcel, header);
            }
            else {
                readInt = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, objectHeader);
        return new IntParcelable2(readInt);
    }
    
    @Override
    public Object[] newArray(final int n) {
        return new IntParcelable2[n];
    }
}
