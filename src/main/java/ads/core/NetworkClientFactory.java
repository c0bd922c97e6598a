/*
 * Supplies a new OverlayController on every get. It reads each of its nine providers in turn and
 * passes the values by position to the controller's constructor.
 */
package ads.core;

/**
 * Builds an ad's overlay controller from its settings, response parameters, status, content, view
 * builder, overlay view factory, the two executors it runs on and the handle holder.
 */
public final class NetworkClientFactory implements TypedCallback<OverlayController> {
    /**
     * The order here must match the parameter order of OverlayController's constructor, because
     * value(i) picks each argument by index.
     */
    public final Provider3[] inputs;

    public NetworkClientFactory(Provider3 settings, Provider3 responseParams, Provider3 status, Provider3 content,
            Provider3 viewBuilder, Provider3 viewFactory, Provider3 executor, Provider3 callbackExecutor,
            Provider3 handleHolder) {
        this.inputs = new Provider3[] {settings, responseParams, status, content, viewBuilder, viewFactory, executor,
                callbackExecutor, handleHolder};
    }

    @SuppressWarnings("unchecked")
    private <T> T value(int index) {
        // The cast is unchecked, so a provider whose value does not fit its parameter fails with
        // ClassCastException at the constructor call in get, not here.
        return (T) this.inputs[index].get();
    }

    @Override
    public final OverlayController get() {
        return new OverlayController(value(0), value(1), value(2), value(3), value(4), value(5), value(6), value(7),
                value(8));
    }
}
