/*
 * Lets a byte array serve as a map or set key compared by content: equals and hashCode both work
 * on the array's elements, not its identity.
 */
package ads.core;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bArr) {
        // The array is stored as given, so changing its contents after it is used as a key changes
        // its hash and can strand the entry.
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArrayKey.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + 31;
    }
}
