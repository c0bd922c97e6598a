/*
 * Gives the byte size of an AC-3 sync frame from its fscod and frmsizecod header codes, which
 * Ac3Extractor needs when it skips from one frame to the next during sniffing.
 */
package ads.core;

/** The tables of AC-3 and E-AC-3 sync frames (ETSI TS 102 366). */
public final class Ac3Tables {
    /** Sample rates by fscod. */
    public static final int[] sampleRates = {48000, 44100, 32000};
    /** E-AC-3 sample rates by fscod2, when fscod is 3. */
    public static final int[] reducedSampleRates = {24000, 22050, 16000};
    /** E-AC-3 audio blocks per sync frame by numblkscod. */
    public static final int[] blocksPerFrame = {1, 2, 3, 6};
    /** Channel counts by acmod, without the LFE channel. */
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    /** Nominal bit rates in kbit/s by frmsizecod / 2. */
    public static final int[] bitratesKbps = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384,
            448, 512, 576, 640};
    /** Sync frame sizes in 16-bit words at 44.1 kHz by frmsizecod / 2. */
    public static final int[] frameWords44k = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696,
            835, 975, 1114, 1253, 1393};

    private Ac3Tables() {
    }

    /** The size in bytes of an AC-3 sync frame, or -1 for invalid codes. */
    public static int frameSize(int fscod, int frmsizecod) {
        // Each bit rate has two frmsizecod codes, so halving the code picks the rate; fscod 3 and
        // codes past 37 give -1.
        int half = frmsizecod / 2;
        if (fscod < 0 || fscod >= sampleRates.length || frmsizecod < 0 || half >= bitratesKbps.length) {
            return -1;
        }
        int sampleRate = sampleRates[fscod];
        if (sampleRate == 44100) {
            // At 44.1 kHz an odd code adds one padding word: code 9 gives 2 * (139 + 1) = 280
            // bytes.
            return 2 * (frameWords44k[half] + (frmsizecod % 2));
        }
        int bitrate = bitratesKbps[half];
        // Otherwise the size follows the rate: 64 kbit/s is 256 bytes at 48 kHz and 384 bytes at
        // 32 kHz.
        return sampleRate == 32000 ? bitrate * 6 : bitrate * 4;
    }
}
