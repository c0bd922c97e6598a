package ads.core;

/** An error of a network or media request: a message or the cause. */
public class WrapperBase extends Exception {
    public WrapperBase() {
    }

    public WrapperBase(String message) {
        super(message);
    }

    public WrapperBase(Throwable cause) {
        super(cause);
    }
}
