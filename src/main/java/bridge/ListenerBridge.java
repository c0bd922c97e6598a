/*
 * Implementations write their value into the given builder.
 */
package bridge;

import ads.core.MessageBuilderBase;

/** Writes a value into a message being built. */
public interface ListenerBridge {
    void handleResult(MessageBuilderBase result);
}
