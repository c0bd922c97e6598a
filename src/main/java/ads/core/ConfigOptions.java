/*
 * A fieldless message type that registers its eager default instance at class load and returns new
 * instances, builders or that instance from dynamicMethod.
 */
package ads.core;

import app.strings.XorCodec;

/** A protobuf message built by {@link ConfigSelectorBuilder} (kind 2); the app reads none of its fields, so it has none of its own. */
public final class ConfigOptions extends GeneratedMessage<ConfigOptions, ConfigSelectorBuilder> {
    private static final ConfigOptions DEFAULT_INSTANCE = new ConfigOptions();

    static {
        GeneratedMessage.registerDefaultInstance(ConfigOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        // Method 5 reaches case 4 and builds a ConfigSelectorBuilder with kind 2, the kind that
        // sets it apart from ConfigEntryProto's kind 3; unlisted numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new ConfigOptions();
            case 4:
                return new ConfigSelectorBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
