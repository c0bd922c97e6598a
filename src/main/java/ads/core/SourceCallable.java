/*
 * Declares one call that starts a piece of work and returns its future, or throws
 * WrappedSecurityException.
 */
package ads.core;

/** Starts a piece of work and hands back its future. */
public interface SourceCallable {
    ExecutableFuture getRequest() throws WrappedSecurityException;
}
