/*
 * Parses an AAC AudioSpecificConfig bit by bit from a BitReader. readConfig reads the object type
 * and sample rate through two helpers, then handles an SBR or PS extension that restates both.
 * With forceReadToEnd it also walks the GA specific config and the epConfig. The channel count
 * comes from a table lookup at the end. Fields are read in bitstream order, so reordering any call
 * shifts every later field.
 */
package ads.core;

/** Reads an AAC AudioSpecificConfig (ISO/IEC 14496-3, 1.6.2.1). */
public final class HeaderReader {
    /**
     * Indexed by the 4-bit sampling frequency index; e.g. index 4 gives 44100. Indices 13 and 14
     * fall past the end and throw, and 15 is the explicit-rate escape.
     */
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000,
            11025, 8000, 7350};
    /**
     * Indexed by the 4-bit channel configuration; -1 marks rejected values, e.g. 7 gives 8
     * channels while 8 gives -1 and throws.
     */
    private static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    private HeaderReader() {
    }

    /**
     * Returns the config as an {@link ArrayBuffer}: offset the sample rate, length the channel count,
     * data the codecs string. With {@code forceReadToEnd} the GA specific config is read too.
     */
    public static ArrayBuffer readConfig(BitReader reader, boolean forceReadToEnd) throws ParserException2 {
        int objectType = readObjectType(reader);
        int sampleRate = readSampleRate(reader);
        int channelConfig = reader.readBits(4);
        // The codecs string uses the first object type, before an SBR or PS header replaces it;
        // e.g. type 5 gives "mp4a.40.5" whatever extension type is read next.
        String codecs = "mp4a.40." + objectType;
        if (objectType == 5 || objectType == 29) {
            // SBR / PS: the extension sample rate is the output rate.
            sampleRate = readSampleRate(reader);
            objectType = readObjectType(reader);
            // Only extension type 22 carries its own 4-bit channel configuration, which then
            // overrides the one read above.
            if (objectType == 22) {
                channelConfig = reader.readBits(4);
            }
        }
        // Without forceReadToEnd any object type is accepted, and the bits after the channel
        // configuration stay unread.
        if (forceReadToEnd) {
            switch (objectType) {
                case 1: case 2: case 3: case 4: case 6: case 7: case 17: case 19: case 20: case 21: case 22: case 23:
                    readGaSpecificConfig(reader, objectType, channelConfig);
                    break;
                default:
                    throw ParserException2.fromMessage("Unsupported audio object type: " + objectType);
            }
            // Types 17 and 19 to 23 carry a 2-bit epConfig after the GA config; values 2 and 3 are
            // rejected, and 0 and 1 are accepted.
            switch (objectType) {
                case 17: case 19: case 20: case 21: case 22: case 23:
                    int epConfig = reader.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw ParserException2.fromMessage("Unsupported epConfig: " + epConfig);
                    }
                    break;
                default:
                    break;
            }
        }
        // channelConfig comes from 4 bits, so it always falls within the 16-entry table.
        int channelCount = CHANNEL_COUNTS[channelConfig];
        if (channelCount == -1) {
            throw ParserException2.fromMessage("Invalid channel configuration: " + channelConfig);
        }
        return new ArrayBuffer(sampleRate, channelCount, codecs);
    }

    private static int readObjectType(BitReader reader) {
        int objectType = reader.readBits(5);
        // 31 is the escape value: six more bits follow and are added to 32, e.g. six bits holding
        // 10 give type 42.
        return objectType == 31 ? 32 + reader.readBits(6) : objectType;
    }

    private static int readSampleRate(BitReader reader) throws ParserException2 {
        int index = reader.readBits(4);
        if (index == 0x0F) {
            // After the escape index 15, the rate itself follows in 24 bits.
            return reader.readBits(24);
        }
        if (index >= SAMPLE_RATES.length) {
            throw ParserException2.fromMessage("Invalid sampling frequency index: " + index);
        }
        return SAMPLE_RATES[index];
    }

    private static void readGaSpecificConfig(BitReader reader, int objectType, int channelConfig)
            throws ParserException2 {
        reader.skipBits(1); // frameLengthFlag
        if (reader.readBit()) { // dependsOnCoreCoder
            reader.skipBits(14);
        }
        boolean extensionFlag = reader.readBit();
        // Channel configuration 0 needs a program config element, which this reader doesn't parse,
        // so it fails once the flags above are read.
        if (channelConfig == 0) {
            throw ParserException2.fromMessage("Program config elements are not supported");
        }
        if (objectType == 6 || objectType == 20) {
            reader.skipBits(3); // layerNr
        }
        if (extensionFlag) {
            if (objectType == 22) {
                reader.skipBits(16); // numOfSubFrame, layer_length
            }
            if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                reader.skipBits(3); // resilience flags
            }
            reader.skipBits(1); // extensionFlag3
        }
    }
}
