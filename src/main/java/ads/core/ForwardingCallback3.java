/*
 * Callback that forwards only errors, overriding onError to pass the error object unchanged to the
 * listener in the target holder.
 */
package ads.core;

public final class ForwardingCallback3 extends AdCallbackStub {

    public final AdRendererImpl parent;
    public final AdapterListenerHolder<AdService2, com.google.android.gms.internal.ads.u3007O8OO_2> target;

    public ForwardingCallback3(AdRendererImpl parent, AdapterListenerHolder<AdService2, com.google.android.gms.internal.ads.u3007O8OO_2> target) {
        this.parent = parent;
        this.target = target;
    }

    @Override
    public final void onError(ParcelableInfo error) {
        // The holder's listener must be non-null, or this throws NullPointerException.
        this.target.listener.〇8080(error);
    }

}
