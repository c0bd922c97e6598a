/*
 * Groups the constants and value types for one JSON upload. It holds the header names and values
 * for a gzip-compressed JSON body, plus two decoded strings. Each instance keeps an encoder and a
 * read timeout. Request names the target URL, the payload and an optional value for the extra
 * header. Response carries the status, the redirect target and the wait before the next request.
 */
package app.token;

import app.strings.Strings;
import batch.Payload;
import encoding.DataEncoder;

import java.net.URL;

/** The gzip JSON uploader's settings; {@link TaskDispatcher} (kind 0) sends one request with them. */
public final class HttpProbe {
    /**
     * TAG and EXTRA_HEADER are decoded once, when the class loads, and are shared by every
     * instance.
     */
    public static final String TAG = Strings.decode("", "");
    /**
     * These pairs mark the request body as gzip-compressed JSON.
     */
    public static final String CONTENT_ENCODING = "Content-Encoding";
    public static final String GZIP = "gzip";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_TYPE_VALUE = "application/json";
    public static final String ACCEPT_ENCODING = "Accept-Encoding";
    public static final String EXTRA_HEADER = Strings.decode("", "");

    /**
     * Both fields are final and set only by the constructor, so one instance keeps the same
     * encoder and timeout across all the requests it serves.
     */
    public final DataEncoder encoder;
    public final int readTimeout;

    public HttpProbe(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    /** One upload: where to, the payload, and an optional value of the extra header. */
    public static final class Request {
        public final URL url;
        public final Payload payload;
        public final String headerValue;

        public Request(URL url, Payload payload, String headerValue) {
            this.url = url;
            this.payload = payload;
            this.headerValue = headerValue;
        }
    }

    /** The server's answer: the status, where a redirect points, and the wait before the next request. */
    public static final class Response {
        public final int code;
        public final URL redirect;
        public final long delayMillis;

        public Response(int code, URL redirect, long delayMillis) {
            this.code = code;
            this.redirect = redirect;
            this.delayMillis = delayMillis;
        }
    }
}
