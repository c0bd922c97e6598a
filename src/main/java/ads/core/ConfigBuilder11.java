/*
 * Builder for ConfigData messages, starting from the shared default instance.
 */
package ads.core;

import parcelio.ConstructorToken;

public final class ConfigBuilder11
        extends MessageBuilderBase<ConfigData, ConfigBuilder11> {
    public ConfigBuilder11() {
        super(ConfigData.getDefaultInstance());
    }

    /**
     * The token is not used; this does the same as the no-argument constructor.
     */
    public ConfigBuilder11(final ConstructorToken token) {
        super(ConfigData.getDefaultInstance());
    }
}
