/*
 * Keeps handlers in a concurrent map, so registration and lookup may happen on different threads;
 * registering the same name twice replaces the earlier handler.
 */
package ads.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The result that a lazily started callback future completes with: the page engine that message handlers are registered on. */
public final class CallbackResult {
    /** The message handlers, by message name. */
    public final Map<String, ActionHandler<Object>> handlers = new ConcurrentHashMap<>();

    /** Registers {@code handler} for the messages named {@code name}. */
    public final void register(String name, ActionHandler<Object> handler) {
        handlers.put(name, handler);
    }
}
