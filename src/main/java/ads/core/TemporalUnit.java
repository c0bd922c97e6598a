package ads.core;

/** A listener that a {@link ListenerHolder} calls on its handler. */
public interface TemporalUnit extends FailureListener, SignalReceiver {
    /** Told that the first frame was drawn to {@code output}, at {@code renderTimeMs}. */
    void deliver(Object output, long renderTimeMs);
}
