package ads.core;

/** A wish to hear of the default display: the frame timing it is taken into. */
public final class DisplayRequest {
    public final DisplayUtil owner;

    public DisplayRequest(DisplayUtil owner) {
        this.owner = owner;
    }
}
