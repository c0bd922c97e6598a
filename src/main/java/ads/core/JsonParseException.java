/*
 * An exception whose message is the cause's string form, or "null" when the cause is null.
 */
package ads.core;

/** An ad response could not be parsed: a failure with the internal-error code. */
public final class JsonParseException extends ErrorCodeException {
    public JsonParseException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }
}
