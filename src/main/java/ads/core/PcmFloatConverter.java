/*
 * Converts little-endian integer PCM to float samples. configure accepts three encodings: it
 * requests encoding 4 as the output for the two integer encodings and returns NOT_SET for encoding
 * 4 itself. queueInput widens each input sample to a 32-bit int and writes it through
 * putFloatSample into an output buffer sized for the whole input.
 */
package ads.core;

import java.nio.ByteBuffer;

/**
 * An audio processor that converts 24&#x2011;bit and 32&#x2011;bit integer PCM audio to
 * 32&#x2011;bit float PCM audio.
 *
 * <p>The sample range of the float output is [-1.0, 1.0].
 */
public final class PcmFloatConverter extends BaseAudioProcessor {
  /**
   * Float representation of {@link Float#NaN} in binary format.
   */
  public static final int NAN_INT_BITS = Float.floatToIntBits(Float.NaN);

  public static void putFloatSample(int pcm32BitFloatSample, ByteBuffer buffer) {
    // The factor is 1/2^31, so Integer.MIN_VALUE maps to -1.0 and Integer.MAX_VALUE maps to almost
    // exactly 1.0.
    float pcm32BitFloatSampleFloat = (float) (pcm32BitFloatSample * 4.656612875245797e-10);
    int floatBits = Float.floatToIntBits(pcm32BitFloatSampleFloat);
    if (floatBits == NAN_INT_BITS) {
      // Write NaN as zero.
      floatBits = Float.floatToIntBits(0.0f);
    }
    buffer.putInt(floatBits);
  }

  @Override
    public final void queueInput(ByteBuffer inputBuffer) {
      int position = inputBuffer.position();
      int limit = inputBuffer.limit();
      int size = limit - position;
      int resampledSize;
      ByteBuffer buffer;
      switch (activeInputFormat.encoding) {
          case 805306368:
              // 32-bit PCM.
              resampledSize = size;
              buffer = replaceOutputBuffer(resampledSize);
              for (int i = position; i < limit; i += 4) {
                  // Assembles the bytes least significant first; the bytes 00 00 00 80 give
                  // Integer.MIN_VALUE, which becomes -1.0f.
                  int pcm32BitInt =
                        (inputBuffer.get(i) & 0xFF)
                              | (inputBuffer.get(i + 1) & 0xFF) << 8
                              | (inputBuffer.get(i + 2) & 0xFF) << 16
                              | (inputBuffer.get(i + 3) & 0xFF) << 24;
                  putFloatSample(pcm32BitInt, buffer);
              }
              break;
          case 536870912:
              // 24-bit PCM.
              resampledSize = (size / 3) * 4;
              buffer = replaceOutputBuffer(resampledSize);
              for (int i = position; i < limit; i += 3) {
                  // Places the 24-bit sample in the upper three bytes with a zero low byte, so its
                  // sign lands in bit 31 and the same scale applies; the bytes FF FF 7F give
                  // 0x7FFFFF00, which is about 1.0.
                  int pcm32BitInt =
                        (inputBuffer.get(i) & 0xFF) << 8
                              | (inputBuffer.get(i + 1) & 0xFF) << 16
                              | (inputBuffer.get(i + 2) & 0xFF) << 24;
                  putFloatSample(pcm32BitInt, buffer);
              }
              break;
          default:
              // queueInput handles only the two integer encodings, so any other encoding,
              // including 4, throws here.
              throw new IllegalStateException();
      }
      // Marks the whole input as consumed.
      inputBuffer.position(inputBuffer.limit());
      // Flips the buffer so the output can be read from its start.
      buffer.flip();
  }

  @Override
    public final AudioFormat configure(AudioFormat inputFormat) throws AudioProcessingException {
      int encoding = inputFormat.encoding;
      if (encoding != 536870912 && encoding != 805306368 && encoding != 4) {
          throw new AudioProcessingException(inputFormat);
      }
      return encoding != 4 ? new AudioFormat(inputFormat.sampleRate, inputFormat.channelCount, 4) : AudioFormat.NOT_SET;
  }
}
