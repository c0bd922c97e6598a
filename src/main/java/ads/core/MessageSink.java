/*
 * Single-method sink that receives one routed text message at a time.
 */
package ads.core;

/** Takes the text messages that a router hands on. */
public interface MessageSink {
    void route(String message);
}
