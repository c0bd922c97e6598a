/*
 * Static lookup tables and two helpers for parsing audio frame headers, whose arrays callers index
 * with fields taken from a header. For example, MPEG-2 frequency index 1 gives 48000 / 2 = 24000
 * Hz. MPEG-1 layer III bit-rate index 9 reads TABLE_V1_L3[8] = 128000 bit/s. DTS RATE 0 reads 64,
 * halved to 32 kbit/s.
 */
package ads.core;

import app.strings.XorCodec;

/**
 * The tables of the audio frame headers: MPEG audio (sample rates, bit rates by version and layer,
 * samples per frame, the layers' MIME types) and DTS core (channel counts, sample rates, bit rates).
 * Values from ISO/IEC 11172-3, 13818-3 and ETSI TS 102 114.
 */
public final class AudioHeaderTables {
    /** MIME types of MPEG audio layers I, II and III. */
    public static final String[] TYPES = {XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
    /** MPEG-1 sample rates by the header's frequency index; MPEG-2 halves and MPEG-2.5 quarters them. */
    public static final int[] RATE_TABLE = {44100, 48000, 32000};
    /** Bit rates (bit/s) by bit-rate index - 1: MPEG-1 layer I. */
    public static final int[] TABLE_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000,
            320000, 352000, 384000, 416000, 448000};
    /** MPEG-2 layer I. */
    public static final int[] TABLE_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
            160000, 176000, 192000, 224000, 256000};
    /** MPEG-1 layer II. */
    public static final int[] TABLE_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
            192000, 224000, 256000, 320000, 384000};
    /** MPEG-1 layer III. */
    public static final int[] TABLE_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000};
    /** MPEG-2 layers II and III. */
    public static final int[] TABLE_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000,
            112000, 128000, 144000, 160000};

    /** DTS channel counts by AMODE. */
    public static final int[] channelCounts = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    /** DTS sample rates by SFREQ, -1 where the code is invalid. */
    public static final int[] sampleRates = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000,
            24000, 48000, -1, -1};
    /** Twice the DTS bit rates in kbit/s by RATE. */
    public static final int[] doubledBitratesKbps = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896,
            1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};

    /**
     * No instances: everything here is static.
     */
    private AudioHeaderTables() {
    }

    /** Whether the header starts with the eleven sync bits of an MPEG audio frame. */
    public static boolean isValidHeader(int header) {
        // Only the top eleven bits are checked: 0xFFFB9064 passes, while 0x7FFB9064 fails because
        // its top bit is clear.
        return (header & 0xFFE00000) == 0xFFE00000;
    }

    /** Samples per frame by the header's version bits (3 is MPEG-1) and layer bits (3 is layer I). */
    public static int getLayer(int versionBits, int layerBits) {
        if (layerBits == 3) {
            return 384;
        }
        // Layer II always holds 1152; layer III holds 1152 only in MPEG-1 (version bits 3).
        if (layerBits == 2 || versionBits == 3) {
            return 1152;
        }
        // Layer III in the other versions holds half that, 576.
        return 576;
    }
}
