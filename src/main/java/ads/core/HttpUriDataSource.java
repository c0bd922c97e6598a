/*
 * An HTTP data source built on HttpURLConnection. open connects, sends the headers, checks the
 * status and sets bytesRemaining; read streams from the open input stream; close releases the
 * stream and the connection. Between open and close, connection, inputStream and uri hold the
 * current request. opened records whether notifyStateSet was sent, so close sends
 * notifyStateCleared only after an open that succeeded. Calls go open, then any number of reads,
 * then close.
 */
package ads.core;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Reads the data of an http(s) URI for the ad video player. Each open makes one GET request with the
 * user agent, the source's default request properties and the data spec's headers, asking for the
 * spec's byte range; transfers are reported to the transfer listeners.
 */
public final class HttpUriDataSource extends StreamDataSource {
    public final String userAgent;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    /** The retry count of the player's options the source was made with. */
    public final int maxRetries;
    public final boolean allowCrossProtocolRedirects;
    public final StringMapHolder defaultRequestProperties;
    public final Object contentTypePredicate;
    public final boolean keepPostFor302Redirects;
    public HttpURLConnection connection;
    public InputStream inputStream;
    public Uri uri;
    public boolean opened;

    /** The SDK's own source: reports to {@code listener} (when given). */
    public HttpUriDataSource(String userAgent, SessionCallback listener, int connectTimeoutMillis, int readTimeoutMillis,
            int maxRetries) {
        // This path always allows cross-protocol redirects, starts with no default properties and
        // no predicate, and registers the listener only when it is non-null.
        this(userAgent, connectTimeoutMillis, readTimeoutMillis, true, new StringMapHolder(0), null, false, maxRetries);
        if (listener != null) {
            addTransferListener(listener);
        }
    }

    /** The player's default http source. */
    public HttpUriDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, StringMapHolder defaultRequestProperties, Object contentTypePredicate,
            boolean keepPostFor302Redirects) {
        // On this path the retry count is 0.
        this(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties,
                contentTypePredicate, keepPostFor302Redirects, 0);
    }

    private HttpUriDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, StringMapHolder defaultRequestProperties, Object contentTypePredicate,
            boolean keepPostFor302Redirects, int maxRetries) {
        super(true);
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
        this.contentTypePredicate = contentTypePredicate;
        this.keepPostFor302Redirects = keepPostFor302Redirects;
        this.maxRetries = maxRetries;
    }

    @Override
    public long open(DataSpec dataSpec) throws TypedIoException {
        // uri is set before connecting, so getUri has an answer while no connection exists,
        // including after a failed open.
        uri = dataSpec.uri;
        notifyStateReset(dataSpec);
        try {
            // Only http and https URLs yield an HttpURLConnection; any other scheme fails this
            // cast with a ClassCastException.
            HttpURLConnection conn = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
            connection = conn;
            conn.setConnectTimeout(connectTimeoutMillis);
            conn.setReadTimeout(readTimeoutMillis);
            conn.setInstanceFollowRedirects(true);
            // Headers are layered: source defaults first, then the spec's headers, which replace
            // defaults of the same name because setRequestProperty overwrites. Range and
            // User-Agent come last and so win over both.
            Map<String, String> defaults = defaultRequestProperties.getPages();
            for (Map.Entry<String, String> header : defaults.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (dataSpec.httpRequestHeaders != null) {
                for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // A Range header goes out only when a slice is asked for: position 100 and length 50
            // give "bytes=100-149", and position 100 with length -1 (unbounded) gives
            // "bytes=100-".
            if (dataSpec.position != 0 || dataSpec.length != -1L) {
                String range = "bytes=" + dataSpec.position + "-";
                if (dataSpec.length != -1L) {
                    range += dataSpec.position + dataSpec.length - 1;
                }
                conn.setRequestProperty("Range", range);
            }
            conn.setRequestProperty("User-Agent", userAgent);
            // getResponseCode sends the request; an IOException here or earlier is wrapped with
            // type 2001 below.
            int code = conn.getResponseCode();
            // Any non-2xx code drops the connection and fails with type 2004; that throw passes
            // through the TypedIoException catch unchanged.
            if (code < 200 || code > 299) {
                closeConnection();
                throw new TypedIoException(new IOException("HTTP " + code), 2004);
            }
            InputStream stream = conn.getInputStream();
            inputStream = stream;
            // A server that ignores the range sends the whole body: skip to the position.
            long skip = code == 200 ? dataSpec.position : 0;
            // skip may move fewer bytes than asked, so it loops; a return of 0 or less is taken as
            // the stream ending early and fails with type 2008.
            while (skip > 0) {
                long skipped = stream.skip(skip);
                if (skipped <= 0) {
                    closeConnection();
                    throw new TypedIoException(null, 2008);
                }
                skip -= skipped;
            }
            // A requested length is used as is; otherwise the server's Content-Length is used,
            // minus the skipped prefix on a 200. E.g. Content-Length 1000 at position 100: a 200
            // leaves 900, a 206 (already starting at 100) leaves 1000, and unknown stays -1.
            if (dataSpec.length != -1L) {
                bytesRemaining = dataSpec.length;
            } else {
                long contentLength = conn.getContentLengthLong();
                bytesRemaining = contentLength == -1L ? -1L
                        : contentLength - (code == 200 ? dataSpec.position : 0);
            }
        } catch (TypedIoException e) {
            // Rethrown untouched, so a failure that already has a type isn't rewrapped as 2001.
            throw e;
        } catch (IOException e) {
            // The connection is dropped before throwing, so a failed open leaves nothing
            // connected; opened stays false, so close won't send notifyStateCleared.
            closeConnection();
            throw new TypedIoException(e, 2001);
        }
        // opened is set only after every step above succeeded, pairing notifyStateSet with the
        // notifyStateCleared in close.
        opened = true;
        notifyStateSet(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws TypedIoException {
        // Reads the stream opened by open through readRemaining, with 2002 as the failure type;
        // before a successful open the stream passed is null.
        return readRemaining(inputStream, buffer, offset, readLength, 2002);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // Before open or after close there are no headers, so an empty map is returned instead of
        // null.
        return connection == null ? Collections.emptyMap() : connection.getHeaderFields();
    }

    @Override
    public Uri getUri() {
        // With a live connection, the connection's URL is reported, which after followed redirects
        // is the final one; otherwise the last requested uri is reported, or null after close.
        return connection == null ? uri : Uri.parse(connection.getURL().toString());
    }

    @Override
    public void close() throws TypedIoException {
        // Closing the stream can fail with type 2000, yet the finally block still drops the
        // connection, clears uri and sends notifyStateCleared at most once, so a failed close
        // holds on to nothing.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new TypedIoException(e, 2000);
        } finally {
            inputStream = null;
            closeConnection();
            uri = null;
            if (opened) {
                opened = false;
                notifyStateCleared();
            }
        }
    }

    /**
     * It nulls connection after disconnecting, so the error paths and close may each call it
     * without disconnecting twice.
     */
    private void closeConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
