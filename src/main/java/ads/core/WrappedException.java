/*
 * A checked exception that only carries another throwable as its cause.
 */
package ads.core;

public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
