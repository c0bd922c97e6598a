/*
 * Rebuilds AdSettingsParcel from a parcel in field-header form. It reads the object header to find
 * where the object ends and then reads fields until that position. Each field is matched by its
 * number, fields 2 to 9 are stored, and any other number is skipped. The end is checked before the
 * object is built.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

import java.util.ArrayList;

public final class MetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);

        // Fields absent from the parcel keep these defaults, false for flags and null for strings
        // and lists.
        boolean isComplete = false;
        boolean requiresConsent = false;
        boolean pixelVerify = false;
        boolean idVerify = false;

        String contentUrl = null;
        String iaUrl = null;

        ArrayList<String> gmsgUrlPatterns = null;
        ArrayList<String> errorStrings = null;

        // Each pass reads one header int and one value, so the position moves forward until it
        // reaches end.
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            // The char cast keeps the low 16 bits as the field number, so a header of 0x00080004
            // selects case 4.
            switch ((char) field) {
                case 2:
                    contentUrl = ParcelReader.readString(parcel, field);
                    break;
                case 3:
                    iaUrl = ParcelReader.readString(parcel, field);
                    break;
                case 4:
                    // A field number that appears twice is read twice and the later value wins.
                    isComplete = ParcelReader.readBoolean(parcel, field);
                    break;
                case 5:
                    requiresConsent = ParcelReader.readBoolean(parcel, field);
                    break;
                case 6:
                    gmsgUrlPatterns = ParcelReader.readStringList(parcel, field);
                    break;
                case 7:
                    pixelVerify = ParcelReader.readBoolean(parcel, field);
                    break;
                case 8:
                    idVerify = ParcelReader.readBoolean(parcel, field);
                    break;
                case 9:
                    errorStrings = ParcelReader.readStringList(parcel, field);
                    break;
                default:
                    // Skipping lets the parcel carry field numbers this code does not know, such
                    // as 1 or 10, without breaking the fields after them.
                    ParcelReader.skipUnknownField(parcel, field);
            }
        }

        ParcelReader.checkEnd(parcel, end);

        // The constructor order is not field-number order: the list from field 6 comes after field
        // 5 and before field 7.
        return new AdSettingsParcel(
            contentUrl,
            iaUrl,
            isComplete,
            requiresConsent,
            gmsgUrlPatterns,
            pixelVerify,
            idVerify,
            errorStrings
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdSettingsParcel[size];
    }
}
