/*
 * Wraps an input stream with a one-byte pushback buffer tied to an owner, so that closing it first
 * passes the owner's resource to a static helper, then closes the stream.
 */
package ads.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class CloseableStream extends PushbackInputStream {

    public final StreamOwner owner;

    public CloseableStream(StreamOwner owner, InputStream inputStream) {
        super(inputStream, 1);
        this.owner = owner;
    }

    @Override

    public final synchronized void close() throws IOException {
        com.google.android.gms.internal.ads.u3007Ou3007_2.O8〇oO8〇88(owner.resource);
        super.close();
    }
}
