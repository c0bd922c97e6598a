/*
 * Describes a readable source opened from a DataSpec that also gives its response headers and URI,
 * takes transfer listeners and must be closed.
 */
package ads.core;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface UriDataSource extends StreamReader3 {
    long open(DataSpec dataSpec) throws IOException;

    Map<String, List<String>> getResponseHeaders();

    void addTransferListener(SessionCallback callback);

    Uri getUri();

    void close() throws IOException;
}
