/*
 * Provider that, on each get(), takes a value from the wrapped provider and pairs it with the
 * default executor.
 */
package ads.core;

public final class SwitchingProvider implements TypedCallback {
    public final int switchId;
    public final Provider3 provider;

    public SwitchingProvider(Utf8Decoder decoder, Provider3 provider, int switchId) {
        this.switchId = switchId;
        if (switchId != 1) {
            this.provider = provider;
        } else {
            this.provider = provider;
        }
    }

    @Override
    public final Object get() {
        // switchId 0 expects a DeferredTrigger; any other id expects an AdsLifecycleObserver, and
        // the cast fails if the provider returns another type.
        switch (this.switchId) {
            case 0:
                DeferredTrigger trigger = (DeferredTrigger) this.provider.get();
                return new ValueExecutorPair<>(trigger, ExecutorHolder.defaultExecutor);
            default:
                AdsLifecycleObserver observer = (AdsLifecycleObserver) this.provider.get();
                return new ValueExecutorPair<>(observer, ExecutorHolder.defaultExecutor);
        }
    }
}
