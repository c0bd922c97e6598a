package ads.core;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A base class for reading boxes from MP4 files.
 */
public abstract class Mp4BoxReader implements SignalMarker2 {

    public static final Logger logger =
          Logger.getLogger(Mp4BoxReader.class.getName());

    public final ThreadLocal<ByteBuffer> headerBuffer =
      new ByteBufferThreadLocal();

    /**
     * Reads a single MP4 box from the provided streaming source.
     *
     * @param source
     *     The stream to read data from.
     * @param parent
     *     The containing element which this box is being read in.
     * @return The box read, or null if its size is invalid.
     * @throws EOFException
     *     If the source ends before the header is read.
     */
    public final DataSource2 readBox(StreamSource source, Marker4 parent)
      throws EOFException {
        final long initialOffset = source.position3();

        headerBuffer.get().rewind().limit(8);
        // Fully read the header.
        while (true) {
            int bytesRead = source.read(headerBuffer.get());
            if (bytesRead == 8) {
                break;
            }
            if (bytesRead < 0) {
                source.seek(initialOffset);
                throw new EOFException();
            }
        }

        headerBuffer.get().rewind();
        long size = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇00oOOo(headerBuffer.get());
        if (size < 8 && size > 1) {
            logger.logp(Level.SEVERE, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "") + size + StringTable.StringDecoder.decode("", ""));
            return null;
        }

        final ByteBuffer headerBuffer = this.headerBuffer.get();

        byte[] typeBytes = new byte[4];
        headerBuffer.get(typeBytes);
        String type;
        try {
            type = new String(typeBytes, StringTable.StringDecoder.decode("", ""));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        // Extended size
        long remainingBytes;
        if (size == 1) {
            // Read the extended size.
            headerBuffer.limit(16);
            source.read(headerBuffer);
            headerBuffer.position(8);
            size = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.OO〇8(headerBuffer);
            remainingBytes = size - 16;
        } else if (size == 0) {
            // Box spans the remainder of the source.
            remainingBytes = ((ByteBuffer) source.source).limit() - source.position3();
        } else {
            // Box spans size, minus already consumed
            remainingBytes = size - 8;
        }
        byte[] extendedType = null;
        if (StringTable.StringDecoder.decode("", "").equals(type)) {
            // Read the 16-byte extended type.
            headerBuffer.limit(headerBuffer.limit() + 16);
            source.read(headerBuffer);
            extendedType = new byte[16];
            for (int i = headerBuffer.position() - 16; i < headerBuffer.position(); i++) {
                extendedType[i - (headerBuffer.position() - 16)] = headerBuffer.get(i);
            }
            remainingBytes -= 16;
        }
        DataSource2 box = createBox(type, extendedType,
        parent instanceof DataSource2
          ? ((DataSource2) parent).getName()
          : "");
        box.setParent(parent);
        headerBuffer.rewind();
        box.parse(source, headerBuffer, remainingBytes, this);
        return box;
    }

    public abstract DataSource2 createBox(
      String fourCC, byte[] userType, String path);
}
