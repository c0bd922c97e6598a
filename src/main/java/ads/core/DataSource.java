package ads.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource extends ByteSource {
    void close() throws IOException;
    Uri getUri();
    int read(byte[] buffer, int offset, int length) throws IOException;
    long open(UriRange range) throws IOException;

    /** The headers of the response, empty where the source has none. */
    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }
}
