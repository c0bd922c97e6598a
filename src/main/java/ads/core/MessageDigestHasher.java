/*
 * Turns a space-separated string into a short hash by packing per-word hashes into a byte array
 * and digesting it with a shared MessageDigest.
 */
package ads.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class MessageDigestHasher extends com.google.android.gms.internal.ads.u3007oO00O_2 {
    public MessageDigest messageDigest;

    // Folds the hashes of the space-separated words into bytes and returns the first four bytes of their digest.
    @Override
    public final byte[] 〇Ooo(String str) {
        byte[] bytes;
        String[] split = str.split(" ");
        int i = 0;
        // With one word, its whole hash is stored as four little-endian bytes. An empty input also
        // lands here, because "".split(" ") yields one empty word; trailing spaces yield no extra
        // words.
        if (split.length == 1) {
            int hash = com.google.android.gms.internal.ads.o8o0_2.O8〇oO8〇88(split[0]);
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(hash);
            bytes = buffer.array();
        } else if (split.length < 5) {
            bytes = new byte[(split.length * 2)];
            while (i < split.length) {
                int hash2 = com.google.android.gms.internal.ads.o8o0_2.O8〇oO8〇88(split[i]);
                int folded = ((hash2 >> 16) & 65535) ^ (hash2 & 65535);
                byte[] halves = new byte[]{(byte) folded, (byte) (folded >> 8)};
                int offset = i + i;
                bytes[offset] = halves[0];
                bytes[offset + 1] = halves[1];
                i++;
            }
        } else {
            // With five or more words, each hash shrinks to one byte, the XOR of its four bytes.
            bytes = new byte[split.length];
            while (i < split.length) {
                int hash3 = com.google.android.gms.internal.ads.o8o0_2.O8〇oO8〇88(split[i]);
                bytes[i] = (byte) ((((hash3 & 255) ^ ((hash3 >> 8) & 255)) ^ ((hash3 >> 16) & 255)) ^ ((hash3 >> 24) & 255));
                i++;
            }
        }
        this.messageDigest = O8〇oO8〇88();
        // The lock keeps reset, update and digest on the shared digest from interleaving between
        // threads; if no digest is available, an empty array is returned.
        synchronized (this.O8〇oO8〇88) {
            if (this.messageDigest == null) {
                return new byte[0];
            }
            byte[] digest;
            this.messageDigest.reset();
            this.messageDigest.update(bytes);
            digest = this.messageDigest.digest();
            // The result is cut to at most four bytes, or fewer if the digest is shorter.
            int length = digest.length > 4 ? 4 : digest.length;
            byte[] result = new byte[length];
            System.arraycopy(digest, 0, result, 0, length);
            return result;
        }
    }
}
