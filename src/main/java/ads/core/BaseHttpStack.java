/*
 * Sends a request through the HttpTransport with conditional headers taken from the request's
 * cache record, then sorts the reply into a result or a WrapperBase error. create is the fixed
 * entry point and always delegates to intercept, which subclasses can override to answer some
 * requests before calling up. A 304 becomes a full response by laying the fresh headers over the
 * cached ones and reusing the cached body.
 */
package ads.core;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import transport.HttpTransport;

/**
 * The network of a request queue: sends a request through its transport, revalidating a cached
 * entry (If-None-Match, If-Modified-Since). A 304 answers with the cached body; any other status
 * outside 2xx, and a transport failure, is a request error.
 */
public abstract class BaseHttpStack implements RequestFactory {
    public final HttpTransport transport;

    public BaseHttpStack(HttpTransport transport) {
        this.transport = transport;
    }

    @Override
    public final Response create(Request<?> request) throws WrapperBase {
        return intercept(request);
    }

    /** Performs {@code request}; subclasses may answer some requests another way first. */
    public Response intercept(Request<?> request) throws WrapperBase {
        // A new map on each call keeps one request's validators from leaking into another.
        Map<String, String> extraHeaders = new HashMap<>();
        CacheRecord cached = request.cacheRecord;
        if (cached != null) {
            if (cached.contentType != null) {
                extraHeaders.put("If-None-Match", cached.contentType);
            }
            // Zero or a negative value adds no header; a positive one is sent as an HTTP date, so
            // 1000 becomes Thu, 01 Jan 1970 00:00:01 GMT.
            if (cached.contentLength > 0) {
                extraHeaders.put("If-Modified-Since", formatDate(cached.contentLength));
            }
        }
        Response response;
        try {
            response = transport.execute(request, extraHeaders);
        } catch (IOException e) {
            // Transport failures surface as WrapperBase wrapping the IOException, the only checked
            // exception create declares.
            throw new WrapperBase(e);
        }
        if (response.statusCode == 304) {
            if (cached == null) {
                // With no cache record there is no body to fall back on, so the 304 keeps a null
                // body and the transport's own headers.
                return new Response(304, null, response.headers, response.allHeaders, true);
            }
            Map<String, String> merged = new HashMap<>(cached.headers);
            // Headers from the 304 replace cached ones of the same name, and the key list is
            // rebuilt from the merged map.
            merged.putAll(response.headers);
            return new Response(304, cached.body, merged, Response.parseKeys(merged), true);
        }
        if (response.statusCode < 200 || response.statusCode > 299) {
            // Any status outside 200..299 fails, including 1xx and 3xx other than 304; a 404, for
            // example, throws with the message "404".
            throw new WrapperBase(String.valueOf(response.statusCode));
        }
        return response;
    }

    private static String formatDate(long millis) {
        // SimpleDateFormat is not thread-safe, so one is made per call; the US locale keeps day
        // and month names in English and the GMT zone matches the literal suffix.
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return format.format(new java.util.Date(millis));
    }
}
