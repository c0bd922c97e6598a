package ads.core;

import android.net.Uri;

import java.io.IOException;

public interface DataSource extends ByteSource {
    void close() throws IOException;
    Uri getUri();
    int read(byte[] buffer, int offset, int length) throws IOException;
    long open(UriRange range) throws IOException;
}
