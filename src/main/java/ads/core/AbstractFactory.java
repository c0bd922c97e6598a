/*
 * Abstract factory whose implementations build a wrapper from an adapter, a slot configuration and
 * a request listener.
 */
package ads.core;

public abstract class AbstractFactory implements TypedFactory<OverlayActivityAction> {
    public abstract BaseAdapterWrapper createWrapper(com.google.android.gms.internal.ads.Ou30070880_2 adapter, SlotConfig slotConfig, RequestHelper.Listener listener);
}
