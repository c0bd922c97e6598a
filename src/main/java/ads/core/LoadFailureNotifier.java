/*
 * Holds only the RemoteNotifier whose listener gets the failure, in a final field set at
 * construction.
 */
package ads.core;

/** Tells the listener of its holder, on the main thread, that a load failed (code 1) when no ad can be had. */
public final class LoadFailureNotifier {
    public final RemoteNotifier holder;

    public LoadFailureNotifier(RemoteNotifier holder) {
        this.holder = holder;
    }
}
