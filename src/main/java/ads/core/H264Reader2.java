/*
 * Parses an H.264 Annex B byte stream. Each buffer is first appended whole to the track output,
 * then scanned for start codes to split it into NAL units. Until a sequence header has been seen,
 * SPS and PPS units are collected and turned into the track format. SEI units are unescaped and
 * passed to the dispatcher with the current time. Sample boundaries come from unit types and
 * absolute stream positions, so onFormatRead must run before any data arrives, and onSampleQueued
 * supplies the times.
 */
package ads.core;

import app.dispatch.TaggedDispatcher;
import ads.media.TransactionLog;
import java.util.ArrayList;
import java.util.Arrays;

public final class H264Reader2 implements ChannelCallbacks {
   public final TaggedDispatcher callback;
   /**
    * Set by onSampleQueued and cleared once a sample has been marked as a key sample.
    */
   public boolean randomAccessFound;
   public StreamState sampleReader;
   public final ChunkedBuffer seiReader;
   public final ByteReader seiBuffer;
   public boolean sequenceHeaderSeen;
   public final ChunkedBuffer spsReader;
   public final ChunkedBuffer ppsReader;
   public TrackOutputSink trackOutput;
   public String trackId;
   /**
    * Time to attach to the next unit; Long.MIN_VALUE + 1 means no time is known yet.
    */
   public long pendingTimeUs;
   /**
    * Total bytes received since the stream started, used to turn buffer offsets into absolute
    * positions.
    */
   public long bytesRead;
   /**
    * Carries partial start-code matches across buffer boundaries.
    */
   public final boolean[] prefixFlags;

   public H264Reader2(TaggedDispatcher callback) {
      this.callback = callback;
      prefixFlags = new boolean[3];
      // Each buffer collects units of one NAL type: 7 for SPS, 8 for PPS and 6 for SEI.
      spsReader = new ChunkedBuffer(7);
      ppsReader = new ChunkedBuffer(8);
      seiReader = new ChunkedBuffer(6);
      pendingTimeUs = -9223372036854775807L;
      seiBuffer = new ByteReader(1);
   }

    @Override
    public final void onFormatRead(ExtractorOutput output, TransactionLog initEvent) {
        initEvent.generateNewId();
        trackId = initEvent.getFormatId();
        initEvent.checkInitialized();
        trackOutput = output.track(initEvent.trackId, 2);
        // The sample reader wraps the new track, so no buffer may arrive before this runs.
        sampleReader = new StreamState(trackOutput);
        callback.buildRequests(output, initEvent);
    }

   @Override
   public final void onStreamStart() {
      bytesRead = 0L;
      randomAccessFound = false;
      pendingTimeUs = -9223372036854775807L;
      NalUnitUtil.resetNalScanState(prefixFlags);
      spsReader.reset();
      ppsReader.reset();
      seiReader.reset();
      StreamState reader = sampleReader;
      if (reader != null) {
         // Clearing ready stops the first unit after a reset from emitting a sample that spans the
         // gap.
         reader.ready = false;
      }

   }

   @Override
   public final void onStreamEnd() {
   }

    @Override
    public final void onBufferReady(ByteReader data) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(trackOutput);
        int version = BuildInfo2.version;
        int offset = data.getPosition();
        int limit = data.limit();
        byte[] bytes = data.data;
        bytesRead += (long)data.bytesLeft();
        // The whole buffer is written before scanning, so sample sizes and offsets found later
        // refer to bytes already appended.
        trackOutput.appendData(data, data.bytesLeft(), 0);

