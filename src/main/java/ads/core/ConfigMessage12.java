/*
 * Generated-style message with an int mode and two sub-messages, each marked present by its own
 * bit in zze. The static setters write a field and set its bit, and dynamicMethod answers the
 * framework's requests for the schema, a new message, a builder or the default instance. The
 * default instance is built and registered once at class load, which newBuilder depends on.
 */
package ads.core;

import java.util.Objects;

import app.strings.Strings;

public final class ConfigMessage12 extends GeneratedMessage<ConfigMessage12, ConfigBuilder14> implements MessageLite {
    private static final ConfigMessage12 DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private ToggleMessage zzg;
    private SettingsMessage4 zzh;
    private int zze;
    private int zzf;

    public static ConfigBuilder14 newBuilder() {
        return (ConfigBuilder14) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ConfigMessage12 genericMessage = new ConfigMessage12();
        DEFAULT_INSTANCE = genericMessage;
        GeneratedMessage.registerDefaultInstance(ConfigMessage12.class, genericMessage);
    }

    public static void setMode(ConfigMessage12 genericMessage) {
        genericMessage.zzf = 1;
        // Bit 1 marks the mode as set, setSubConfig uses bit 2 and setExtension bit 4, so setting
        // one never clears another's presence.
        genericMessage.zze = 1 | genericMessage.zze;
    }

    public static void setSubConfig(ConfigMessage12 configMessage12, ToggleMessage toggleMessage) {
        // Null is rejected before the field or its presence bit changes.
        Objects.requireNonNull(toggleMessage);
        configMessage12.zzg = toggleMessage;
        configMessage12.zze |= 2;
    }

    public static void setExtension(ConfigMessage12 configMessage12, SettingsMessage4 settingsMessage4) {
        Objects.requireNonNull(settingsMessage4);
        configMessage12.zzh = settingsMessage4;
        configMessage12.zze |= 4;
    }

    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // The request code is shifted down by one: 1 gives the byte 1, 3 the schema, 4 a new
        // message, 5 a builder and 6 the default instance, while 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), SupportedModeCheck.INSTANCE, Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")};
                String info = Strings.XorCodec.decode("", "");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ConfigMessage12();
            case 4:
                return new ConfigBuilder14(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage12 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
