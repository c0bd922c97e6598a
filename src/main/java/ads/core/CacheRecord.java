/*
 * Mutable record of a cached response: type, fetch, expiry and modification times, headers, body,
 * length and variants.
 */
package ads.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheRecord {
    public String contentType;
    public long fetchedAt;
    public long expiresAt;
    public long lastModified;
    /**
     * Starts as an immutable empty map, so it is non-null but cannot be written to until it is
     * replaced.
     */
    public Map<String, String> headers = Collections.emptyMap();
    public byte[] body;
    public long contentLength;
    public List<ScopedKey> variants;
}
