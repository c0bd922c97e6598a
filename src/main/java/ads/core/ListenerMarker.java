/*
 * Implementations deliver the message when sendToTarget is called, not when it is obtained.
 */
package ads.core;

/** A message obtained from a {@link HandlerMessenger}, ready to be sent to its handler. */
public interface ListenerMarker {
    void sendToTarget();
}
