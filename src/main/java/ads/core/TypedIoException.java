/*
 * Wraps an IOException together with an int code as a CryptoException.
 */
package ads.core;

import java.io.IOException;

public final class TypedIoException extends CryptoException {

    public TypedIoException(IOException cause, int code) {
        super(cause, code);
    }
}
