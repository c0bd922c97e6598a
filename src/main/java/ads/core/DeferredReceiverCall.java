package ads.core;

/**
 * Stores a playback state, payload and timestamp so they can later be delivered to whichever
 * receiver is passed to onValue.
 */
public final class DeferredReceiverCall implements ValueCallback3 {

    public Object state;

    public Object payload;

    public long timestamp;

    /**
     * With this constructor the fields stay null and zero until set directly.
     */
    public DeferredReceiverCall() {
    }

    /**
     * The state is stored as Object but must stay a PlaybackState2 for onValue's cast to succeed.
     */
    public DeferredReceiverCall(PlaybackState2 playbackState, Object payload, long timestamp) {
        this.state = playbackState;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public void onValue(Object receiver) {
        ((Receiver) receiver).receive((PlaybackState2) this.state, this.payload, this.timestamp);
    }
}
