/*
 * Checked exception that carries another throwable as its cause.
 */
package ads.core;

public final class ActionWrapperException extends Exception {

    public ActionWrapperException(Throwable thrown) {
        super(thrown);
    }
}
