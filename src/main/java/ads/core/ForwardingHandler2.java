/*
 * Passes each playback event received as a RemotePlayerStub, unchanged, to the listener held by
 * sink through its 〇8080 method.
 */
package ads.core;

public final class ForwardingHandler2 extends RemotePlayerStub {

    public final Owner owner;
    public final AdapterListenerHolder<AdService2, com.google.android.gms.internal.ads.u3007O8OO_2> sink;

    public ForwardingHandler2(Owner owner, AdapterListenerHolder sink) {
        super();
        this.owner = owner;
        this.sink = sink;
    }

    @Override
    public final void onPlaybackEvent(ParcelableInfo event) {
        sink.listener.〇8080(event);
    }
}
