/*
 * Keeps handlers in a copy-on-write list inside Dispatcher and, on post, calls each of them with
 * the event in registration order.
 */
package ads.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes each posted event to every registered handler. */
public final class EventHub {
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        /**
         * Copy-on-write lets post iterate while another thread registers; a handler added during a
         * post isn't seen by that post. Duplicates are kept, so a handler registered twice runs
         * twice.
         */
        private final List<ResultCallback12<Object>> handlers = new CopyOnWriteArrayList<>();

        public void register(ResultCallback12<Object> handler) {
            handlers.add(handler);
        }

        public void post(Object event) {
            for (ResultCallback12<Object> handler : handlers) {
                // A handler that throws ends the loop, so the handlers after it miss that event.
                handler.accept(event);
            }
        }
    }
}
