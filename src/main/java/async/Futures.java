/*
 * Holds only the Observer callback; the class itself cannot be instantiated.
 */
package async;

/** Futures' completion plumbing. */
public final class Futures {
    private Futures() {
    }

    /** Told the result of a completed future through its getter. */
    public interface Observer {
        void copyResult(Getter getter);
    }
}
