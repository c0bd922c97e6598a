/*
 * Parcelable form of the ID and its scope. CREATOR reads an object whose fields are tagged: field
 * 1 becomes the string, field 2 becomes the int, and any other field is skipped. writeToParcel
 * writes the same two fields inside a header. Reader and writer must agree on the field numbers
 * for a parcel to round-trip.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.parcel3.ParcelReader;

/** The app-set ID as the Play-services service sends it: field 1 the ID, field 2 its scope. */
public final class ResultParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new Parcelable.Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel parcel) {
            // readObjectHeader returns the end position of this object, so the loop stops at the
            // object's boundary rather than at the end of the parcel.
            int end = ParcelReader.readObjectHeader(parcel);
            String first = null;
            // A field that is absent leaves its default: null for the ID and 0 for the scope.
            int second = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The field number is the low 16 bits of the header, which the char cast keeps;
                // 262146 is 0x40002, so it gives field 2.
                char field = (char) header;
                if (field == 1) {
                    first = ParcelReader.readString(parcel, header);
                } else if (field == 2) {
                    second = ParcelReader.readInt(parcel, header);
                } else {
                    // Skipping unknown fields lets a newer sender add fields without breaking this
                    // reader.
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.checkEnd(parcel, end);
            return new ResultParcel(first, second);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    public final String first;
    public final int second;

    public ResultParcel(String first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is handed to finishHeader after the fields are written, so these two calls must
        // bracket every field write.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, first, false);
        // header of field 2: a four-byte int
        parcel.writeInt(262146);
        // The int value follows directly after the header word written above; its upper half, 4,
        // matches the four bytes written here.
        parcel.writeInt(second);
        ParcelWriter.finishHeader(parcel, start);
    }
}
