/*
 * Serves only as a namespace for the Listener marker and cannot be instantiated.
 */
package callbacks;

/**
 * Callbacks that follow a bottom sheet's behaviour.
 */
public final class SheetCallbacks {
    private SheetCallbacks() {
    }

    /** Marks an object that a bottom sheet's behaviour hands its changes to. */
    public interface Listener {
    }
}
