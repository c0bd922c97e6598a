/*
 * Value key made of a length, a byte array, a terminator position and a bitstring length, compared
 * on all four with the array compared by content. The array is kept by reference, so changing it
 * after the key is stored in a hash collection changes its hash.
 */
package ads.core;

import java.util.Arrays;

public final class ChunkKey {
    public final int bitstringLength;
    public final byte[] bytes;
    public final int length;
    public final int terminatorPos;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChunkKey.class != obj.getClass()) {
            return false;
        }
        ChunkKey chunkKey = (ChunkKey) obj;
        return this.length == chunkKey.length && this.terminatorPos == chunkKey.terminatorPos && this.bitstringLength == chunkKey.bitstringLength && Arrays.equals(this.bytes, chunkKey.bytes);
    }

    @Override
    public final int hashCode() {
        // For bytes hashing to h with length 2, terminator 1 and bitstring length 3 this gives ((h
        // + 62) * 31 + 1) * 31 + 3.
        return ((Arrays.hashCode(this.bytes) + (this.length * 31)) * 31 + this.terminatorPos) * 31 + this.bitstringLength;
    }

    public ChunkKey(int length, byte[] bytes, int terminatorPos, int bitstringLength) {
        this.length = length;
        this.bytes = bytes;
        this.terminatorPos = terminatorPos;
        this.bitstringLength = bitstringLength;
    }
}
