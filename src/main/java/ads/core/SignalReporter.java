/*
 * A two-method listener for an audio renderer: it gets counters when the renderer is enabled and
 * the name of a released decoder.
 */
package ads.core;

/** Listens to an audio renderer: told its decoder counters when it is enabled, and the name of a decoder let go. */
public interface SignalReporter {
    void report(SignalSource2 counters);

    void reportText(String decoderName);
}
