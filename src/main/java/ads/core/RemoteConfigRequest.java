/*
 * Immutable value that bundles a config store, a string key and the Options holding the unit id;
 * all fields are public and set once.
 */
package ads.core;

/** The source of the remote-config signal of one ad unit: the config store, the session key and the unit. */
public final class RemoteConfigRequest {
    public final RemoteConfigStore store;
    public final String key;
    public final Options options;

    public RemoteConfigRequest(RemoteConfigStore store, String key, Options options) {
        this.store = store;
        this.key = key;
        this.options = options;
    }

    /** The ad unit the config is asked for. */
    public static final class Options {
        public final String unitId;

        public Options(String unitId) {
            this.unitId = unitId;
        }
    }
}
