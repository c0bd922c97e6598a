/*
 * Holds the data spec, URI and response headers of one load in final fields set once. The header
 * map is kept as the reference passed in, so each header name maps to its list of values.
 */
package ads.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Information about one media load, handed to load event listeners. */
public final class LoadEventInfo {
    public final DataSpec dataSpec;
    public final Uri uri;
    public final Map<String, List<String>> responseHeaders;

    public LoadEventInfo(DataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders) {
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
    }
}
