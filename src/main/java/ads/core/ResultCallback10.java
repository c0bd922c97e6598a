/*
 * The listener is kept as a plain Object, so whoever reads it must cast it.
 */
package ads.core;

// The module that carries an ad request's listener (the adapter's forwarder or callback) into the loader the request creates.
public final class ResultCallback10 {
    public final Object listener;

    public ResultCallback10(Object listener) {
        this.listener = listener;
    }
}
