/*
 * A fieldless message type that registers its eager default instance at class load and serves new
 * instances, builders and that instance through dynamicMethod.
 */
package ads.core;

import app.strings.XorCodec;

/** A protobuf message built by {@link ConfigProviderFactory}; the app reads none of its fields, so it has none of its own. */
public final class ConfigProviderMessage extends GeneratedMessage<ConfigProviderMessage, ConfigProviderFactory> implements MessageLite {
    private static final ConfigProviderMessage DEFAULT_INSTANCE = new ConfigProviderMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ConfigProviderMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        // Method 5 reaches case 4 and returns a new ConfigProviderFactory as the builder; method 6
        // returns the shared default instance, and unlisted numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new ConfigProviderMessage();
            case 4:
                return new ConfigProviderFactory();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigProviderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
