/*
 * Changes the speed and pitch of interleaved 16-bit PCM by feeding samples through a
 * SonicProcessor and copying its output into a reusable direct buffer. queueInput records the
 * format. flush then builds a fresh processor from the current speed and pitch, and speed and
 * pitch reach the processor only there. setBuffer pushes input and pulls output, and getBuffer
 * hands that output over once. release drains the processor at end of stream, isReady reports when
 * nothing is left, and start returns every field to the unconfigured state.
 */
package ads.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class AudioResampler implements FrameSink {
  public float speed = 1.0f;
  public float pitch = 1.0f;
  /**
   * -1 marks an unconfigured format, so the first real format passed to queueInput is reported as
   * a change.
   */
  public int channelCount = -1;
  public int sampleRate = -1;
  public ByteBuffer buffer;
  public ShortBuffer shortBuffer;
  public long totalInputBytes;
  public long outputFrameCount;
  public SonicProcessor processor;
  public ByteBuffer outputBuffer;
  public boolean inputEnded;

  public AudioResampler() {
    buffer = EMPTY_BUFFER;
    shortBuffer = buffer.asShortBuffer();
    outputBuffer = EMPTY_BUFFER;
  }

  @Override
  public boolean queueInput(int sampleRate, int channelCount, int encoding)
      throws UnsupportedFormatException {
    // Only encoding 2 is accepted, and the data is read as 16-bit shorts; any other encoding
    // throws before the stored format is touched.
    if (encoding != 2) {
      throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
    }
    if (this.sampleRate == sampleRate && this.channelCount == channelCount) {
      return false;
    } else {
      this.sampleRate = sampleRate;
      this.channelCount = channelCount;
      return true;
    }
  }

  @Override
  public boolean isRunning() {
    // Active only when speed or pitch differs from 1 by at least 0.01; for example, pitch 1.005
    // with speed 1 leaves it inactive.
    return Math.abs(speed - 1) >= 0.01f || Math.abs(pitch - 1) >= 0.01f;
  }

  @Override
  public int getFlags() {
    return 2;
  }

  @Override
  public int getCapacity() {
    return this.channelCount;
  }

  @Override
  public void flush() {
    this.processor = new SonicProcessor(this.sampleRate, this.channelCount);
    processor.speed = speed;
    processor.pitch = pitch;
    outputBuffer = EMPTY_BUFFER;
    totalInputBytes = 0;
    outputFrameCount = 0;
    inputEnded = false;
  }

  @Override
  public void start() {
    this.processor = null;
    buffer = EMPTY_BUFFER;
    shortBuffer = buffer.asShortBuffer();
    outputBuffer = EMPTY_BUFFER;
    channelCount = -1;
    sampleRate = -1;
    totalInputBytes = 0;
    outputFrameCount = 0;
    inputEnded = false;
  }

  @Override
  public ByteBuffer getBuffer() {
    var out = outputBuffer;
    outputBuffer = EMPTY_BUFFER;
    return out;
  }

  @Override
  public boolean isReady() {
    // True once release has run and the processor holds no output frames.
    return inputEnded && (processor == null || processor.outputFrames == 0);
  }

  @Override
  public void release() {
    var processor = this.processor;
    // Input frames still pending in the processor; release dereferences the processor, so flush
    // must have created one first.
    int remainingOutputFrames = processor.inputFrames;
    float speed = processor.speed / processor.pitch;
    float outputFrameCount = processor.outputCursor + remainingOutputFrames / speed;
    // Example: inputFrames 100, speed 2, pitch 1, outputCursor 0 and outputFrames 10 give a ratio
    // of 2, then 0 + 100 / 2 = 50, so expected is 10 + (int)(50 / 1 + 0.5) = 60 frames.
    int expectedOutputFrames = processor.outputFrames + (int)((outputFrameCount / processor.pitch) + 0.5F);
    // Pad the input with silence so the remaining frames get processed.
    processor.ensureCapacity((processor.period * 2) + remainingOutputFrames);
    // Zeroing starts at remainingOutputFrames * channelCount, right after the pending samples, and
    // covers period * 2 frames of every channel.
    for (int i = 0; i < ((processor.period * 2) * processor.channelCount); i++) {
      processor.inputSamples[remainingOutputFrames * processor.channelCount + i] = 0;
    }
    processor.inputFrames += (processor.period * 2);
    processor.processFrames();
    // Caps the output at the expected count so the silence padding adds no extra frames; in the
    // example above, 70 produced frames would be cut to 60.
    if (processor.outputFrames > expectedOutputFrames) {
      processor.outputFrames = expectedOutputFrames;
    }
    // Clears pending input and both cursors so later input starts from an empty queue.
    processor.inputFrames = 0;
    processor.inputCursor = 0;
    processor.outputCursor = 0;
    inputEnded = true;
  }

  @Override
  public void setBuffer(ByteBuffer inputBuffer) {
    if (inputBuffer.hasRemaining()) {
      ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
      int inputSize = inputBuffer.remaining();
      totalInputBytes += inputSize;
      var processor = this.processor;
      Objects.requireNonNull(processor);
      // Integer division drops a trailing partial frame: for stereo, 5 shorts submit 2 frames (4
      // samples), yet the whole input buffer is still marked consumed below.
      int framesToSubmit = shortBuffer.remaining() / processor.channelCount;
      int samplesToSubmit = framesToSubmit * processor.channelCount;
      processor.ensureCapacity(framesToSubmit);
      shortBuffer.get(processor.inputSamples, processor.inputFrames * processor.channelCount, samplesToSubmit * 2 / 2);
      processor.inputFrames += framesToSubmit;
      processor.processFrames();
      ((Buffer) inputBuffer).position(inputBuffer.position() + inputSize);
    }
    // Output is pulled even when no new input arrived, so a call with an empty buffer after
    // release collects the padded tail.
    int outputSize = this.processor.outputFrames * this.channelCount;
    int bytes = outputSize * 2;
    if (bytes > 0) {
      // A new direct, native-order buffer is allocated only when the current one is too small;
      // otherwise both views are cleared and reused, which overwrites a buffer handed out earlier.
      if (buffer.capacity() < bytes) {
        this.buffer = ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
        this.shortBuffer = buffer.asShortBuffer();
      } else {
        ((Buffer) buffer).clear();
        ((Buffer) shortBuffer).clear();
      }
      var processor = this.processor;
      ShortBuffer shortBuffer = this.shortBuffer;
      Objects.requireNonNull(processor);
      int framesToRead = Math.min(shortBuffer.remaining() / processor.channelCount, processor.outputFrames);
      shortBuffer.put(processor.outputSamples, 0, framesToRead * processor.channelCount);
      processor.outputFrames -= framesToRead;
      // Shifts the unread frames to the front of outputSamples so the next read starts at index 0.
      System.arraycopy(
          processor.outputSamples,
          framesToRead * processor.channelCount,
          processor.outputSamples,
          0,
          processor.outputFrames * processor.channelCount
      );
      // Adds bytes, not frames: 300 stereo frames add 1200.
      outputFrameCount += bytes;
      ((Buffer) buffer).limit(bytes);
      // The samples went through the short view, so this buffer's position stays 0, and the limit
      // set above exposes exactly the written bytes to getBuffer.
      outputBuffer = buffer;
    }
  }
}
