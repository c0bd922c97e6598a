/*
 * A message type whose default instance is made eagerly and registered when the class loads, and
 * whose dynamicMethod supplies new instances, builders and that shared instance.
 */
package ads.core;

import app.strings.XorCodec;

/** A protobuf message built by {@link ConfigBuilder11}; the app reads none of its fields, so it has none of its own. */
public final class ConfigData extends GeneratedMessage<ConfigData, ConfigBuilder11> {
    private static final ConfigData DEFAULT_INSTANCE = new ConfigData();

    static {
        GeneratedMessage.registerDefaultInstance(ConfigData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        // The number is shifted by one, so method 5 reaches case 4 and returns a fresh
        // ConfigBuilder11; any number not listed returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new ConfigData();
            case 4:
                return new ConfigBuilder11();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
