/*
 * A checked exception; the status code sits beside the message in a public final field.
 */
package ads.core;

/** A request that failed with a status code and a message. */
public final class StatusException extends Exception {
    public final int statusCode;

    public StatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
