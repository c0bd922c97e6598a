/*
 * Parses an AVC decoder configuration record into its parameter-set NAL units, the NAL
 * length-field size, the picture size, the pixel aspect ratio and a codecs string taken from the
 * first SPS. parse walks the record once and calls readNalUnit for every SPS and PPS entry, so
 * each unit is copied out with a start code in front. SPS parsing is handed to NalUnitUtil and
 * codec-string formatting to SegmentFormatter.
 */
package ads.core;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List<byte[]> nalUnits;
    public final int nalUnitLengthSize;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcConfig(List<byte[]> nalUnits, int index, int width, int height, float pixelWidthHeightRatio, String codecs) {
        this.nalUnits = nalUnits;
        // The index argument is the NAL length-field size in bytes, as computed in parse.
        nalUnitLengthSize = index;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ByteReader reader) throws ParserException2 {
        try {
            // Skips the four leading bytes of the record that come before the length-size byte.
            reader.skipBytes(4);
            // The low two bits hold the size minus one, so a byte of 0xFF gives 3 + 1 = 4; a size
            // of 3 is rejected just below.
            final int n = (reader.readUnsignedByte() & 0x3) + 1;
            if (n == 3) {
                throw new IllegalStateException();
            }
            final List<byte[]> list = new ArrayList<>();
            // The low five bits count the SPS units, which are added to the list first, so index 0
            // is the first SPS.
            final int n2 = reader.readUnsignedByte() & 0x1F;
            for (int i = 0; i < n2; ++i) {
                list.add(readNalUnit(reader));
            }
            // A full byte counts the PPS units, which are appended after the SPS units.
            final int n3 = reader.readUnsignedByte();
            for (int j = 0; j < n3; ++j) {
                list.add(readNalUnit(reader));
            }
            String formatTriple;
            int width;
            int height;
            float pixelRatio;
            if (n2 > 0) {
                final byte[] array = list.get(0);
                // Parses the first SPS from offset n + 1 (for example 5 when n is 4) up to the end
                // of the copied array.
                final SpsData parseSpsConfig = NalUnitUtil.parseSpsConfig((byte[])list.get(0), n + 1, array.length);
                width = parseSpsConfig.width;
                height = parseSpsConfig.height;
                pixelRatio = parseSpsConfig.pixelWidthHeightRatio;
                formatTriple = SegmentFormatter.formatTriple(parseSpsConfig.profileIdc, parseSpsConfig.constraintFlags, parseSpsConfig.levelIdc);
            }
            else {
                // Without any SPS the picture size is unknown (-1), the ratio defaults to 1 and
                // codecs is null.
                width = -1;
                height = -1;
                pixelRatio = 1.0f;
                formatTriple = null;
            }
            return new AvcConfig(list, n, width, height, pixelRatio, formatTriple);
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            // A truncated record shows up as an out-of-bounds read and is rethrown as a
            // ParserException2.
            throw ParserException2.fromCause(StringTable.StringDecoder.decode("", ""), ex);
        }
    }

    // Copies the next length-prefixed NAL unit, preceded by the 4-byte start code.
    public static byte[] readNalUnit(ByteReader reader) {
        final int length = reader.readUnsignedShort();
        final int offset = reader.getPosition();
        // Moves the reader past the payload first, then copies from the backing array at the
        // remembered offset; a length of 10 yields a 14-byte array.
        reader.skipBytes(length);
        final byte[] data = reader.data;
        final byte[] array = new byte[length + 4];
        System.arraycopy(SegmentFormatter.START_CODE, 0, array, 0, 4);
        System.arraycopy(data, offset, array, 4, length);
        return array;
    }


}
