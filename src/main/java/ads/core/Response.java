/*
 * Holds one response's values exactly as they were given to the constructor, with no copying or
 * checks. parseKeys turns a header map into the list form the allHeaders field uses, keeping the
 * map's iteration order.
 */
package ads.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A response as the network (or the cache) gave it: status, body and headers. */
public final class Response {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Map.Entry<String, String>> allHeaders;
    public final boolean notModified;

    public Response(int statusCode, byte[] data, Map<String, String> headers, List<Map.Entry<String, String>> allHeaders, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
        this.notModified = notModified;
    }

    /** The headers of a map as a list of name/value pairs. */
    public static List<Map.Entry<String, String>> parseKeys(Map<String, String> headers) {
        // A null map gives null, not an empty list.
        if (headers == null) {
            return null;
        }
        // An empty map returns the shared immutable empty list, so no ArrayList is made and adding
        // to the result throws.
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        List<Map.Entry<String, String>> list = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Each pair is copied into an immutable entry, so later changes to the map don't show
            // in the list, and setValue on an entry throws.
            list.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}
