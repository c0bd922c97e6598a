/*
 * Iterates over boxes parsed lazily from a StreamSource between position and limit, with source
 * cast to Mp4BoxReader to read each one. hasNext reads one box ahead into peeked, and next hands
 * that box out. END_MARKER in peeked records that reading has ended. getItems returns items as is,
 * or wrapped in a LazyList bound to this iterator while the reader may still yield more.
 */
package ads.core;

import app.strings.Strings;
import app.text.StringBuilders;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class MessageStreamIterator implements Iterator<DataSource2>, Closeable, Marker4 {

    /**
     * Sentinel kept in peeked once reading has ended. It is compared by identity and is never
     * returned from next.
     */
    public static final DataSource2 END_MARKER;

    public SignalMarker2 source;
    public StreamSource reader;
    /**
     * Offset of the next box to read, and reading stops once it reaches limit.
     */
    public long position = 0;
    public long limit = 0;
    public DataSource2 peeked = null;
    public final List<DataSource2> items;

    static {
        Strings.XorCodec.decode("", "");
        END_MARKER = new EmptyBufferSink();
        com.google.android.gms.internal.ads.u30078ou3007u3007OoOO_2.〇O8(MessageStreamIterator.class);
    }

    public MessageStreamIterator() {
        this.items = new ArrayList<DataSource2>();
    }


    public final List<DataSource2> getItems() {
        // With no reader, or with the end already seen, nothing more can load, so the plain list
        // is returned.
        if (reader == null || peeked == END_MARKER) {
            return items;
        }
        return new LazyList<DataSource2>(items, this);
    }

    @Override
    public final boolean hasNext() {
        if (peeked == END_MARKER) {
            return false;
        } else if (peeked != null) {
            return true;
        }
        // Reading ahead consumes the box from the stream, and a failed read is reported as false
        // rather than as an exception.
        try {
            peeked = next();
            return true;
        } catch (NoSuchElementException e) {
            peeked = END_MARKER;
            return false;
        }
    }

    @Override
    public final DataSource2 next() {
        if (peeked != null && peeked != END_MARKER) {
            DataSource2 result = peeked;
            peeked = null;
            return result;
        } else if (reader == null || position >= limit) {
            peeked = END_MARKER;
            throw new NoSuchElementException();
        }
        // Both EOFException and any other IOException end iteration as NoSuchElementException,
        // leaving position unchanged.
        try {
            // The reader may be shared, so the seek, the read and the position update run under
            // one lock, keeping another user from moving it in between.
            synchronized (reader) {
                reader.seek(position);
                final DataSource2 box = ((Mp4BoxReader) source).readBox(reader, MessageStreamIterator.this);
                // The next read starts where this box ended: a box read from offset 0 that leaves
                // the reader at 24 sets position to 24.
                position = reader.position3();
                return box;
            }
        } catch (EOFException e) {
            throw new NoSuchElementException();
        } catch (IOException e) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        // The output is the simple class name followed by each item's text, with a separator
        // between items but none before the first.
        StringBuilder buffer = new StringBuilder();
        buffer.append(this.getClass().getSimpleName());
        buffer.append(Strings.XorCodec.decode("", ""));
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                buffer.append(Strings.XorCodec.decode("", ""));
            }
            buffer.append(items.get(i).toString());
        }
        return StringBuilders.finish("", "", buffer);
    }
}
