/*
 * Interface that resolves a Uri plus a map into an array of Extractor objects; defaultValue is an
 * implicitly static constant that computeDefault sets to 0.
 */
package ads.core;

import android.net.Uri;

import java.util.Map;

public interface UriResolver {
    Extractor[] resolve(Uri uri, Map uriMap);
    static int computeDefault() {
        return 0;
    }
    int defaultValue = UriResolver.computeDefault();
}
