/*
 * A callback given a SignalSource2 with a video renderer's counters when the renderer is enabled.
 */
package ads.core;

/** Told the decoder counters of a video renderer when it is enabled. */
public interface SignalReceiver {
    void receive(SignalSource2 counters);
}
