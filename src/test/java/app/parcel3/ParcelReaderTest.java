/*
 * Reads a hand-built safe parcel with ParcelReader, the way a generated reader does.
 * readObjectHeader checks the object header and returns the end position, the low 16 bits of each
 * field header pick the field, and unknown fields are skipped by their size. A field's size is
 * held in the header's high 16 bits, or in the following int when those bits are all ones.
 */
package app.parcel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {
    /**
     * All ones in the high 16 bits mark a header whose size follows as a separate int.
     */
    private static final int LONG_HEADER = 0xFFFF0000;

    /** Writes a safe parcel: object header 20293, field 1 an int (short header), field 2 a string, field 9 unknown. */
    private static Parcel safeParcel(int magic) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(LONG_HEADER | magic);
        // The size is not known until the body is written, so a zero is reserved and later patched
        // with end - start.
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        int start = parcel.dataPosition();

        // This is a short header: size 4 in the high half and field 1 in the low half.
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(7);

        parcel.writeInt(LONG_HEADER | 2);
        int fieldSizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        int fieldStart = parcel.dataPosition();
        parcel.writeString("hello");
        int fieldEnd = parcel.dataPosition();
        parcel.setDataPosition(fieldSizeAt);
        parcel.writeInt(fieldEnd - fieldStart);
        parcel.setDataPosition(fieldEnd);

        // Field 9 carries an 8-byte long that the reader must skip.
        parcel.writeInt((8 << 16) | 9);
        parcel.writeLong(99L);

        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - start);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void readsKnownFieldsAndSkipsUnknownOnes() {
        Parcel parcel = safeParcel(20293);
        int end = ParcelReader.readObjectHeader(parcel);
        int number = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field number.
            switch ((char) header) {
                case 1:
                    number = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        assertEquals(7, number);
        assertEquals("hello", text);
        parcel.recycle();
    }

    @Test
    public void anEmptyFieldReadsAsNull() {
        Parcel parcel = Parcel.obtain();
        // Header 3 means field 3 with size 0, and a zero-sized string field reads as null.
        parcel.writeInt(3);
        parcel.setDataPosition(0);
        assertNull(ParcelReader.readString(parcel, parcel.readInt()));
        parcel.recycle();
    }

    @Test
    public void aWrongObjectHeaderOrFieldSizeIsRejected() {
        Parcel parcel = safeParcel(1234);
        try {
            ParcelReader.readObjectHeader(parcel);
            fail();
        } catch (ParcelReader.ParcelReadException expected) {
        }
        parcel.recycle();

        Parcel other = safeParcel(20293);
        ParcelReader.readObjectHeader(other);
        // These reads skip field 1's header and its value 7, leaving the string field's header
        // next.
        other.readInt();
        other.readInt();
        int stringHeader = other.readInt();
        try {
            // The string field's size is not 4, so reading it as an int is rejected.
            ParcelReader.readInt(other, stringHeader);
            fail();
        } catch (ParcelReader.ParcelReadException expected) {
        }
        other.recycle();
    }
}
