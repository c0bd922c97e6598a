/*
 * Forwards one piece of ActionHolder state to an AdLifecycleListener, chosen by kind: 0 sends
 * visible and state, 1 sends the flag from ActionUtils.isEnabled, and any other value sends the
 * request.
 */
package ads.core;

public final class DispatchConsumer implements ValueCallback3 {

    public final int kind;

    public final ActionHolder source;

    public DispatchConsumer(ActionHolder source, int kind) {
        this.kind = kind;
        // Every kind stores the same source, so kind only changes which callback onValue makes.
        switch (kind) {
            case 1:
                this.source = source;
                break;
            case 2:
                this.source = source;
                break;
            default:
                this.source = source;
                break;
        }
    }

    @Override
    public final void onValue(Object object) {
        switch (this.kind) {
            case 0:
                ((AdLifecycleListener) object).onVisibility(source.visible, source.state);
                break;
            case 1:
                ((AdLifecycleListener) object).onAdEnabled(ActionUtils.isEnabled(source));
                break;
            default:
                ((AdLifecycleListener) object).onAdRequest(source.request);
                break;
        }
    }

}
