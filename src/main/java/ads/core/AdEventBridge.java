package ads.core;

// Joins an ad's video events with its click-relay events.
public final class AdEventBridge {
    public final Object videoEmitter;
    public final Object clickRelayEmitter;

    public AdEventBridge(Object videoEmitter, Object clickRelayEmitter) {
        this.videoEmitter = videoEmitter;
        this.clickRelayEmitter = clickRelayEmitter;
    }
}
