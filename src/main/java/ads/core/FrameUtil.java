/*
 * Parses ID3 frame headers in two ways: validateFrames dry-runs the whole frame list to test a
 * size reading and always restores the reader's position, while decodeFrame consumes one frame and
 * leaves the reader at the next. Version 2 frames have 3-byte ids and sizes and no flags; versions
 * 3 and 4 have 4-byte ids, 4-byte sizes and 2-byte flags, and version 4 sizes are sync-safe unless
 * plainSizes is set.
 */
package ads.core;

/** Walks the frames of an ID3 tag (versions 2.2 to 2.4). */
public final class FrameUtil {
    private FrameUtil() {
    }

    /**
     * Undoes unsynchronization in the next {@code length} bytes of {@code data} (drops each 0x00 that
     * follows a 0xFF) and returns how many bytes are left.
     */
    public static int removeUnsynchronization(ByteReader data, int length) {
        byte[] bytes = data.data;
        int start = data.getPosition();
        // The bound uses the shrinking length, so bytes shifted in from past the new end are never
        // scanned; FF 00 E0 becomes FF E0 and 3 becomes 2.
        for (int i = start; i + 1 < start + length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0) {
                int relative = i - start;
                // Moves the bytes after the zero one place left; length - relative - 2 is how many
                // follow it within the range.
                System.arraycopy(bytes, i + 2, bytes, i + 1, length - relative - 2);
                length--;
            }
        }
        return length;
    }

    /**
     * Whether the frames from the reader's position on are laid out consistently: each size fits in
     * what is left. With {@code plainSizes}, version 4 sizes are read as plain instead of sync-safe
     * integers. The reader's position is left where it was.
     */
    public static boolean validateFrames(ByteReader data, int majorVersion, int frameHeaderSize, boolean plainSizes) {
        int start = data.getPosition();
        try {
            // Stops once too few bytes remain for another header, which counts as valid.
            while (data.bytesLeft() >= frameHeaderSize) {
                int id;
                long size;
                int flags;
                if (majorVersion >= 3) {
                    id = data.readInt();
                    size = data.readUnsignedInt();
                    flags = data.readUnsignedShort();
                } else {
                    id = data.readUnsignedInt24();
                    size = data.readUnsignedInt24();
                    flags = 0;
                }
                // A header of all zeros is padding, which ends the frames successfully.
                if (id == 0 && size == 0 && flags == 0) {
                    // Padding ends the frames.
                    return true;
                }
                if (majorVersion == 4 && !plainSizes) {
                    // Sync-safe bytes keep their top bit clear, so a set top bit in any of the
                    // lower three bytes rules out that reading.
                    if ((size & 0x808080L) != 0) {
                        return false;
                    }
                    // Example: 0x00000201 decodes to 1 + 2 × 128 = 257.
                    size = syncSafe(size);
                }
                // The group byte and 4-byte data-length field sit inside the frame size, so a
                // frame too small for its flagged extras fails; the flag bits are the ones
                // decodeFrame reads.
                int minimumSize = 0;
                if (majorVersion == 4) {
                    minimumSize += (flags & 0x40) != 0 ? 1 : 0;
                    minimumSize += (flags & 0x01) != 0 ? 4 : 0;
                } else if (majorVersion == 3) {
                    minimumSize += (flags & 0x20) != 0 ? 1 : 0;
                    minimumSize += (flags & 0x80) != 0 ? 4 : 0;
                }
                if (size < minimumSize || data.bytesLeft() < size) {
                    return false;
                }
                data.skipBytes((int) size);
            }
            return true;
        } finally {
            data.setPosition(start);
        }
    }

    /**
     * Reads the frame at the reader's position and moves past it. Gives null for padding, for a frame
     * that runs past the tag, and for compressed or encrypted frames, which are skipped.
     */
    public static Id3Frame decodeFrame(int majorVersion, ByteReader data, boolean plainSizes, int frameHeaderSize, Marker marker) {
        int idLength = majorVersion >= 3 ? 4 : 3;
        char[] id = new char[idLength];
        boolean allZero = true;
        for (int i = 0; i < idLength; i++) {
            int c = data.readUnsignedByte();
            allZero &= c == 0;
            id[i] = (char) c;
        }
        int frameSize;
        if (majorVersion >= 3) {
            frameSize = (int) data.readUnsignedInt();
            if (majorVersion == 4 && !plainSizes) {
                frameSize = (int) syncSafe(frameSize);
            }
        } else {
            frameSize = data.readUnsignedInt24();
        }
        int flags = majorVersion >= 3 ? data.readUnsignedShort() : 0;
        // Padding: the reader moves to the limit so no further frames are read.
        if (allZero && frameSize == 0 && flags == 0) {
            data.setPosition(data.getLimit());
            return null;
        }
        int nextFramePosition = data.getPosition() + frameSize;
        // A size from the unsigned field can turn negative when cast to int; that, or a frame
        // running past the limit, ends reading at the limit.
        if (frameSize < 0 || nextFramePosition > data.getLimit()) {
            data.setPosition(data.getLimit());
            return null;
        }
        boolean compressed;
        boolean encrypted;
        boolean grouped;
        boolean unsynchronized = false;
        boolean lengthIndicated;
        if (majorVersion == 3) {
            compressed = (flags & 0x80) != 0;
            encrypted = (flags & 0x40) != 0;
            grouped = (flags & 0x20) != 0;
            lengthIndicated = compressed;
        } else if (majorVersion == 4) {
            grouped = (flags & 0x40) != 0;
            compressed = (flags & 0x08) != 0;
            encrypted = (flags & 0x04) != 0;
            unsynchronized = (flags & 0x02) != 0;
            lengthIndicated = (flags & 0x01) != 0;
        } else {
            compressed = false;
            encrypted = false;
            grouped = false;
            lengthIndicated = false;
        }
        // The whole frame is skipped, so the reader still lands on the next frame.
        if (compressed || encrypted) {
            data.setPosition(nextFramePosition);
            return null;
        }
        // The group byte and data-length field are taken off the size and skipped, so only payload
        // bytes are read.
        if (grouped) {
            frameSize--;
            data.skipBytes(1);
        }
        if (lengthIndicated) {
            frameSize -= 4;
            data.skipBytes(4);
        }
        // Works in place on the reader's array and shrinks frameSize; the reader still jumps to
        // nextFramePosition afterwards.
        if (unsynchronized) {
            frameSize = removeUnsynchronization(data, frameSize);
        }
        // Clamped at zero, so a size driven negative by the skips gives an empty body.
        byte[] body = new byte[Math.max(frameSize, 0)];
        data.readBytes(body, 0, body.length);
        data.setPosition(nextFramePosition);
        return new Id3Frame(new String(id), body);
    }

    /**
     * Places each of the four bytes 7 bits above the one below it, so clear top bits give a 28-bit
     * value.
     */
    private static long syncSafe(long value) {
        return (value & 0xFF) | ((value >> 8) & 0xFF) << 7 | ((value >> 16) & 0xFF) << 14 | ((value >> 24) & 0xFF) << 21;
    }
}
