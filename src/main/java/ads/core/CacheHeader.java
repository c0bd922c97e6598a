/*
 * Holds one cache entry's metadata: a key, an etag, four long values and a list of name-value
 * pairs. It can be built from a CacheRecord or read back from a stream. The stream starts with a
 * fixed magic int, followed by two strings, four longs, a pair count and that many string pairs,
 * in exactly the order read consumes them.
 */
package ads.core;

import app.support.util.LogStringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheHeader {
    public long size;
    public final String key;
    public final String etag;
    public final long serverDate;
    public final long ttl;
    public final long softTtl;
    public final long expiry;
    public final List<ScopedKey> headers;

    public CacheHeader(String envelope, CacheRecord record) {
        this(envelope, record.contentType, record.expiresAt,
                record.contentLength, record.lastModified, record.fetchedAt,
                toScopedKeys(record));
    }

    public static CacheHeader read(CacheInput is) throws IOException {
        // A leading int other than the magic value means the data is not in this format, so
        // reading stops with an IOException.
        if (CacheStreams.readInt(is) != 538247942) {
            throw new IOException();
        }
        String key = CacheStreams.readString(is);
        String etag = CacheStreams.readString(is);
        long serverDate = CacheStreams.readLong(is);
        long ttl = CacheStreams.readLong(is);
        long softTtl = CacheStreams.readLong(is);
        long expiry = CacheStreams.readLong(is);
        int headerCount = CacheStreams.readInt(is);
        // A negative count marks corrupt input and is rejected before any list is built. A count
        // of zero yields the immutable empty list, so nothing may be added to headers in that
        // case.
        if (headerCount < 0) {
            throw new IOException(LogStringUtils.appendLabeledInt("", "",
                    new StringBuilder(31), headerCount));
        }
        List<ScopedKey> headers = (headerCount == 0)
                ? Collections.emptyList() : new ArrayList<>();
        for (int i = 0; i < headerCount; i++) {
            // Names and values are interned so repeated strings across entries share one instance.
            String ownerKey = CacheStreams.readString(is).intern();
            String ownerValue = CacheStreams.readString(is).intern();
            headers.add(new ScopedKey(ownerKey, ownerValue));
        }
        return new CacheHeader(key, etag, serverDate, ttl, softTtl, expiry,
                headers);
    }

    public CacheHeader(String key, String etag, long serverDate, long ttl,
                       long softTtl, long expiry,
                       List<ScopedKey> headers) {
        this.key = key;
        String etagValue = "";
        // An etag equal to the empty string is stored as null, so an empty etag and a missing one
        // look the same afterwards.
        this.etag = (etagValue.equals(etag)) ? null : etag;
        this.serverDate = serverDate;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.expiry = expiry;
        this.headers = headers;
    }

    private static List<ScopedKey> toScopedKeys(CacheRecord record) {
        // The record's variants list is reused as it is when present. Only when it is null is a
        // fresh list built from the header map, one pair per entry in the map's iteration order.
        List<ScopedKey> headers = record.variants;
        if (headers == null) {
            Map<String, String> headerMap = record.headers;
            List<ScopedKey> list = new ArrayList<>(headerMap.size());
            for (var r : headerMap.entrySet()) {
                list.add(new ScopedKey(r.getKey(), r.getValue()));
            }
            headers = list;
        }
        return headers;
    }
}
