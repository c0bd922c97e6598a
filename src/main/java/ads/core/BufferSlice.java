/*
 * Marks out a run of bytes in a stream and moves the reader past it. The run's length is the limit
 * of the ByteBuffer the source wraps. The slice keeps that source as its reader, the start and end
 * offsets around the skipped run, and the given marker.
 */
package ads.core;

import java.nio.ByteBuffer;

public final class BufferSlice extends MessageStreamIterator {
    static {
        com.google.android.gms.internal.ads.u30078ou3007u3007OoOO_2.〇O8(BufferSlice.class);
    }

    public BufferSlice(StreamSource streamSource, SignalMarker2 marker) {
        // The buffer's limit is the byte count to skip, not a position, despite the variable name.
        long position = ((ByteBuffer) streamSource.source).limit();
        reader = streamSource;
        this.position = streamSource.position3();
        // Moves the reader forward past the whole run, so the next read starts after this slice
        // and the end offset can be read back.
        streamSource.seek(streamSource.position3() + position);
        limit = streamSource.position3();
        source = marker;
    }

    @Override
    public final String toString() {
        String obj = reader.toString();
        int length = String.valueOf(obj).length();
        // Sizes the builder as the reader's text length plus 7 before joining, with empty strings
        // for the other parts.
        return app.text.MessageJoiner.join("", "", new StringBuilder(length + 7), obj, "", "");
    }

    @Override
    public final void close() {
    }
}
