/*
 * Checked IOException that carries an integer error code alongside the optional message and cause.
 */
package ads.core;

import java.io.IOException;

/**
 * IOException carrying an error code.
 */
public class CryptoException extends IOException {
    /**
     * Set by every constructor; the message and cause, when given, are handed to IOException
     * unchanged.
     */
    public final int errorCode;

    public CryptoException(int errorCode) {
        this.errorCode = errorCode;
    }

    public CryptoException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public CryptoException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public CryptoException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

}
