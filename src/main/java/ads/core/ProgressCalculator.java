/*
 * Parses the bytes written so far into a buffer as MP4 boxes. It looks one level into container
 * boxes and returns the first movie header's duration in whole seconds.
 */
package ads.core;

import java.nio.ByteBuffer;

/**
 * Works out how long the media is whose start sits in a download buffer: the MP4 boxes of the bytes
 * downloaded so far are read with the SDK's box factory ({@link CipherFactory}) and the movie header's
 * duration is given in seconds; 0 while no movie header has arrived. The kind tells the graph's
 * instances apart.
 */
public final class ProgressCalculator {
    public final int kind;

    public ProgressCalculator(int kind) {
        this.kind = kind;
    }

    public long calculate(ByteBuffer buffer) {
        // A duplicate leaves the caller's position and limit untouched. Flipping it then reads
        // from byte 0 up to the write position: after 5000 bytes are written, 5000 bytes are read.
        ByteBuffer downloaded = buffer.duplicate();
        downloaded.flip();
        BufferSlice file = new BufferSlice(new StreamSource(downloaded.slice()), CipherFactory.INSTANCE);
        try {
            while (file.hasNext()) {
                DataSource2 box = file.next();
                if (!(box instanceof ReadableChunk)) {
                    continue;
                }
                ReadableChunk container = (ReadableChunk) box;
                while (container.hasNext()) {
                    DataSource2 child = container.next();
                    if (child instanceof MovieHeaderBox) {
                        MovieHeaderBox header = (MovieHeaderBox) child;
                        // Integer division rounds down: 900000 units at timescale 30000 give 30. A
                        // timescale of 0 or less gives 0 instead of a division.
                        return header.timescale > 0 ? header.duration / header.timescale : 0L;
                    }
                }
            }
        } catch (RuntimeException e) {
            // A box runs past the bytes downloaded so far: its header is not there yet.
        }
        return 0L;
    }
}
