/*
 * Stores a config manager and a clock set once; the no-argument constructor leaves both fields
 * null.
 */
package ads.core;

import app.util5.Clock;

// Loads the SDK's remote config through the config manager, timed by the clock; a loader made
// without them has neither.
public final class ConfigLoader {
    public final RemoteConfigManager manager;
    public final Clock clock;

    public ConfigLoader() {
        this(null, null);
    }

    public ConfigLoader(RemoteConfigManager manager, Clock clock) {
        this.manager = manager;
        this.clock = clock;
    }
}
