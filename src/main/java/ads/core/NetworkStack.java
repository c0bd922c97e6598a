/*
 * Performs one HTTP exchange per execute call. It opens a connection for the request's URL,
 * applies timeouts and the merged headers, and writes the body as a POST or sends a GET. It then
 * reads the status, headers and body into a Response and always disconnects afterwards. readAll
 * drains whichever stream the status selects.
 */
package ads.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import transport.HttpTransport;

/** The HTTP transport over {@link HttpURLConnection}: GET, or POST when the request has a body. */
public final class NetworkStack implements HttpTransport {
    /**
     * Used as both the connect and the read timeout, in milliseconds, so a stalled server fails
     * the call with an IOException.
     */
    private static final int TIMEOUT_MS = 30000;

    @Override
    public Response execute(Request<?> request, Map<String, String> extraHeaders) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // The connection's cache is off, so every call goes to the server.
            connection.setUseCaches(false);
            connection.setDoInput(true);
            Map<String, String> headers = new HashMap<>(request.getHeaders());
            // The extra headers are added last, so for an equal key they replace the request's own
            // value.
            headers.putAll(extraHeaders);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            // Any non-null body makes the request a POST, even an empty array.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            } else {
                connection.setRequestMethod("GET");
            }
            int status = connection.getResponseCode();
            // HttpURLConnection returns -1 when the reply is not valid HTTP; this is turned into
            // an IOException.
            if (status == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            Map<String, String> responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            List<Map.Entry<String, String>> allHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key, so it is skipped
                // here.
                if (field.getKey() == null) {
                    continue;
                }
                for (String value : field.getValue()) {
                    // responseHeaders keeps only the last value of a repeated header, while
                    // allHeaders keeps all of them. For example, two Set-Cookie values a and b
                    // leave b in the map and both in the list.
                    responseHeaders.put(field.getKey(), value);
                    allHeaders.add(new java.util.AbstractMap.SimpleImmutableEntry<>(field.getKey(), value));
                }
            }
            // Responses with status 304 or 204 have no body, so nothing is read. A status of 400
            // or above reads the error stream instead, and a null stream gives an empty body.
            byte[] data = status == HttpURLConnection.HTTP_NOT_MODIFIED || status == HttpURLConnection.HTTP_NO_CONTENT
                    ? new byte[0] : readAll(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            // The last argument is true only for a 304 response.
            return new Response(status, data, responseHeaders, allHeaders, status == HttpURLConnection.HTTP_NOT_MODIFIED);
        } finally {
            // Runs on every path, including when an exception is thrown.
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        // try-with-resources closes the stream even when a read fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
