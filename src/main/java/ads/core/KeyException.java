/*
 * Checked exception, created either with no details or wrapping a cause.
 */
package ads.core;

public final class KeyException extends Exception {
    public KeyException() {
    }

    public KeyException(Throwable e) {
        super(e);
    }
}
