/*
 * Describes one audio stream, either parsed from a packed bit-level info block or built from
 * explicit values, and turns it into a SampleFormat. Both constructors derive sampleRateIndex and
 * bitDepthCode from the raw rate and bit depth, so each pair stays consistent. createMetadata
 * turns key/value comments and picture frames into Id3Frames, which mergeWithMetadata and
 * createSample combine with frames supplied by the caller. The duration is held as a count of
 * samples, and getDurationUs and scaleTimeUs convert between that count and microseconds.
 */
package ads.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds parsed audio stream information. */
public final class AudioTrackInfo {

  public final int  sampleRateIndex;
  public final int  channels;
  public final int  bitsPerSample;
  /**
   * Zero means the length is unknown.
   */
  public final long durationTicks;
  public final int  minBlockSize;
  public final int  maxBlockSize;
  public final int  minFrameSize;
  public final int  maxFrameSize;
  public final int  sampleRate;
  public final int  bitDepthCode;
  public final TaskRunnable2         metadata;
  public final Id3Frames extraMetadata;


  /**
   * Returns null when both lists are empty, or when every comment is malformed and there are no
   * pictures. Otherwise the comments come first, in their original order, followed by the picture
   * frames.
   */
  public static Id3Frames createMetadata(List<String> vorbisComments, List<PictureFrame> pictureFrames) {
    Id3Frames metadata = null;
    if (!vorbisComments.isEmpty() || !pictureFrames.isEmpty()) {
      List entries = new ArrayList<>();
      for (int i = 0; i < vorbisComments.size(); i++) {
        String vorbisComment = vorbisComments.get(i);
        String[] keyAndValue = BuildInfo2.split(vorbisComment, StringTable.StringDecoder.decode("", ""));
        // Only comments that split into exactly two parts are kept; any other comment is logged
        // with its raw text and dropped.
        if (keyAndValue.length != 2) {
          Log.w(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")
              .concat(vorbisComment));
        } else {
          entries.add(new StringPair3(keyAndValue[0], keyAndValue[1]));
        }
      }
      entries.addAll(pictureFrames);
      if (!entries.isEmpty()) {
        metadata = new Id3Frames(entries);
      }
    }
    return metadata;
  }

  /**
   * @param frameData        Bytes holding the stream information block.
   * @param firstFrameOffset Byte offset of the block within {@code frameData}.
   */
  public AudioTrackInfo(byte[] frameData, int firstFrameOffset) {
    BitReader bitReader = new BitReader(frameData, frameData.length, 2);

    // The offset is counted in bytes but the reader counts bits, so an offset of 4 skips 32 bits.
    bitReader.skipBits(8 * firstFrameOffset);

    // The fields are read in a fixed order that totals 144 bits (18 bytes). Reordering any read
    // shifts every field read after it.
    minBlockSize = bitReader.readBits(16);
    maxBlockSize = bitReader.readBits(16);
    minFrameSize = bitReader.readBits(24);
    maxFrameSize = bitReader.readBits(24);
    sampleRate = bitReader.readBits(20);
    sampleRateIndex = sampleRateToIndex(sampleRate);
    // The field stores the channel count minus one, so 3 bits cover 1 to 8 channels; in the same
    // way, 5 bits plus one cover depths 1 to 32.
    channels = bitReader.readBits(3) + 1;

    bitsPerSample = bitReader.readBits(5) + 1;
    bitDepthCode = bitDepthToCode(bitsPerSample);

    // This is a 36-bit count: the top 4 bits are shifted above bit 32, and the mask stops a
    // negative low word from sign-extending. A high part of 1 and a low part of 0xFFFFFFFF give
    // 8589934591.
    durationTicks = ((long) bitReader.readBits(4) << 32) | (bitReader.readBits(32) & 0xFFFFFFFFL);
    int sdkInt = BuildInfo2.SDK_INT;

    metadata = null;
    extraMetadata = null;
  }

