/*
 * Runs one of two operations on flow.spec with the same three stored arguments: onAdDismissed
 * calls prepare and convert calls handle, and each rethrows RequestException as WrappedException.
 */
package ads.core;

public final class StoreKeyTask implements Converter, ThrowingRunnable {
    public final AdRequestFlow flow;
    public final ComponentPair pair;
    public final RemoteConfig2 remoteConfig;
    public final AdapterListenerHolder listenerHolder;

    @Override
    public void onAdDismissed() throws WrappedException {
        // Wrapping lets the checked RequestException leave through the WrappedException that the
        // method declares.
        try {
            this.flow.spec.prepare(this.pair, this.remoteConfig, this.listenerHolder);
        } catch (RequestException e) {
            throw new WrappedException(e);
        }
    }

    public StoreKeyTask(AdRequestFlow offlineStorage, ComponentPair externalStorageInstance, RemoteConfig2 map,
            AdapterListenerHolder advertisingId, int i) {
        // Both variants hold the same values.
        if (i != 1) {
            this.flow = offlineStorage;
            this.pair = externalStorageInstance;
            this.remoteConfig = map;
            this.listenerHolder = advertisingId;
            return;
        }
        this.flow = offlineStorage;
        this.pair = externalStorageInstance;
        this.remoteConfig = map;
        this.listenerHolder = advertisingId;
    }

    @Override
    public Object convert(Object input) throws WrappedException, ErrorCodeException {
        // The cast requires input to be null or a Void, which in practice leaves only null; the
        // value itself is never used.
        Void voidR = (Void) input;
        try {
            return this.flow.spec.handle(this.pair, this.remoteConfig, this.listenerHolder);
        } catch (RequestException e) {
            throw new WrappedException(e);
        }
    }
}
