package ads.core;

public final class ParserException extends Exception {

    /**
     * @param message The detail message for this exception.
     */
    public ParserException(String message) {
        super(message);
    }

    /**
     * @param cause The cause of this exception, or null.
     */
    public ParserException(Throwable cause) {
        super(cause);
    }

}
