/*
 * Holds values decoded from a 32-bit audio frame header, given either to the constructor or filled
 * in by parseHeader. parseHeader extracts bit fields from the header and looks sizes up in
 * AudioHeaderTables. It first checks every reserved value, so a failed parse leaves all fields
 * unchanged.
 */
package ads.core;

public final class FrameHeader {
    public int version;
    public int sampleRate;
    public int bitRate;
    public int channelMode;
    public int frameSize;
    public int layer;
    public Object data;

    /**
     * Leaves the fields at zero and null for parseHeader to fill.
     */
    public FrameHeader() {
    }

    public FrameHeader(int version, int sampleRate, int bitRate, int channelMode, int frameSize, int layer, byte[] data) {
        this.version = version;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
        this.channelMode = channelMode;
        this.frameSize = frameSize;
        this.layer = layer;
        this.data = data;
    }

    // Reads the fields from a 32-bit frame header; returns false if the header is invalid.
    public boolean parseHeader(int header) {
        // Any header that fails this check, or one of the reserved-value checks below, returns
        // false before any field is written.
        if (!AudioHeaderTables.isValidHeader(header)) {
            return false;
        }
        // Bits 19–20 hold the version field; the value 1 is rejected.
        int versionBits = (header >>> 19) & 3;
        if (versionBits == 1) {
            return false;
        }
        // Bits 17–18 hold the layer field; 0 is rejected, which keeps 3 - layerBits below in the
        // range 0–2.
        int layerBits = (header >>> 17) & 3;
        if (layerBits == 0) {
            return false;
        }
        // Bits 12–15 index the rate tables; 0 and 15 are rejected, so rateIndex - 1 below stays in
        // the range 0–13.
        int rateIndex = (header >>> 12) & 15;
        if (rateIndex == 0 || rateIndex == 15) {
            return false;
        }
        // Bits 10–11 select the RATE_TABLE entry; 3 is rejected.
        int frequencyIndex = (header >>> 10) & 3;
        if (frequencyIndex == 3) {
            return false;
        }
        this.version = versionBits;
        this.data = AudioHeaderTables.TYPES[3 - layerBits];
        int rate = AudioHeaderTables.RATE_TABLE[frequencyIndex];
        this.bitRate = rate;
        // Version 3 keeps the table value, 2 halves it and 0 quarters it, so an entry R becomes R,
        // R/2 or R/4.
        if (versionBits == 2) {
            rate /= 2;
        } else if (versionBits == 0) {
            rate /= 4;
        }
        this.bitRate = rate;
        // Bit 9 adds one unit to the computed size.
        int padding = (header >>> 9) & 1;
        this.layer = AudioHeaderTables.getLayer(versionBits, layerBits);
        // Layer bits 3 use 12 times the rate value, then multiply the result including padding by
        // 4. For example, a value of 32000 with bitRate 32000 and padding 1 gives (12 + 1) * 4 =
        // 52.
        if (layerBits == 3) {
            int value = versionBits == 3 ? AudioHeaderTables.TABLE_V1_L1[rateIndex - 1] : AudioHeaderTables.TABLE_V2_L1[rateIndex - 1];
            this.frameSize = value;
            this.sampleRate = ((value * 12) / this.bitRate) + padding;
            this.sampleRate *= 4;
        } else {
            // A factor of 144 applies except for non-3 versions with layer bits 1, which use 72.
            int factor = 144;
            if (versionBits == 3) {
                int value = layerBits == 2 ? AudioHeaderTables.TABLE_V1_L2[rateIndex - 1] : AudioHeaderTables.TABLE_V1_L3[rateIndex - 1];
                this.frameSize = value;
                // For example, a value of 128000 with bitRate 44100 and padding 1 gives 18,432,000
                // / 44100 = 417 by integer division, plus 1, which is 418.
                this.sampleRate = padding + ((value * 144) / this.bitRate);
            } else {
                if (layerBits == 1) {
                    factor = 72;
                }
                this.frameSize = AudioHeaderTables.TABLE_V2[rateIndex - 1];
                this.sampleRate = ((this.frameSize * factor) / this.bitRate) + padding;
            }
        }
        // Bits 6–7 equal to 3 give 1 channel; every other value gives 2.
        this.channelMode = (((header >> 6) & 3) == 3) ? 1 : 2;
        return true;
    }
}
