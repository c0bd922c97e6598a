/*
 * Rebuilds a ParsedLinkParams from a Parcel by reading tagged fields until the end offset returned
 * by the object header. Each field header picks which local variable is filled. An id the switch
 * does not recognise is skipped rather than causing a failure. Any field absent from the parcel
 * keeps its default: null for strings and the bundle, zero for numbers and false for the flag.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.ParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        long millis = 0L;
        int count = 0;
        long id = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Bundle bundle = null;
        String token = null;
        boolean flag = false;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits, so for example a header of 0x00200005
            // selects id 5 and fills token.
            switch ((char) header) {
                case 2:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    millis = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    token = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    str5 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    id = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    str4 = ParcelReader.readString(parcel, header);
                    break;
                case 11:
                    count = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs only after every field up to end has been consumed by the loop.
        ParcelReader.checkEnd(parcel, end);
        // Arguments follow field ids 2 through 11 in ascending order, although local names such as
        // str4 (id 10) do not match their ids.
        return new ParsedLinkParams(
                str2,
                millis,
                str3,
                token,
                str5,
                bundle,
                flag,
                id,
                str4,
                count
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParsedLinkParams[size];
    }
}
