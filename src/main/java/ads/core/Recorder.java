/*
 * Sink for long values with one method; what is done with each value is left to implementers.
 */
package ads.core;

/** Takes down timed values. */
public interface Recorder {
    void record(long value);
}
