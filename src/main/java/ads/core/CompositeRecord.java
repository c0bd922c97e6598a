/*
 * open splits the requested range at prefixLength and opens each source only for its own part.
 * read tracks the absolute position to choose which source to read, and close shuts both. Only the
 * upstream supplies response headers, and transfer listeners go to both sources.
 */
package ads.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A data source over a stream whose first bytes are held apart (the prefix source, prefixLength bytes
 * long): reads come from the prefix up to its length, then from the upstream source.
 */
public final class CompositeRecord implements UriDataSource {
    public final UriDataSource prefix;
    public final long prefixLength;
    public final UriDataSource upstream;
    private Uri uri;
    private long position;
    private boolean prefixOpen;
    private boolean upstreamOpen;

    public CompositeRecord(UriDataSource prefix, long prefixLength, UriDataSource upstream) {
        this.prefix = prefix;
        this.prefixLength = prefixLength;
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        position = dataSpec.position;
        long length = dataSpec.length;
        long upstreamLength = 0L;
        if (position < prefixLength) {
            // Example: with prefixLength 100, position 90 and length 30, the prefix is opened for
            // 10 bytes starting at 90.
            long prefixPart = length == -1L ? prefixLength - position : Math.min(length, prefixLength - position);
            prefix.open(new DataSpec(uri, position, position, prefixPart, dataSpec.flags));
            prefixOpen = true;
        }
        if (length == -1L || position + length > prefixLength) {
            long start = Math.max(position, prefixLength);
            // In the same example the upstream starts at 100 and gets 90 + 30 − 100 = 20 bytes;
            // with length -1 it is opened unbounded.
            long rest = length == -1L ? -1L : position + length - start;
            upstreamLength = upstream.open(new DataSpec(uri, start, start, rest, dataSpec.flags));
            upstreamOpen = true;
        }
        if (length != -1L) {
            return length;
        }
        // With an unknown length, the total is the prefix bytes left (0 once past the prefix) plus
        // the upstream length, or -1 if the upstream cannot tell.
        return upstreamLength == -1L ? -1L : Math.max(prefixLength - position, 0L) + upstreamLength;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws TypedIoException, ReaderException, FormatException, ExceptionWrapper, ConfigException, SourceException {
        if (prefixOpen && position < prefixLength) {
            // The request is capped at the bytes left in the prefix, so one read never runs past
            // prefixLength.
            int read = prefix.read(buffer, offset, (int) Math.min(length, prefixLength - position));
            // If the prefix ends early, the read falls through to the upstream.
            if (read != -1) {
                position += read;
                return read;
            }
        }
        if (upstreamOpen) {
            int read = upstream.read(buffer, offset, length);
            if (read != -1) {
                position += read;
            }
            return read;
        }
        return -1;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstreamOpen ? upstream.getResponseHeaders() : Collections.emptyMap();
    }

    @Override
    public void addTransferListener(SessionCallback callback) {
        prefix.addTransferListener(callback);
        upstream.addTransferListener(callback);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            // The finally clears both flags and closes the upstream even when closing the prefix
            // throws.
            if (prefixOpen) {
                prefix.close();
            }
        } finally {
            prefixOpen = false;
            if (upstreamOpen) {
                upstreamOpen = false;
                upstream.close();
            }
        }
    }
}
