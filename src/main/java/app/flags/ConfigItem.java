/*
 * A protobuf-lite message type with no declared fields. The static block stores its default
 * instance in the shared registry, and dynamicMethod maps each operation number (the value minus
 * one picks the case) to an answer: byte 1, empty schema info, a new instance, a null builder, or
 * the default instance.
 */
package app.flags;

import app.strings.XorCodec;

/** An item of ConfigMessage3's list; no code here reads its fields. */
public final class ConfigItem extends GeneratedMessageLite implements ConfigProvider {
    private static final ConfigItem DEFAULT_INSTANCE;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigItem.class, DEFAULT_INSTANCE = new ConfigItem());
    }

    public static ConfigItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new ConfigItem();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
