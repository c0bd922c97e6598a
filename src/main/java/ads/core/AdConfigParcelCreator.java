/*
 * Rebuilds an AdConfigParcel from a parcel laid out as a header followed by tagged fields, reading
 * until the end position that the header gives.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

/** Parcelable.Creator companion for {@link AdConfigParcel}: reads the fields its writeToParcel writes. */
public final class AdConfigParcelCreator implements Parcelable.Creator<AdConfigParcel> {
    @Override
    public final AdConfigParcel createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        // Fields missing from the parcel keep these defaults: null, 0 and false.
        String description = null;
        int clientVersion = 0;
        int minVersion = 0;
        boolean enableDebug = false;
        boolean isDebug = false;
        while (in.dataPosition() < end) {
            int tag = in.readInt();
            // Casting to char keeps the low 16 bits of the tag as the field number. For example, a
            // tag whose low 16 bits are 3 fills clientVersion. Unknown numbers are skipped, so a
            // parcel with extra fields can still be read.
            switch ((char) tag) {
                case 2 -> description = ParcelReader.readString(in, tag);
                case 3 -> clientVersion = ParcelReader.readInt(in, tag);
                case 4 -> minVersion = ParcelReader.readInt(in, tag);
                case 5 -> enableDebug = ParcelReader.readBoolean(in, tag);
                case 6 -> isDebug = ParcelReader.readBoolean(in, tag);
                default -> ParcelReader.skipUnknownField(in, tag);
            }
        }
        ParcelReader.checkEnd(in, end);
        return new AdConfigParcel(description, clientVersion, minVersion, enableDebug, isDebug);
    }

    @Override
    public final AdConfigParcel[] newArray(int size) {
        return new AdConfigParcel[size];
    }
}
