/*
 * Abstract Closeable base whose static factory returns a new RedirectingConnection.
 */
package ads.core;

import java.io.Closeable;

public abstract class ClosableResource implements Closeable {
    public static RedirectingConnection newBuilder() {
        return new RedirectingConnection();
    }
}
