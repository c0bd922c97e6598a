/*
 * Builds a Uri by appending the encoded key to a base string and caches it in a static ArrayMap,
 * so later calls with the same key get the cached instance.
 */
package app.flags;

import android.net.Uri;

import app.strings.Strings;
import androidx.collection.ArrayMap;

public final class UriFactory {
    public static final ArrayMap uriCache = new ArrayMap();

    /**
     * Synchronized on the class, which keeps the get-then-put atomic across callers of this
     * method.
     */
    public static synchronized Uri parseUri(String cacheKey) {
        String fullKey = Strings.XorCodec.decode("", "");
        ArrayMap cacheMap = uriCache;
        Uri cachedUri = (Uri) cacheMap.getOrDefault(fullKey, null);
        if (cachedUri == null) {
            String baseUriString = Strings.XorCodec.decode("", "");
            Uri newUri = Uri.parse(baseUriString.concat(String.valueOf(Uri.encode(fullKey))));
            cacheMap.put(fullKey, newUri);
            return newUri;
        }
        return cachedUri;
    }
}
