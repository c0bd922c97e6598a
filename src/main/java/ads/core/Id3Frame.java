/*
 * Holds one ID3 frame as an identifier plus raw body bytes, with value equality: frames match when
 * identifiers match and the bodies hold the same bytes.
 */
package ads.core;

import java.util.Arrays;

/** One frame of an ID3 tag: its identifier and its body as stored. */
public final class Id3Frame {
    public final String id;
    public final byte[] data;

    public Id3Frame(String id, byte[] data) {
        this.id = id;
        // The array is stored as given, not copied, so writing to it later changes this frame's
        // equality and hash.
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Id3Frame)) {
            return false;
        }
        Id3Frame frame = (Id3Frame) other;
        return id.equals(frame.id) && Arrays.equals(data, frame.data);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Arrays.hashCode(data);
    }
}
