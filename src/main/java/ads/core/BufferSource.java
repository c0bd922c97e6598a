/*
 * Maps a region of a stream into a ByteBuffer and hands it to a subclass. parse records where the
 * region starts and how long it is, moves the stream past it and calls consume, which maps the
 * region through mapBuffer, passes it rewound to onBufferReady and then drops it; the closed flag
 * keeps this to one mapping per parse.
 */
package ads.core;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class BufferSource implements DataSource2 {
    public final String sourceName;
    public ByteBuffer buffer;
    public StreamSource source;
    public long length = -1;
    /**
     * Starts true, so mapBuffer does nothing until parse has opened a region.
     */
    public boolean closed;
    public long position;
    public boolean endOfInput;
    public static final com.google.android.gms.internal.ads.u30078ou3007u3007OoOO_2 LOG =
            com.google.android.gms.internal.ads.u30078ou3007u3007OoOO_2.〇O8(BufferSource.class);

    public BufferSource(String name) {
        this.sourceName = name;
        this.closed = true;
        this.endOfInput = true;
    }

    public abstract void onBufferReady(ByteBuffer buf);

    @Override
    public final void setParent(Marker4 listener) {
    }

    @Override
    public final void parse(StreamSource stream, ByteBuffer outBuf, long length, SignalMarker2 region) {
        // The start is taken before the seek, so position marks the region's first byte while the
        // stream continues after it; e.g. at 100 with length 40 the stream moves to 140.
        this.position = stream.position3();
        outBuf.remaining();
        this.length = length;
        this.source = stream;
        stream.seek(stream.position3() + length);
        closed = false;
        endOfInput = false;
        consume();
    }

    /**
     * Synchronized like mapBuffer; when nothing was mapped (buffer null) no callback runs.
     */
    public final synchronized void consume() {
        mapBuffer();
        LOG.〇Ooo(StringTable.StringDecoder.decode("", "").concat(sourceName));

        ByteBuffer buffer = this.buffer;
        if (buffer != null) {
            endOfInput = true;
            buffer.rewind();
            onBufferReady(buffer);
            if (buffer.remaining() > 0) {
                buffer.slice();
            }
            // Clearing the field releases the mapped buffer once the subclass has used it; another
            // delivery needs a new parse.
            this.buffer = null;
        }
    }

    @Override
    public final String getName() {
        return sourceName;
    }

    public final synchronized void mapBuffer() {
        if (!closed) {
            try {
                ByteBuffer mapped = null;
                LOG.〇Ooo(StringTable.StringDecoder.decode("", "").concat(sourceName));
                mapped = source.slice2(position, length);
                buffer = mapped;

            } catch (IOException e) {
                // Read failures become unchecked, so callers of parse need no IOException
                // handling.
                throw new RuntimeException(e);
            }

            // Set only after a successful mapping, so a failed one leaves the region open.
            closed = true;
        }
    }
}
