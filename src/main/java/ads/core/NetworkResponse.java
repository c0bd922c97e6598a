/*
 * Holds one response's URL, status code, headers, body and content type, stored as given without
 * copying or validation.
 */
package ads.core;

import java.util.Map;

public final class NetworkResponse {
    public final String url;
    public final int statusCode;
    public final Map<String, String> headers;
    /**
     * The array is kept by reference, so later changes by the caller show through.
     */
    public final byte[] body;
    public final String contentType;

    public NetworkResponse(final String url, final int statusCode, final Map<String, String> headers, final byte[] body, final String contentType) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }
}
