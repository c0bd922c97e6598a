/*
 * A message type with a FeatureFlag settings field and name and value strings that both start
 * empty. Its single default instance is created and registered with GeneratedMessageLite at class
 * load. dynamicMethod is the generic entry point: it maps an operation number to an init marker,
 * schema info, a new instance, a DefaultBuilder or the default instance.
 */
package app.flags;

import app.strings.XorCodec;

public final class ConfigMessage4 extends GeneratedMessageLite
        implements ConfigProvider
{
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private FeatureFlag settings_;
    private String name_ = "";
    private String value_ = "";

    static {
        DEFAULT_INSTANCE = new ConfigMessage4();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Numbers are shifted down by one, so method 3 reaches case 2 and builds the
        // RawMessageInfo, and method 6 returns the default instance. Method 2, and any number
        // outside 1 to 6, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", "")};
                String info = XorCodec.decode("", "");
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ConfigMessage4();
            case 4:
                return new DefaultBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
