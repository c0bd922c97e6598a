/*
 * Callback whose single method may fail with WrappedException, so callers must handle or pass on
 * that checked error.
 */
package ads.core;

public interface ThrowingRunnable {

    void onAdDismissed() throws WrappedException;

}
