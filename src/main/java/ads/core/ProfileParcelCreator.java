/*
 * Rebuilds an O0ou3007u3007_2 from a Parcel by reading a header-bounded record of tagged fields.
 * It keeps ids 1, 2, 3 and 1000 and skips every other id.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ProfileParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // A field missing from the parcel keeps its default: 0 for the ints, null for the name.
        int profileId = 0,
            stylePresetId = 0,
            modelCount = 0;
        String name = null;

        int pos = ParcelReader.readObjectHeader(in);
        while (in.dataPosition() < pos) {
            int header = in.readInt();
            // The cast to char keeps the low 16 bits as the field id; a header of 0x000403E8
            // selects id 1000.
            switch ((char) header) {
                case 1: stylePresetId = ParcelReader.readInt(in, header); break;
                case 2: name = ParcelReader.readString(in, header); break;
                case 3: modelCount = ParcelReader.readInt(in, header); break;
                case 1000: profileId = ParcelReader.readInt(in, header); break;
                default: ParcelReader.skipUnknownField(in, header);
            }
        }

        ParcelReader.checkEnd(in, pos);
        // The constructor order differs from the ids: profileId, read from id 1000, comes first.
        return new com.google.android.gms.internal.ads.O0ou3007u3007_2(profileId, stylePresetId, name, modelCount);
    }
    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.internal.ads.O0ou3007u3007_2[size];
    }
}
