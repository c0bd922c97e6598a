/*
 * An exception with four constructors: empty, with a Response kept in the public field, with a
 * message, or with a cause. response is null unless it is passed in or set later.
 */
package ads.core;

/** An error of a network or media request: a message or the cause. */
public class WrapperBase extends Exception {
    /** The response the request failed with, when there was one. */
    public Response response;

    public WrapperBase() {
    }

    public WrapperBase(Response response) {
        this.response = response;
    }

    public WrapperBase(String message) {
        super(message);
    }

    public WrapperBase(Throwable cause) {
        super(cause);
    }
}
