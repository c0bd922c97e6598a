/*
 * Single-method callback; the value arrives as Object, so implementations cast it themselves.
 */
package ads.core;

/** Takes the value that a rendering event carries (see {@link ForwardingListener2}). */
public interface ValueHandler {
    void handle(Object value);
}
