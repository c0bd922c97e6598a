/*
 * Wraps any Throwable in an IOException; the message joins decoded text with the cause's simple
 * class name and its message.
 */
package ads.core;

import ads.strings.StringDecoder;
import java.io.IOException;

// Wraps exceptions to be treated as IOException
public final class WrappedIoException extends IOException {
    public WrappedIoException(Throwable cause) {
        // The cause must be non-null, since getClass on null throws NullPointerException.
        super(StringDecoder.decode("", "") + cause.getClass().getSimpleName()
                + StringDecoder.decode("", "") + cause.getMessage(), cause);
    }
}
