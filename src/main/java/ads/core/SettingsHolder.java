/*
 * Provider that returns the remote proxy stored in its Settings object. The nested Settings class
 * wraps just that one proxy, typed Object.
 */
package ads.core;

// Supplies the remote service proxy kept in an ad's settings (the renderer of the click graph takes it).
public final class SettingsHolder implements TypedCallback<Object> {
    public final Settings settings;

    public SettingsHolder(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final Object get() {
        // Returns the same stored proxy on every call rather than building a new one.
        return this.settings.remoteProxy;
    }

    // The settings of an ad's renderer: the proxy of the remote service it talks to.
    public static final class Settings {
        public final Object remoteProxy;

        public Settings(Object remoteProxy) {
            this.remoteProxy = remoteProxy;
        }
    }
}
