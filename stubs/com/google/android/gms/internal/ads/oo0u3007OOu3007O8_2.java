// Stand-in for an obfuscated static helper class of the ads SDK: 〇O turns a null string into an
// empty one; 〇o0〇o0 reads the program clock reference (PCR) of the transport-stream packet that
// starts at a given offset, when the packet belongs to the given packet id and carries one.
package com.google.android.gms.internal.ads;

import ads.core.ByteReader;

public final class oo0u3007OOu3007O8_2 {
    private oo0u3007OOu3007O8_2() {
    }

    public static String 〇O(String value) {
        return value == null ? "" : value;
    }

    /** The 33-bit PCR base (90 kHz) of the packet at {@code packetStart}, or the unset time. */
    public static long 〇o0〇o0(ByteReader packets, int packetStart, int pcrPid) {
        packets.setPosition(packetStart);
        if (packets.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packets.readInt();
        if ((header & 0x800000) != 0 || ((header >> 8) & 0x1FFF) != pcrPid) {
            return -9223372036854775807L;
        }
        // An adaptation field long enough to hold the PCR, with its PCR flag set.
        if ((header & 0x20) == 0 || packets.readUnsignedByte() < 7 || packets.bytesLeft() < 7) {
            return -9223372036854775807L;
        }
        if ((packets.readUnsignedByte() & 0x10) == 0) {
            return -9223372036854775807L;
        }
        byte[] data = packets.data;
        int at = packets.getPosition();
        return ((data[at] & 0xFFL) << 25) | ((data[at + 1] & 0xFFL) << 17) | ((data[at + 2] & 0xFFL) << 9)
                | ((data[at + 3] & 0xFFL) << 1) | ((data[at + 4] & 0xFFL) >> 7);
    }
}
