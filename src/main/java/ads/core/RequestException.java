/*
 * A checked exception built either from a numeric code added to the end of a formatted message, or
 * around a cause.
 */
package ads.core;

import app.text.MessageFormatter;

public final class RequestException extends Exception {

    public RequestException(int code) {
        super(MessageFormatter.format("", "",
                new StringBuilder(36)) + code);
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
