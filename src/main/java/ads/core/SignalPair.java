/*
 * A Parcelable pair of nullable strings. writeToParcel writes an object header, then field 1 and
 * field 2, then closes the header. CREATOR reads the same layout field by field until the recorded
 * end. Field ids 1 and 2 must stay the same on both sides, or values land in the wrong field or
 * are skipped.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.parcel3.ParcelReader;

/**
 * The pair of signal JSON strings an ad request can carry ({@link AdRequest#adInfo}): the first names the
 * signals to ask for, the second the request's token.
 */
public final class SignalPair extends AbstractParcelable {
    public static final Parcelable.Creator<SignalPair> CREATOR = new Parcelable.Creator<SignalPair>() {
        @Override
        public SignalPair createFromParcel(Parcel parcel) {
            // end is the parcel position where this object's fields stop, as read from the object
            // header.
            int end = ParcelReader.readObjectHeader(parcel);
            String first = null;
            String second = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits of the field header, and the switch uses
                // those bits as the field id.
                switch ((char) header) {
                    case 1:
                        first = ParcelReader.readString(parcel, header);
                        break;
                    case 2:
                        second = ParcelReader.readString(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped, so a parcel with extra fields still reads. A
                        // field that is absent leaves its string null.
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // After the loop, the read position is checked against end.
            ParcelReader.checkEnd(parcel, end);
            return new SignalPair(first, second);
        }

        @Override
        public SignalPair[] newArray(int size) {
            return new SignalPair[size];
        }
    };

    public final String first;
    public final String second;

    public SignalPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is kept so that finishHeader can complete the object header once both fields are
        // written.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first, false);
        ParcelWriter.writeString(parcel, 2, this.second, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