  public AudioTrackInfo(int minBlockSize, int maxBlockSize, int min, int max, int sampleRate, int channels, int bitsPerSample, long durationTicks, TaskRunnable2 metadata, Id3Frames extraMetadata) {
    this.minBlockSize = minBlockSize;
    this.maxBlockSize = maxBlockSize;
    this.minFrameSize = min;
    this.maxFrameSize = max;
    this.sampleRate = sampleRate;
    this.sampleRateIndex = sampleRateToIndex(sampleRate);
    this.channels = channels;
    this.bitsPerSample = bitsPerSample;
    this.bitDepthCode = bitDepthToCode(bitsPerSample);
    this.durationTicks = durationTicks;
    this.metadata = metadata;
    this.extraMetadata = extraMetadata;
  }

  public final long getDurationUs() {
    if (durationTicks == 0) {
      // Duration is not known.
      return -9223372036854775807L;
    }
    // Multiplying before dividing keeps precision: 88200 ticks at 44100 Hz give 2,000,000
    // microseconds.
    return (durationTicks * 1000000L) / sampleRate;
  }

  public final SampleFormat createSample(byte[] streamMarkerAndInfoBlock, Id3Frames untrustedMetadata) {
    // Overwrites byte 4 of the caller's array in place, and that same array then becomes the only
    // initialization data.
    streamMarkerAndInfoBlock[4] = (byte) 0x80;
    // A maximum frame size of zero or less is passed on as -1.
    int maxDecodedFrameSize = maxFrameSize <= 0 ? -1 : maxFrameSize;
    Id3Frames id3Frames = mergeWithMetadata(untrustedMetadata);
    FormatBuilder formatBuilder = new FormatBuilder();
    formatBuilder.mimeType = StringTable.StringDecoder.decode("", "");
    formatBuilder.maxInputSize = maxDecodedFrameSize;
    formatBuilder.channelCount = channels;
    formatBuilder.sampleRate = sampleRate;
    formatBuilder.initializationData = Collections.singletonList(streamMarkerAndInfoBlock);
    formatBuilder.metadata = id3Frames;
    return new SampleFormat(formatBuilder);
  }

  public final long scaleTimeUs(long timeUs) {
    // Turns microseconds into a sample position kept between 0 and durationTicks - 1; for example,
    // 500,000 us at 48000 Hz gives 24000.
    return BuildInfo2.constrainValue((timeUs * this.sampleRate) / 1000000L, 0, durationTicks - 1);
  }

  /**
   * When either side is null, the other side is returned unchanged, and null is returned when both
   * are null. Otherwise the entries of extraMetadata come before the caller's entries.
   */
  public final Id3Frames mergeWithMetadata(Id3Frames untrustedMetadata) {
    if (this.extraMetadata == null) {
      return untrustedMetadata;
    } else if (untrustedMetadata == null) {
      return this.extraMetadata;
    } else {
      return this.extraMetadata.copyWithAppendedEntries(untrustedMetadata.entries);
    }
  }

  /**
   * Depths not listed here map to -1, as unlisted rates do in sampleRateToIndex.
   */
  public static int bitDepthToCode(int bitDepth) {
    switch (bitDepth) {
      case 8:
        return 1;
      case 12:
        return 2;
      case 16:
        return 4;
      case 20:
        return 5;
      case 24:
        return 6;
      default:
        return -1;
    }
  }

  public static int sampleRateToIndex(int sampleRate) {
    switch (sampleRate) {
      case 8000:
        return 4;
      case 16000:
        return 5;
      case 22050:
        return 6;
      case 24000:
        return 7;
      case 32000:
        return 8;
      case 44100:
        return 9;
      case 48000:
        return 10;
      case 88200:
        return 1;
      case 96000:
        return 11;
      case 176400:
        return 2;
      case 192000:
        return 3;
      default:
        return -1;
    }
  }

  /**
   * The delegated constructor recomputes the index and code from the values carried over.
   */
  public final AudioTrackInfo copyWithMetadata(TaskRunnable2 metadata) {
    return new AudioTrackInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRate, this.channels, this.bitsPerSample, this.durationTicks, metadata, this.extraMetadata);
  }

}
