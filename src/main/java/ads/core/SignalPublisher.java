/*
 * A single-method sink that takes collected signal values as a map from string to string.
 */
package ads.core;

import java.util.Map;

/** Sends a report made of the collected signal values. */
public interface SignalPublisher {
    void publish(Map<String, String> values);
}
