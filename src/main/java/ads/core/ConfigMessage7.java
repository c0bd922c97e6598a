/*
 * Message type holding an int and a string field, with a single default instance created and
 * registered when the class loads. dynamicMethod serves the base class's requests: a byte, the
 * field schema, a new empty message, a builder, or the default instance.
 */
package ads.core;

public final class ConfigMessage7 extends GeneratedMessage<ConfigMessage7, ConfigMessage7Builder> implements ConfigProvider2 {
    private static final ConfigMessage7 DEFAULT_INSTANCE;
    // Fields are read reflectively through the message schema.
    private int zze;
    private String zzf = "";

    public static ConfigMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage7 configMessage7 = new ConfigMessage7();
        DEFAULT_INSTANCE = configMessage7;
        GeneratedMessage.registerDefaultInstance(ConfigMessage7.class, configMessage7);
    }

    @Override // ads.core.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are offset by one, so an i of 1 hits case 0, while an i of 2, below 1 or above 6
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringTable.StringDecoder.decode("", ""), new Object[]{StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")});
            case 3:
                return new ConfigMessage7();
            case 4:
                return new ConfigMessage7Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
