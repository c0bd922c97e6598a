/*
 * Binds a guarded task to the app event store; its execute step does no work and always returns
 * false.
 */
package app.upload;

/** The store's network settings component: builds the upload and config URLs from the flags. */
public final class NetworkConfig extends GuardedTask {
    public NetworkConfig(AppEventStore appEventStore) {
        super(appEventStore);
    }

    @Override
    public final boolean execute() {
        return false;
    }
}
