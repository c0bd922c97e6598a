/*
 * An input stream that is always at its end, since read returns -1.
 */
package ads.core;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
    public EmptyInputStream() {
    }

    @Override
    public final int read() {
        return -1;
    }
}
