/*
 * Reads consecutive ID3 tags at the start of a peekable stream and returns the decoded frames.
 * Each pass peeks a 10-byte header into the shared scratch reader, checks the identifier and reads
 * the synchsafe size. While no frames have been produced, the whole tag is copied into a fresh
 * ByteReader for parseHeader and FrameUtil. Once frames exist, later tags are only buffered past.
 * Finally the peek position is reset and the combined length of all tags is buffered.
 */
package ads.core;

import android.util.Log;

import app.strings.XorCodec;
import app.support.util.LogTaggedStringUtils;

import java.io.EOFException;
import java.util.ArrayList;

public final class Id3TagParser {

    /**
     * parseTag casts this to ByteReader, so only the no-argument constructor suits parseTag.
     */
    public final Object reader;

    public Id3TagParser(DisplayUtil displayUtil) {
        this.reader = displayUtil;
    }

    public Id3TagParser() {
        // Scratch space for one 10-byte tag header.
        this.reader = new ByteReader(10, 1);
    }

    public Id3Frames parseTag(StreamReader2 reader, Marker marker) {
    Id3Frames frames = null;
    int i = 0;
    while (true) {
      int frameHeaderSize;
      try {
        byte[] scratch = ((ByteReader) this.reader).data;
        BufferedStreamReader bufferedStreamReader = (BufferedStreamReader) reader;
        frameHeaderSize = 10;
        // keeps the EOFException handler legal for the compiler
        if (false) {
          throw (EOFException) null;
        }
        // An EOFException here means no further tag header, which ends the loop.
        bufferedStreamReader.peekFullyAllowEnd(scratch, 0, 10, false);
      } catch (EOFException unused) {
        break;
      }
      ((ByteReader) this.reader).setPosition(0);
      // 4801587 is the "ID3" tag identifier
      if (((ByteReader) this.reader).readUnsignedInt24() != 4801587) {
        break;
      }
      ((ByteReader) this.reader).skipBytes(3);
      int tagLength = ((ByteReader) this.reader).readSynchSafeInt();
      // m is the whole tag including its header; a size of 1000 gives 1010 bytes.
      int m = tagLength + 10;
      parse:
      {
        if (frames == null) {
          byte[] tagBytes = new byte[m];
          // Reusing the peeked header bytes lets parseHeader read the tag from offset 0.
          System.arraycopy(((ByteReader) this.reader).data, 0, tagBytes, 0, 10);
          ((BufferedStreamReader) reader).peekFullyAllowEnd(tagBytes, 10, tagLength, false);
          ArrayList frames2 = new ArrayList();
          ByteReader tagReader = new ByteReader(tagBytes, m);
          boolean unsignedIntFrameSizeHack = true;
          TagHeader header = parseHeader(tagReader);
          if (header != null) {
            int start = tagReader.getPosition();
            if (header.majorVersion == 2) {
              // Version 2 frames use 6-byte headers instead of 10.
              frameHeaderSize = 6;
            }
            int framesSize = header.framesSize;
            if (header.isUnsynchronized) {
              // Removing unsynchronization shortens the data, so framesSize becomes the decoded
              // length.
              framesSize = FrameUtil.removeUnsynchronization(tagReader, framesSize);
            }
            // The limit stops frame decoding at the end of the frame data.
            tagReader.setLimit(start + framesSize);
            if (!FrameUtil.validateFrames(tagReader, header.majorVersion, frameHeaderSize, false)) {
              // version 4 tags may have been written with plain integer frame sizes
              if (header.majorVersion != 4 || !FrameUtil.validateFrames(tagReader, 4, frameHeaderSize, true)) {
                StringBuilder builder = new StringBuilder(56);
                Log.w(LogTaggedStringUtils.appendLabeledIntThenString("", "", builder, header.majorVersion, "", ""), builder.toString());
                frames = null;
                break parse;
              }
            } else {
              // Standard validation passed, so frame sizes are read as synchsafe.
              unsignedIntFrameSizeHack = false;
            }
            // Decoding continues while a full frame header still fits; null frames are dropped.
            while (tagReader.bytesLeft() >= frameHeaderSize) {
              Id3Frame frame = FrameUtil.decodeFrame(header.majorVersion, tagReader, unsignedIntFrameSizeHack, frameHeaderSize, marker);
              if (frame != null) {
                frames2.add(frame);
              }
            }
            frames = new Id3Frames(frames2);
          } else {
            frames = null;
          }
        } else {
          ((BufferedStreamReader) reader).ensurePeekBuffered(tagLength, false);
        }
      }
      // i sums every tag seen, whether decoded or skipped.
      i += m;
    }
    // Reset and then buffer i bytes, so the peek buffer covers all tags.
    reader.resetPeekPosition();
    ((BufferedStreamReader) reader).ensurePeekBuffered(i, false);
    return frames;
  }

    /**
     * Returns null when fewer than 10 bytes remain, when the identifier differs, for a version 2
     * tag with flag 0x40, or for a version other than 2, 3 or 4.
     */
    private TagHeader parseHeader(ByteReader reference) {
      if (reference.bytesLeft() < 10) {
         Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""));
          return null;
      }
      int okHeader = reference.readUnsignedInt24();
      if (okHeader != 4801587) {
         Object[] formatArgs = new Object[]{okHeader};
         String text = String.valueOf(String.format(XorCodec.decode("", ""), formatArgs));
         String prefix = XorCodec.decode("", "");
         String message = text.length() != 0 ? prefix.concat(text) : new String(prefix);
         Log.w(XorCodec.decode("", ""), message);
         return null;
      } else {
         int okHeader2 = reference.readUnsignedByte();
         reference.skipBytes(1);
         int okHeader3 = reference.readUnsignedByte();
         int okHeader4 = reference.readSynchSafeInt();
         if (okHeader2 == 2) {
            if ((okHeader3 & 64) != 0) {
               Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""));
               return null;
            }
         } else {
            if (okHeader2 == 3) {
               if ((okHeader3 & 64) != 0) {
                  // A version 3 extended header size is a plain int that excludes its own 4 bytes.
                  // A size of 6 therefore turns 1000 frame bytes into 990.
                  int okHeader5 = reference.readInt();
                  reference.skipBytes(okHeader5);
                  okHeader4 -= okHeader5 + 4;
               }
            } else {
               if (okHeader2 != 4) {
                  StringBuilder builder = new StringBuilder(57);
                  Log.w(LogTaggedStringUtils.appendLabeledIntThenString("", "", builder, okHeader2, "", ""), builder.toString());
                  return null;
               }

               if ((okHeader3 & 64) != 0) {
                  // A version 4 extended header size is synchsafe and includes its own 4 bytes, so
                  // size - 4 is skipped and the full size is subtracted.
                  okHeader = reference.readSynchSafeInt();
                  reference.skipBytes(okHeader - 4);
                  okHeader4 -= okHeader;
               }

               // Flag 0x10 marks a 10-byte footer, which is not frame data.
               if ((okHeader3 & 16) != 0) {
                  okHeader4 -= 10;
               }
            }
         }

         // The tag-wide unsynchronization flag (0x80) is honoured only below version 4.
         return new TagHeader(okHeader2, okHeader2 < 4 && (okHeader3 & 128) != 0, okHeader4);
      }
   }
}
