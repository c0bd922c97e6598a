/*
 * Protocol-buffer lite message with seven string fields and an int bit field, plus one shared
 * default instance that is registered when the class loads. The message runtime calls
 * dynamicMethod with an operation code to get the initialization status, the schema info, a new
 * instance, a builder or the default instance.
 */
package app.flags;

import app.strings.Strings;

public final class DeviceInfo extends GeneratedMessageLite implements ConfigProvider {
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    private int bitField0_;
    private String packageName_ = "";
    private String versionName_ = "";
    private String locale_ = "";
    private String model_ = "";
    private String manufacturer_ = "";
    private String osVersion_ = "";
    private String buildId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Operation codes start at 1, so subtracting one maps code 1 to case 0; code 3, for
        // example, reaches case 2 and returns the schema info.
        switch (i - 1) {
            case 0:
                // The message always reports itself as initialized, with the value 1.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The schema info pairs the default instance with an encoded descriptor and eight
                // entries, one for each declared field including bitField0_.
                return new RawMessageInfo(DEFAULT_INSTANCE, Strings.XorCodec.decode("", ""), new Object[]{Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")});
            case 3:
                return new DeviceInfo();
            case 4:
                return new DefaultHolder2();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
