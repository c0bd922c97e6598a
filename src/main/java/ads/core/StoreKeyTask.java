package ads.core;

public final class StoreKeyTask implements Converter, ThrowingRunnable {
    public final AdRequestFlow flow;
    public final ComponentPair pair;
    public final RemoteConfig2 remoteConfig;
    public final AdapterListenerHolder listenerHolder;

    @Override
    public void onAdDismissed() throws WrappedException {
        this.flow.spec.run(this.pair, this.remoteConfig, this.listenerHolder);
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
    public Object convert(Object input) throws WrappedException, ConversionException {
        Void voidR = (Void) input;
        return this.flow.spec.call(this.pair, this.remoteConfig, this.listenerHolder);
    }
}
