package ads.core;

/** An ad response could not be parsed. */
public final class JsonParseException extends Exception {
    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
