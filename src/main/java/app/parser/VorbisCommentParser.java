/*
 * Parses a Vorbis comment header from a ByteReader into an immutable result holding the vendor
 * string, the comment strings and the number of bytes consumed. parse can check the leading packet
 * type and magic. It then reads strings that each carry a length prefix, decoded by readLength,
 * and can check a trailing framing bit. A wrong header, an unset framing bit or a length that runs
 * past the data throws ParserException2.
 */
package app.parser;

import ads.core.ByteReader;
import ads.core.ParserException2;

import java.nio.charset.StandardCharsets;

/** A Vorbis comment header (as in Vorbis streams and FLAC VORBIS_COMMENT blocks): vendor and "KEY=value" comments. */
public final class VorbisCommentParser {
    public final String vendor;
    public final String[] comments;
    public final int length;

    public VorbisCommentParser(String vendor, String[] comments, int length) {
        this.vendor = vendor;
        this.comments = comments;
        this.length = length;
    }

    /**
     * Reads the header. With {@code hasHeader} it must start with packet type 3 and "vorbis"; with
     * {@code hasFramingBit} it must end with a set framing bit.
     */
    public static VorbisCommentParser parse(ByteReader data, boolean hasHeader, boolean hasFramingBit)
            throws ParserException2 {
        // The start position lets length count every byte read, including the header and the
        // framing byte.
        int start = data.getPosition();
        if (hasHeader) {
            if (data.readUnsignedByte() != 3 || !"vorbis".equals(data.readString(6, StandardCharsets.US_ASCII))) {
                throw ParserException2.fromMessage("Not a Vorbis comment header");
            }
        }
        // The vendor comes first, then the comment count, then each comment, each one preceded by
        // its own little-endian length.
        String vendor = data.readString(readLength(data), StandardCharsets.UTF_8);
        int count = readLength(data);
        // count went through the same check as a string length, so the array can't be larger than
        // the bytes left; a count of zero gives an empty array.
        String[] comments = new String[count];
        for (int i = 0; i < count; i++) {
            comments[i] = data.readString(readLength(data), StandardCharsets.UTF_8);
        }
        // Only bit 0 of the final byte is tested; the other bits are ignored.
        if (hasFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw ParserException2.fromMessage("Framing bit expected to be set");
        }
        return new VorbisCommentParser(vendor, comments, data.getPosition() - start);
    }

    /** A little-endian 32-bit length that must fit the data left. */
    private static int readLength(ByteReader data) throws ParserException2 {
        // The bytes are assembled least significant first, so 05 00 00 00 gives 5. The top byte is
        // widened to long, so that a value of 2^31 or more stays positive instead of turning
        // negative in int arithmetic.
        long length = data.readUnsignedByte() | (data.readUnsignedByte() << 8) | (data.readUnsignedByte() << 16)
                | ((long) data.readUnsignedByte() << 24);
        // This rejects a length that runs past the data before any string is read for it.
        if (length > data.bytesLeft()) {
            throw ParserException2.fromMessage("Vorbis comment length past the end: " + length);
        }
        return (int) length;
    }
}
