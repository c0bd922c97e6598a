/*
 * Passes every call through to an upstream UriDataSource while counting bytes read and keeping, in
 * public fields, the uri and response headers seen at the last open. getUri and getResponseHeaders
 * still ask the upstream directly.
 */
package ads.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ForwardingDataSource implements UriDataSource {
    /**
     * Running total across all opens and reads; open never resets it.
     */
    public long bytesRead;

    public Map<String, List<String>> responseHeaders;

    public final UriDataSource upstream;
    public Uri uri;

    public ForwardingDataSource(UriDataSource upstream) {
        Objects.requireNonNull(upstream);
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(SessionCallback sessionCallback) {
        Objects.requireNonNull(sessionCallback);
        this.upstream.addTransferListener(sessionCallback);
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // The requested uri and empty headers are stored first, so if the upstream open throws,
        // the fields describe the failed request rather than the previous one.
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        long open = this.upstream.open(dataSpec);
        Uri uri = getUri();
        Objects.requireNonNull(uri);
        this.uri = uri;
        this.responseHeaders = getResponseHeaders();
        return open;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws TypedIoException, ReaderException, FormatException, ExceptionWrapper, ConfigException, SourceException {
        int read = this.upstream.read(buffer, offset, length);
        // The end-of-input marker -1 is not counted: reads returning 100, 50 and -1 add 150.
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }
}
