/*
 * Checks that TaggedDispatcher2.updateDigests feeds each requested range of the wrapped buffer,
 * here bytes 0 to 9 and then 50 to 69, into the digest in order, matching SHA-256 over those two
 * ranges.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.junit.Test;

public class TaggedDispatcher2Test {

    @Test
    public void digestsChunksThatLieBeyondThePreviousOne() throws Exception {
        byte[] data = new byte[100];
        for (int i = 0; i < data.length; i++) {
            // Every byte holds a different value, so reading at a wrong offset would change the
            // hash.
            data[i] = (byte) i;
        }
        TaggedDispatcher2 source = new TaggedDispatcher2(ByteBuffer.wrap(data));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");

        source.updateDigests(new MessageDigest[]{digest}, 0, 10);
        // This chunk starts past the end of the first one, and the bytes between them must be
        // skipped.
        source.updateDigests(new MessageDigest[]{digest}, 50, 20);

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update(data, 0, 10);
        expected.update(data, 50, 20);
        assertArrayEquals(expected.digest(), digest.digest());
    }
}
