/*
 * Holds only the ResultListener4 binder interface, in a final field set at construction.
 */
package ads.core;

/**
 * What a bidding adapter hands the signals it collected to; they go on to the remote listener.
 */
public final class RtbSignalCallback {
    public final ResultListener4 listener;

    public RtbSignalCallback(ResultListener4 listener) {
        this.listener = listener;
    }
}
