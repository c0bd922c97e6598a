/*
 * Turns ac-3 or e-ac-3 bytes, delivered in chunks of any size through onBufferReady, into whole
 * frames written to a TrackOutputSink. A three-state machine drives it: findSync scans for the
 * 0x0B 0x77 sync word, continueRead collects HEADER_SIZE bytes and parses them as bits, and
 * readSample copies the rest of the frame. bytesWritten counts progress in whichever buffer is
 * being filled and survives between calls, so a frame split across buffers resumes where it
 * stopped. onFormatRead must run before any data because it creates the output; onStreamStart
 * resets the machine, and onSampleQueued supplies the time of the next frame.
 */
package ads.core;

import ads.media.TransactionLog;
import app.strings.XorCodec;
import com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2;

/** Parses a continuous ac-3 byte stream and extracts individual samples. */
public final class Ac3Reader implements ChannelCallbacks {

  /**
   * Number of bytes collected, sync word included, before the header is parsed; the same block is
   * then appended to the output as the start of the frame.
   */
  private static final int HEADER_SIZE = 128;
  private static final int
      STATE_FINDING_SYNC = 0, STATE_READING_HEADER = 1, STATE_READING_SAMPLE = 2;
  /**
   * Marks that no timestamp is known; while timeUs holds it, frames are appended to the output but
   * no sample is emitted for them.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public final String formatId;
  /**
   * Header bytes are written through headerScratchBytes.data and then read back bit by bit through
   * this reader, which is why the ByteReader is created from this reader's data array.
   */
  public final BitReader headerScratchBits = new BitReader(new byte[HEADER_SIZE], 128, 2);
  public final ByteReader headerScratchBytes =
      new ByteReader((byte[]) headerScratchBits.data, 1, null);

  /**
   * Set in onFormatRead from the id generator and used as the builder id of each SampleFormat.
   */
  public String language;

  public TrackOutputSink output;

  /**
   * One of the three STATE_ constants; selects the handler in onBufferReady.
   */
  public int state;
  /**
   * True when the last byte scanned was 0x0B, so a following 0x77 completes the sync word even if
   * it arrives in the next buffer.
   */
  public boolean sawSync;
  public int bytesWritten;
  /**
   * Time of the next frame to emit; advanced by sampleDurationUs after each emitted frame.
   */
  public long timeUs;

  // Set when a sync word is found and the rest of the header has been parsed.
  public int frameSize;
  /**
   * Duration of one frame, derived from samples per frame and the format's sample rate.
   */
  public long sampleDurationUs;

  /**
   * Last format sent to the output; compared against each parsed header to avoid resending an
   * unchanged format.
   */
  public SampleFormat format;

  /**
   * Constructs a reader for ac-3 streams.
   *
   * @param formatId Stored on every {@link SampleFormat} this reader creates.
   */
  public Ac3Reader(String formatId) {
    state = STATE_FINDING_SYNC;
    timeUs = TIME_UNSET;
    this.formatId = formatId;
  }

  @Override
  public void onFormatRead(ExtractorOutput output, TransactionLog idGenerator) {
    // nextId runs before currentFormatId and trackId are read, and verifyReady before the track is
    // requested.
    idGenerator.nextId();
    language = idGenerator.currentFormatId();
    idGenerator.verifyReady();
    this.output = output.track(idGenerator.trackId, 1);
  }

  @Override
  public void onStreamStart() {
    state = STATE_FINDING_SYNC;
    bytesWritten = 0;
    sawSync = false;
    timeUs = TIME_UNSET;
  }

