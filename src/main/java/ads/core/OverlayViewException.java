package ads.core;

/** The overlay's view could not be made. */
public final class OverlayViewException extends Exception {
    public OverlayViewException(String message, Throwable cause) {
        super(message, cause);
    }
}
