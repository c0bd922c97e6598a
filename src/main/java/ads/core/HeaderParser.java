/*
 * Turns a response's headers into a CacheRecord. parseCacheRecord scans Cache-Control and falls
 * back to the Date and Expires headers read by parseDate. It then fills the record with the body,
 * the computed expiry times and the header list. parseDate and parseSeconds turn unreadable values
 * into 0, so a bad header counts as absent and doesn't fail the parse. Expiry times are epoch
 * milliseconds measured from the device clock at the call.
 */
package ads.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Reads the HTTP caching headers of a response into the cache record it is stored under. */
public final class HeaderParser {
    private HeaderParser() {
    }

    /**
     * The cache record of {@code response}, or null when its headers forbid caching. Its soft expiry
     * ({@link CacheRecord#fetchedAt}) and hard expiry ({@link CacheRecord#lastModified}) come from
     * Cache-Control (max-age, stale-while-revalidate, must-revalidate) or else from Date and Expires.
     */
    public static CacheRecord parseCacheRecord(Response response) {
        // One clock reading anchors both expiry times, so they stay consistent with each other
        // within a call.
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        // No header map means no cache record at all, the same result as a no-store response.
        if (headers == null) {
            return null;
        }
        long serverDate = parseDate(headers.get("Date"));
        long serverExpires = parseDate(headers.get("Expires"));
        long lastModified = parseDate(headers.get("Last-Modified"));
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        String cacheControl = headers.get("Cache-Control");
        // Any Cache-Control header, even one with no recognised token, sets hasCacheControl and so
        // keeps Expires from being used below.
        if (cacheControl != null) {
            hasCacheControl = true;
            // split with limit 0 drops trailing empty pieces, and each piece is trimmed, so
            // "max-age=60, must-revalidate" yields both tokens.
            for (String part : cacheControl.split(",", 0)) {
                String token = part.trim();
                // Returning from inside the loop means no-cache or no-store wins wherever it
                // appears, even after a max-age.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    // 8 is the length of "max-age="; a value that isn't a whole number becomes 0.
                    maxAge = parseSeconds(token.substring(8));
                } else if (token.startsWith("stale-while-revalidate=")) {
                    // 23 is the length of "stale-while-revalidate=".
                    staleWhileRevalidate = parseSeconds(token.substring(23));
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        long softExpire = 0;
        long finalExpire = 0;
        // E.g. max-age=60 and stale-while-revalidate=30 at time T give a soft expiry of T+60000
        // and a hard one of T+90000; with must-revalidate the hard expiry is also T+60000. Without
        // max-age both equal now.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }
        CacheRecord record = new CacheRecord();
        record.body = response.data;
        record.contentType = headers.get("ETag");
        record.fetchedAt = softExpire;
        record.lastModified = finalExpire;
        record.expiresAt = serverDate;
        record.contentLength = lastModified;
        record.headers = headers;
        // The header list comes from allHeaders when the response has it; otherwise it is rebuilt
        // from the map, one ScopedKey per name and value.
        List<ScopedKey> all = new ArrayList<>();
        if (response.allHeaders != null) {
            for (Map.Entry<String, String> header : response.allHeaders) {
                all.add(new ScopedKey(header.getKey(), header.getValue()));
            }
        } else {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                all.add(new ScopedKey(header.getKey(), header.getValue()));
            }
        }
        record.variants = all;
        return record;
    }

    /** Milliseconds of an HTTP date (RFC 1123), or 0 when there is none or it can't be read. */
    public static long parseDate(String value) {
        // 0 stands for a missing or unreadable date, which is why the caller tests serverDate > 0.
        if (value == null) {
            return 0;
        }
        // A new format is made on each call because SimpleDateFormat instances must not be shared
        // across threads; Locale.US keeps English day and month names parsable whatever the device
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Trims before parsing and maps any non-number, empty text included, to 0 seconds; a negative
     * number is kept and gives an expiry before now.
     */
    private static long parseSeconds(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
