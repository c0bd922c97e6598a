/*
 * Takes a value callback and returns without further action for every kind.
 */
package ads.core;

public final class ObjectDispatcher implements ValueCallback3 {
    public final int kind;

    @Override
    public final void onValue(Object obj) {
        // A value that is not a Payload throws ClassCastException here; null passes.
        Payload payload = (Payload) obj;
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    public ObjectDispatcher(PlaybackState2 playbackState2, int i) {
        this.kind = i;
    }
}
