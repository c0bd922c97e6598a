/*
 * Acts as a provider that pairs the media holder provider with the direct executor through
 * GraphBindings.
 */
package ads.core;

// Binds the ad's media holder, as a click listener, to the executor that runs it in place.
public final class SlotTokenFactory implements TypedCallback<ValueExecutorPair<Object>> {
    public final SlotToken slot;
    public final Provider3<MediaHolder> holderProvider;

    public SlotTokenFactory(SlotToken slot, Provider3<MediaHolder> holderProvider) {
        this.slot = slot;
        this.holderProvider = holderProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ValueExecutorPair<Object> get() {
        // Each call makes a new pairing of the holder provider with ExecutorHolder.direct.
        return GraphBindings.bind(this.holderProvider, ExecutorHolder.direct);
    }
}
