/*
 * Holds a private copy of a byte array and gives it value equality, hashing, ordering and a
 * two-characters-per-byte string form. Ordering puts shorter arrays first and, at equal length,
 * compares the first differing byte as a signed value. For example, {0x7F} against {0x80} gives
 * 127 - (-128) = 255, so {0x80} sorts first. Because equals and hashCode both use the array
 * contents, blobs work as map keys.
 */
package ads.core;

import java.util.Arrays;

public final class ByteBlob implements Comparable {
    public final byte[] bytes;

    public ByteBlob(byte[] bArr) {
        // Copying means later changes to the caller's array do not affect this blob; a null array
        // throws.
        this.bytes = Arrays.copyOf(bArr, bArr.length);
    }

    @Override
    public final int compareTo(Object obj) {
        ByteBlob other = (ByteBlob) obj;
        byte[] ownBytes = this.bytes;
        int length = ownBytes.length;
        byte[] otherBytes = other.bytes;
        if (length != otherBytes.length) {
            return length - otherBytes.length;
        }
        int i = 0;
        while (true) {
            byte[] current = this.bytes;
            if (i >= current.length) {
                return 0;
            }
            byte b = current[i];
            byte b2 = other.bytes[i];
            if (b != b2) {
                return b - b2;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteBlob)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteBlob) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        byte[] bArr = this.bytes;
        StringBuilder sb = new StringBuilder(bArr.length + bArr.length);
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            // Masking maps the signed byte into 0..255, so byte -1 becomes 255. Its high and low
            // nibbles (15 and 15) then index the digit table.
            int i2 = bArr[i] & 255;
            String digits = StringTable.StringDecoder.decode("", "");
            sb.append(digits.charAt(i2 >> 4));
            sb.append(digits.charAt(i2 & 15));
        }
        return sb.toString();
    }
}