  @Override
  public void onBufferReady(ByteReader data) {
    ou3007Oooou3007u3007_2.〇o〇0O〇0O(output); // Asserts initialized.
    // Remaining bytes go to the handler for the current state until the buffer is drained; a
    // handler that completes its part switches state and the next pass continues from the same
    // read position.
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          findSync(data);
          break;
        case STATE_READING_HEADER:
          continueRead(data, headerScratchBytes.data, HEADER_SIZE);
          break;
        case STATE_READING_SAMPLE:
          readSample(data);
          break;
      }
    }
  }

  @Override
  public void onSampleQueued(long pesTimeUs, int flags) {
    // An unset time keeps the running timeUs, which otherwise keeps advancing by one frame
    // duration per emitted frame.
    if (pesTimeUs != TIME_UNSET) {
      timeUs = pesTimeUs;
    }
  }

  @Override
  public void onStreamEnd() {
    // Do nothing.
  }

  private void findSync(ByteReader pesBuffer) {
    while (pesBuffer.bytesLeft() > 0) {
      if (!sawSync) {
        // Example: bytes 0B 0B 77 — the first 0B sets sawSync, the second is not 0x77 but sets
        // sawSync again, and 77 then completes the sync word.
        sawSync = pesBuffer.readUnsignedByte() == 0x0B;
        continue;
      }
      int secondByte = pesBuffer.readUnsignedByte();
      if (secondByte == 0x77) {
        sawSync = false;
        state = STATE_READING_HEADER;
        // Keep the sync word at the start of the header buffer.
        byte[] header = headerScratchBytes.data;
        // The sync bytes were consumed from the input, so they are rewritten here, and
        // bytesWritten of 2 makes continueRead fill from index 2 onward.
        header[0] = 0x0B;
        header[1] = 0x77;
        bytesWritten = 2;
        return;
      }
      sawSync = secondByte == 0x0B;
    }
  }

  private void continueRead(ByteReader data, byte[] target, int targetLength) {
    // Example: 50 bytes left with bytesWritten 2 and targetLength 128 reads 50 bytes, leaves
    // bytesWritten at 52 and returns to wait for more input.
    int bytesToRead = Math.min(data.bytesLeft(), targetLength - bytesWritten);
    data.readBytes(target, bytesWritten, bytesToRead);
    bytesWritten += bytesToRead;
    if (bytesWritten < targetLength) {
      // We haven't finished reading the current header yet.
      return;
    }

    // The bitstream id at bits 40 to 44 is read first and the position restored to 0, because it
    // decides which of the two layouts the rest of the header follows.
    headerScratchBits.setPosition(0);
    BitReader iso14496BitReader = headerScratchBits;
    // Peek at the bitstream id, then rewind.
    int initialPosition = iso14496BitReader.getPosition();
    iso14496BitReader.skipBits(40);
    int bitstreamId = iso14496BitReader.readBits(5);
    iso14496BitReader.setPosition(initialPosition);
    int audioMode = -1;
    int syncframeSize;
    int samplesPerFrame;
    String roundResult;
    int sampleRate;
    int channelCount;
    // Ids above 10 take the e-ac-3 layout; all others take the ac-3 layout.
    if (bitstreamId > 10) {
      // E-AC-3 header
      iso14496BitReader.skipBits(16);
      // Values 0, 1 and 2 map to audioMode of the same value; 3 leaves audioMode at -1, so every
      // audioMode test below fails for it.
      int parserState = iso14496BitReader.readBits(2);
      switch (parserState) {
        case 0:
          audioMode = 0;
          break;
        case 1:
          audioMode = 1;
          break;
        case 2:
          audioMode = 2;
          break;
        default:
          break;
      }
      iso14496BitReader.skipBits(3);
      // Example: an 11-bit value of 767 gives (767 + 1) * 2 = 1536 bytes.
      syncframeSize = (iso14496BitReader.readBits(11) + 1) * 2;
      int fscod = iso14496BitReader.readBits(2);
      int audioBlocks;
      int numblkscod;
      // With fscod 3 the rate comes from reducedSampleRates, the block count is fixed at 6 and
      // numblkscod is forced to 3 so later numblkscod tests treat the frame as six blocks.
      if (fscod == 3) {
        sampleRate = Ac3Tables.reducedSampleRates[iso14496BitReader.readBits(2)];
        audioBlocks = 6;
        numblkscod = 3;
      } else {
        numblkscod = iso14496BitReader.readBits(2);
        audioBlocks = Ac3Tables.blocksPerFrame[numblkscod];
        sampleRate = Ac3Tables.sampleRates[fscod];
      }
      // Example: 6 blocks give 6 * 256 = 1536 samples per frame.
      samplesPerFrame = audioBlocks * 256;
      int acmod = iso14496BitReader.readBits(3);
      boolean lfeon = iso14496BitReader.readBit();
      // acmod indexes the channel table and the lfeon bit adds one channel.
      channelCount = Ac3Tables.channelCounts[acmod] + (lfeon ? 1 : 0);
      // The fields skipped from here on are not used; they are read only to keep the bit position
      // in step with the conditional layout.
      iso14496BitReader.skipBits(10);
      if (iso14496BitReader.readBit()) {
        iso14496BitReader.skipBits(8);
      }
      if (acmod == 0) {
        iso14496BitReader.skipBits(5);
        if (iso14496BitReader.readBit()) {
          iso14496BitReader.skipBits(8);
        }
      }
      if (audioMode == 1 && iso14496BitReader.readBit()) {
        iso14496BitReader.skipBits(16);
      }
      // Mixing metadata.
      if (iso14496BitReader.readBit()) {
        if (acmod > 2) {
          iso14496BitReader.skipBits(2);
        }
        if ((acmod & 0x01) != 0 && acmod > 2) {
          iso14496BitReader.skipBits(6);
        }
        if ((acmod & 0x04) != 0) {
          iso14496BitReader.skipBits(6);
        }
        if (lfeon && iso14496BitReader.readBit()) {
          iso14496BitReader.skipBits(5);
        }
        if (audioMode == 0) {
          if (iso14496BitReader.readBit()) {
            iso14496BitReader.skipBits(6);
          }
          if (acmod == 0 && iso14496BitReader.readBit()) {
            iso14496BitReader.skipBits(6);
          }
          if (iso14496BitReader.readBit()) {
            iso14496BitReader.skipBits(6);
          }
          int mixConfig = iso14496BitReader.readBits(2);
          if (mixConfig == 1) {
            iso14496BitReader.skipBits(5);
          } else if (mixConfig == 2) {
            iso14496BitReader.skipBits(12);
          } else if (mixConfig == 3) {
            int mixDataSize = iso14496BitReader.readBits(5);
            if (iso14496BitReader.readBit()) {
              iso14496BitReader.skipBits(5);
              for (int i = 0; i < 7; i++) {
                if (iso14496BitReader.readBit()) {
                  iso14496BitReader.skipBits(4);
                }
              }
              if (iso14496BitReader.readBit()) {
                if (iso14496BitReader.readBit()) {
                  iso14496BitReader.skipBits(4);
                }
                if (iso14496BitReader.readBit()) {
                  iso14496BitReader.skipBits(4);
                }
              }
            }
            if (iso14496BitReader.readBit()) {
              iso14496BitReader.skipBits(5);
              if (iso14496BitReader.readBit()) {
                iso14496BitReader.skipBits(7);
                if (iso14496BitReader.readBit()) {
                  iso14496BitReader.skipBits(8);
                }
              }
            }
            // Skips mixDataSize + 2 bytes of mixing data, e.g. 3 gives 40 bits, then aligns to the
            // next byte.
            iso14496BitReader.skipBits((mixDataSize + 2) * 8);
            iso14496BitReader.byteAlign();
          }
          if (acmod < 2) {
            if (iso14496BitReader.readBit()) {
              iso14496BitReader.skipBits(14);
            }
            if (acmod == 0 && iso14496BitReader.readBit()) {
              iso14496BitReader.skipBits(14);
            }
          }
          if (iso14496BitReader.readBit()) {
            if (numblkscod == 0) {
              iso14496BitReader.skipBits(5);
            } else {
              for (int block = 0; block < audioBlocks; block++) {
                if (iso14496BitReader.readBit()) {
                  iso14496BitReader.skipBits(5);
                }
              }
            }
          }
        }
      }
      // Informational metadata.
      if (iso14496BitReader.readBit()) {
        iso14496BitReader.skipBits(5);
        if (acmod == 2) {
          iso14496BitReader.skipBits(4);
        }
        if (acmod >= 6) {
          iso14496BitReader.skipBits(2);
        }
        if (iso14496BitReader.readBit()) {
          iso14496BitReader.skipBits(8);
        }
        if (acmod == 0 && iso14496BitReader.readBit()) {
          iso14496BitReader.skipBits(8);
        }
        if (fscod < 3) {
          iso14496BitReader.skipBit();
        }
      }
      if (audioMode == 0 && numblkscod != 3) {
        iso14496BitReader.skipBit();
      }
      if (audioMode == 2 && (numblkscod == 3 || iso14496BitReader.readBit())) {
        iso14496BitReader.skipBits(6);
      }
      // Default mime type for this path, replaced only when the flag is set and the next 6-bit and
      // 8-bit values are both 1.
      roundResult = XorCodec.decode("", "");
      if (iso14496BitReader.readBit() && iso14496BitReader.readBits(6) == 1
          && iso14496BitReader.readBits(8) == 1) {
        roundResult = XorCodec.decode("", "");
      }
    } else {
      // AC-3 header
      iso14496BitReader.skipBits(32);

      // This two-bit code indexes sampleRates and, with the next 6 bits, selects the frame size;
      // code 3 leaves the mime type null and the sample rate -1.
      int numberOfBlocksFlag = iso14496BitReader.readBits(2);
      roundResult = numberOfBlocksFlag == 3 ? null : XorCodec.decode("", "");
      syncframeSize = Ac3Tables.frameSize(numberOfBlocksFlag, iso14496BitReader.readBits(6));
      iso14496BitReader.skipBits(8);
      // channelCount first holds the 3-bit acmod, which decides the optional skips below, and is
      // replaced by the table count afterwards.
      channelCount = iso14496BitReader.readBits(3);
      if ((channelCount & 0x01) != 0 && channelCount != 1) {
        iso14496BitReader.skipBits(2);
      }
      if ((channelCount & 0x04) != 0) {
        iso14496BitReader.skipBits(2);
      }
      if (channelCount == 2) {
        iso14496BitReader.skipBits(2);
      }
      sampleRate =
        numberOfBlocksFlag < 3 ? Ac3Tables.sampleRates[numberOfBlocksFlag] : -1;
      channelCount = Ac3Tables.channelCounts[channelCount];
      if (iso14496BitReader.readBit()) {
        channelCount++;
      }
      samplesPerFrame = 1536;
    }

    // A new SampleFormat is built and sent only when channel count, sample rate or mime type
    // differ from the last one, so identical headers don't resend it.
    if (format == null || channelCount != format.channelCount
        || sampleRate != format.sampleRate
        || !BuildInfo2.areEqual(roundResult, format.mimeType)) {
      FormatBuilder formatBuilder = new FormatBuilder();
      formatBuilder.id = language;
      formatBuilder.mimeType = roundResult;
      formatBuilder.channelCount = channelCount;
      formatBuilder.sampleRate = sampleRate;
      formatBuilder.language = formatId;
      format = new SampleFormat(formatBuilder);
      output.setFormat(format);
    }

    frameSize = syncframeSize;
    // Example: 1536 samples at 48000 Hz give 1536 * 1000000 / 48000 = 32000 microseconds.
    sampleDurationUs = (samplesPerFrame * 1000000L) / format.sampleRate;
    // The header block is rewound and appended so the frame written out includes it; bytesWritten
    // stays at HEADER_SIZE, so readSample counts the remainder of frameSize from there.
    headerScratchBytes.setPosition(0);
    output.appendData(headerScratchBytes, HEADER_SIZE, 0);
    state = STATE_READING_SAMPLE;
  }

  private void readSample(ByteReader data) {
    // Example: frameSize 1536 with bytesWritten 128 needs 1408 more bytes, taken over as many
    // calls as the input requires.
    int bytesToWrite = Math.min(data.bytesLeft(), frameSize - bytesWritten);
    output.appendData(data, bytesToWrite, 0);
    bytesWritten += bytesToWrite;
    if (bytesWritten < frameSize) {
      // We haven't finished reading the sample yet.
      return;
    }
    if (timeUs != TIME_UNSET) {
      // Emits the whole frame as one sample with flag 1, sized frameSize and ending at the bytes
      // just appended.
      output.outputSample(timeUs, 1, frameSize, 0, null);
      timeUs += sampleDurationUs;
    }
    // bytesWritten is not reset here because findSync sets it to 2 when the next sync word is
    // found.
    state = STATE_FINDING_SYNC;
  }
}
