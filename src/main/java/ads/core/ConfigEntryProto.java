/*
 * A fieldless message type that registers its eager default instance at class load and hands out
 * new instances, builders and that instance through dynamicMethod.
 */
package ads.core;

import app.strings.XorCodec;

/** A protobuf message built by {@link ConfigSelectorBuilder} (kind 3); not the parcelable {@link ConfigEntry}; the app reads none of its fields, so it has none of its own. */
public final class ConfigEntryProto extends GeneratedMessage<ConfigEntryProto, ConfigSelectorBuilder> {
    private static final ConfigEntryProto DEFAULT_INSTANCE = new ConfigEntryProto();

    static {
        GeneratedMessage.registerDefaultInstance(ConfigEntryProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        // Method 5 reaches case 4, which builds a ConfigSelectorBuilder with kind 3, while
        // ConfigOptions passes kind 2 to the same builder; unlisted numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new ConfigEntryProto();
            case 4:
                return new ConfigSelectorBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigEntryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