        while (true) {
            // Returns the start-code offset, or limit when there is none; prefixFlags lets a code
            // that is split across buffers be found.
            int nalUnitOffset = NalUnitUtil.findNalUnitEnd(bytes, offset, limit, prefixFlags);
            if (nalUnitOffset == limit) {
                break;
            }

            int nalUnitStart = nalUnitOffset + 3;
            // The type is in the low five bits of the byte after the three-byte start code; for
            // example 0x67 & 31 = 7, an SPS.
            int nalUnitType = bytes[nalUnitStart] & 31;
            int lengthToNalUnit = nalUnitOffset - offset;
            // Bytes before the start code complete the unit each buffer is collecting.
            if (lengthToNalUnit > 0) {
                if (!sequenceHeaderSeen) {
                        spsReader.write(bytes, offset, nalUnitOffset);
                        ppsReader.write(bytes, offset, nalUnitOffset);
                }

                seiReader.write(bytes, offset, nalUnitOffset);
            }

            int bytesPastPosition = limit - nalUnitOffset;
            // Stream position of this start code; for example, bytesRead 1000 with the code at
            // offset 50 of a 200-byte buffer gives 1000 - 150 = 850.
            long absolutePosition = bytesRead - (long)bytesPastPosition;
            int discardPadding;
            // A negative length means part of the start code came in the previous buffer and was
            // already written; that many trailing bytes are discarded when units close.
            if (lengthToNalUnit < 0) {
                discardPadding = -lengthToNalUnit;
            } else {
                discardPadding = 0;
            }

            long timeUs = pendingTimeUs;
            if (!sequenceHeaderSeen) {
                spsReader.skip(discardPadding);
                ppsReader.skip(discardPadding);
                if (!sequenceHeaderSeen) {
                    // The format is built once, after both SPS and PPS are complete; parsing skips
                    // the first four stored bytes, and the raw copies become the initialization
                    // data.
                    if (spsReader.flushed && ppsReader.flushed) {
                        ArrayList<byte[]> initializationData = new ArrayList<byte[]>();
                        initializationData.add(Arrays.copyOf(spsReader.buffer, spsReader.position));
                        initializationData.add(Arrays.copyOf(ppsReader.buffer, ppsReader.position));
                        SpsData spsData = NalUnitUtil.parseSpsConfig(spsReader.buffer, 4, spsReader.position);
                        PpsData ppsData = NalUnitUtil.parseSpsDimensions(ppsReader.buffer, 4, ppsReader.position);
                        String codecs = SegmentFormatter.formatTriple(spsData.profileIdc, spsData.constraintFlags, spsData.levelIdc);
                        TrackOutputSink output = trackOutput;
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = trackId;
                        builder.mimeType = StringTable.StringDecoder.decode("", "");
                        builder.codecs = codecs;
                        builder.width = spsData.width;
                        builder.height = spsData.height;
                        builder.pixelRatio = spsData.pixelWidthHeightRatio;
                        builder.initializationData = initializationData;
                        output.setFormat(new SampleFormat(builder));
                        // Once this is set, SPS and PPS collection stops and the format is never
                        // rebuilt.
                        sequenceHeaderSeen = true;
                        // The parsed parameter sets are stored by id in the sample reader.
                        sampleReader.pendingRequests.append(spsData.id, spsData);
                        sampleReader.pendingResponses.append(ppsData.id, ppsData);
                        spsReader.reset();
                        ppsReader.reset();
                    }
                } else if (spsReader.flushed) {
                    SpsData spsData = NalUnitUtil.parseSpsConfig(spsReader.buffer, 4, spsReader.position);
                    sampleReader.pendingRequests.append(spsData.id, spsData);
                    spsReader.reset();
                } else if (ppsReader.flushed) {
                    PpsData ppsData = NalUnitUtil.parseSpsDimensions(ppsReader.buffer, 4, ppsReader.position);
                    sampleReader.pendingResponses.append(ppsData.id, ppsData);
                    ppsReader.reset();
                }
            }

            // skip returns true when a whole SEI unit has just ended; emulation-prevention bytes
            // are removed before it is read from offset 4.
            if (seiReader.skip(discardPadding)) {
                int unescapedLength = NalUnitUtil.removeEmulationPrevention(seiReader.buffer, seiReader.position);
                seiBuffer.reset(seiReader.buffer, unescapedLength);
                seiBuffer.setPosition(4);
                callback.applyTo(timeUs, seiBuffer);
            }

            StreamState reader = sampleReader;
            boolean formatReady = sequenceHeaderSeen;
            boolean randomAccess = randomAccessFound;
            // Unit type 9 closes the pending sample and starts a new one.
            if (reader.errorCode == 9) {
                if (formatReady && reader.ready) {
                    long unitPosition = reader.endTime;
                    // Worked case: a sample starting at 100 and closed by a unit at 500, seen
                    // while the current code is at 850 with 150 buffer bytes after it, gives size
                    // 400 and offset 150 + 350 = 500 bytes written past the sample end.
                    int sampleSize = bytesPastPosition + (int)(absolutePosition - unitPosition);
                    long sampleTime = reader.sampleTime;
                    if (sampleTime != -9223372036854775807L) {
                        // Flag 1 marks a sample that holds a key unit.
                        int sampleFlags = reader.isClosed ? 1 : 0;
                        long samplePosition = reader.samplePosition;
                        reader.output.outputSample(sampleTime, sampleFlags, (int)(unitPosition - samplePosition), sampleSize, null);
                    }
                }

                // The new sample starts at the closing unit's recorded position and time.
                reader.samplePosition = reader.endTime;
                reader.sampleTime = reader.startTime;
                reader.isClosed = false;
                reader.ready = true;
            }

            boolean closed = reader.isClosed;

            // Type 5 is an IDR slice; type 1 counts as key only while a random-access signal is
            // pending.
            boolean keyUnit = reader.errorCode == 5 || randomAccess && reader.errorCode == 1;
            closed |= keyUnit;
            reader.isClosed = closed;
            if (closed) {
                // Clearing this means one random-access signal marks just one sample.
                randomAccessFound = false;
            }

            timeUs = pendingTimeUs;
            if (!sequenceHeaderSeen) {
                spsReader.enterState(nalUnitType);
                ppsReader.enterState(nalUnitType);
            }

            seiReader.enterState(nalUnitType);
            // Records this unit's type, time and position, which the next boundary uses to close
            // the sample.
            sampleReader.errorCode = nalUnitType;
            sampleReader.startTime = timeUs;
            sampleReader.endTime = absolutePosition;
            // Scanning continues from the unit's type byte, just past the start code.
            offset = nalUnitStart;
        }

        // Bytes after the last start code belong to the still-open unit, which continues in the
        // next buffer.
        if (!sequenceHeaderSeen) {
            spsReader.write(bytes, offset, limit);
            ppsReader.write(bytes, offset, limit);
        }

        seiReader.write(bytes, offset, limit);
    }

   @Override
   public final void onSampleQueued(long pts, int streamIndex) {
      // An unset time is ignored, so the previous time is kept.
      if (pts != -9223372036854775807L) {
         pendingTimeUs = pts;
      }

      // Bit value 2 signals random access; OR-ing keeps the signal until a key sample clears it.
      randomAccessFound |= (streamIndex & 2) != 0;
   }
}
