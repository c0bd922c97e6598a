/*
 * Single-call abstraction that sends a request with extra headers and may throw IOException.
 */
package transport;

import ads.core.Request;
import ads.core.Response;

import java.io.IOException;
import java.util.Map;

/** Carries one request over HTTP and answers with the server's response, whatever its status. */
public interface HttpTransport {
    Response execute(Request<?> request, Map<String, String> extraHeaders) throws IOException;
}
