/*
 * Reads the two strings of a ParcelableStringPair from a headed object, field by field up to its
 * end, and builds the pair; a field never seen stays null.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

/** Parcelable.Creator companion for {@link ParcelableStringPair} (fields 1 and 2). */
public final class ParcelableStringPairCreator implements Parcelable.Creator<ParcelableStringPair> {
    @Override
    public final ParcelableStringPair createFromParcel(Parcel in) {
        int end = ParcelReader.readObjectHeader(in);
        String first = null;
        String second = null;
        while (in.dataPosition() < end) {
            int tag = in.readInt();
            // Only the low 16 bits of a tag name the field, so a tag of 0x00100002 selects field
            // 2; unknown ids are skipped, so extra fields do not break reading.
            switch ((char) tag) {
                case 1 -> first = ParcelReader.readString(in, tag);
                case 2 -> second = ParcelReader.readString(in, tag);
                default -> ParcelReader.skipUnknownField(in, tag);
            }
        }
        ParcelReader.checkEnd(in, end);
        return new ParcelableStringPair(first, second);
    }

    @Override
    public final ParcelableStringPair[] newArray(int size) {
        return new ParcelableStringPair[size];
    }
}
