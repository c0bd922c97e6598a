/*
 * Bundles the saver with the handler it runs on, both set once.
 */
package ads.core;

// Saves a config through the saver on the async handler.
public final class ConfigSaveTask {
    public final ConfigSaver saver;
    public final AsyncHandlerImpl handler;

    public ConfigSaveTask(ConfigSaver saver, AsyncHandlerImpl handler) {
        this.saver = saver;
        this.handler = handler;
    }
}
