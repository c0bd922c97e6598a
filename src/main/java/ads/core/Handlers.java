/*
 * A non-instantiable holder of two nested types: the MessageHandler callback and the Registry,
 * whose two maps file handlers by part name.
 */
package ads.core;

import java.util.HashMap;
import java.util.Map;

/** Where the handlers of an ad response's named parts are registered. */
public final class Handlers {
    private Handlers() {
    }

    /** Takes a named message with its values (an analytics event that nothing forwards when analytics is absent). */
    public interface MessageHandler {
        void onMessage(String messageType, android.os.Bundle message);
    }

    /** The handlers by part name: those that take the part as JSON and those that take it as text values. */
    public static final class Registry {
        /**
         * Both maps are mutable HashMaps, so one name may be registered in each, and a second put
         * under the same name replaces the first.
         */
        public final Map<String, JsonHandler> jsonHandlers = new HashMap<>();
        public final Map<String, StringMapHandler> mapHandlers = new HashMap<>();
    }
}
