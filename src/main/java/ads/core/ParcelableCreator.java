/*
 * Rebuilds a ParcelableConfig from a Parcel laid out as a header-delimited object holding tagged
 * fields. createFromParcel reads the header to find the end position. It then reads tagged fields
 * until it reaches that end, sending each one to a typed ParcelReader call by its id, and finally
 * checks the end before calling the constructor.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length, which Parcel fills in when
        // unparceling arrays.
        return new ParcelableConfig[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end is an absolute data position, which the loop compares against
        // dataPosition().
        int end = ParcelReader.readObjectHeader(parcel);
        // These defaults reach the constructor for any id that never appears: null arrays and
        // strings, false flags and zero numbers.
        byte[] bytes = null;
        boolean firstFlag = false;
        String stringValue = null;
        String[] firstStrings = null;
        String[] secondStrings = null;
        boolean secondFlag = false;
        long longValue = 0L;
        int intValue = 0;
        // Fields can come in any order. If an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header
            switch ((char) header) {
                // For example, a header whose low 16 bits are 5 reads firstStrings, and one whose
                // low bits are 9 falls through to the default case.
                case 1:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bytes = ParcelReader.readByteArray(parcel, header);
                    break;
                case 5:
                    firstStrings = ParcelReader.readStringArray(parcel, header);
                    break;
                case 6:
                    secondStrings = ParcelReader.readStringArray(parcel, header);
                    break;
                case 7:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped past rather than causing a failure, so the loop
                    // stays aligned on the next header.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Checks that reading stopped exactly at the end read from the header.
        ParcelReader.checkEnd(parcel, end);
        // The constructor order differs from the id order: intValue, id 3, comes third, after
        // stringValue, id 2, and before bytes, id 4.
        return new ParcelableConfig(firstFlag, stringValue, intValue, bytes, firstStrings, secondStrings, secondFlag, longValue);
    }
}
