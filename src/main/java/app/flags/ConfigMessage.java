/*
 * Holds one configuration entry with flags, a type bitfield, an enabled flag and three strings.
 * The lite-message runtime reaches it through dynamicMethod, which hands back the shared default
 * instance, new instances, builders and the field schema. Each has...Field method tests one bit of
 * type.
 */
package app.flags;

import app.strings.Strings;

public final class ConfigMessage extends GeneratedMessageLite implements ConfigProvider {
    private static final ConfigMessage version = new ConfigMessage();
    private int flags;
    private int type;
    private boolean enabled;
    private String key = "";
    private String value = "";
    private String extra = "";

    static {
        // Registers the shared default so the message runtime can find it by class.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, version);
    }

    public static ConfigMessage getDefaultInstance() {
        return version;
    }

    public static ConfigMessage getDefault() {
        return version;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // methodToInvoke 1 returns byte 1, 3 returns the schema, 4 a fresh message, 5 a builder
        // and 6 the default; 2 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = {
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        NonZeroIntPredicate.INSTANCE,
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", "")
                };
                ConfigMessage version = ConfigMessage.version;
                String info = Strings.decode("", "");
                // Builds the schema from the default instance, the decoded info string and the
                // params array, whose third entry is the NonZeroIntPredicate used by one field.
                return new RawMessageInfo(version, info, params);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return ConfigMessage.version;
            default:
                return null;
        }
    }

    public final String getKey() {
        return key;
    }

    public final String getExtra() {
        return extra;
    }

    public final boolean hasExtraField() {
        return (type & 4) != 0;
    }

    public final boolean hasValueField() {
        return (type & 2) != 0;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getSource() {
        // Converts the raw flags number through SourceTypes and uses 1 when the conversion gives
        // 0, e.g. flags that map to 0 report source 1.
        int source = SourceTypes.fromNumber(flags);
        return source == 0 ? 1 : source;
    }

    public final boolean hasEnabledField() {
        return (type & 1) != 0;
    }

    public final boolean hasFlagsField() {
        return (type & 16) != 0;
    }

    public final boolean hasNameField() {
        return (type & 8) != 0;
    }
}
