/*
 * Maps a sample-rate index and a bitrate code to a frame size using constant tables filled once in
 * the static initializer, and returns -1 when either input falls outside them.
 */
package ads.core;

public final class AudioFrameSizes {
  /**
   * The code's upper bits pick the table index and its low bit adds one unit, but only in the
   * 44100 Hz branch. For bitrate 3 the index is 1, so rate index 1 gives (87 + 1) << 1 = 176, rate
   * index 0 gives 40 * 4 = 160, and rate index 2 gives 40 * 6 = 240.
   */
  public static int getFrameSize(final int sampleRate, final int bitrate) {
    final int bitrateIndex = bitrate >> 1;
    // A negative code would shift to a negative index that the upper-bound test alone lets
    // through, hence bitrate >= 0; valid codes run from 0 to 37.
    if (sampleRate >= 0 && sampleRate < SAMPLE_RATES_MPEG1.length && bitrate >= 0 && bitrateIndex < BITRATES_KBPS.length) {
      final int sampleRateHz = SAMPLE_RATES_MPEG1[sampleRate];
      if (sampleRateHz == 44100) {
        final int size = FRAME_SIZES_44K[bitrateIndex] + (bitrate & 1);
        return size << 1;
      }
      final int bitrateKbps = BITRATES_KBPS[bitrateIndex];
      return (sampleRateHz == 32000) ? bitrateKbps * 6 : bitrateKbps * 4;
    }
    return -1;
  }

  public static final int[] BITRATES_KBPS;
  public static final int[] CHANNELS_TABLE;
  public static final int[] CHANNEL_COUNTS;
  public static final int[] FRAME_SIZES_44K;
  public static final int[] SAMPLE_RATES_MPEG1;
  public static final int[] SAMPLE_RATES_MPEG2;

  static {
    CHANNEL_COUNTS = new int[]{ 1, 2, 3, 6 };
    SAMPLE_RATES_MPEG1 = new int[]{ 48000, 44100, 32000 };
    SAMPLE_RATES_MPEG2 = new int[]{ 24000, 22050, 16000 };
    CHANNELS_TABLE = new int[]{ 2, 1, 2, 3, 3, 4, 4, 5 };
    BITRATES_KBPS = new int[]{ 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640 };
    FRAME_SIZES_44K = new int[]{ 69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393 };
  }
}
