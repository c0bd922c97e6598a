/*
 * Message type holding one SignalsMessage field, built on the GeneratedMessage framework. A single
 * default instance is created and registered when the class loads, and builders are made from it.
 * setSigningKey writes the field directly, and dynamicMethod answers the framework's numbered
 * requests for schema info, new instances, builders and the default instance.
 */
package ads.core;

import java.util.Objects;

public final class ConfigMessage14 extends GeneratedMessage<ConfigMessage14, ConfigMessage14Builder>
        implements MessageLite {
    private static final ConfigMessage14 defaultInstance;
    // Keeps its short name: the message schema refers to this field by name.
    private SignalsMessage zze;

    static {
        ConfigMessage14 defaultInstance2 = new ConfigMessage14();
        defaultInstance = defaultInstance2;
        // Registering at class load lets GeneratedMessage find the default instance by class.
        GeneratedMessage.registerDefaultInstance(ConfigMessage14.class, defaultInstance2);
    }

    public static ConfigMessage14Builder defaultInstance() {
        return (ConfigMessage14Builder) defaultInstance.createBuilder();
    }

    public static void setSigningKey(ConfigMessage14 configMessage14, SignalsMessage signingKey) {
        // Rejects null, so this setter never leaves the field null.
        Objects.requireNonNull(signingKey);
        configMessage14.zze = signingKey;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: i=1 returns the byte 1, 3 schema info, 4 a new message, 5
        // a new builder and 6 the default instance; 2 and any other code return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new MessageInfo(defaultInstance, "", new Object[]{StringTable.StringDecoder.decode("", "")});
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new ConfigMessage14Builder(null);
            }
            return new ConfigMessage14();
        }
        return (byte) 1;
    }

    public static ConfigMessage14 getDefaultInstance() {
        return defaultInstance;
    }
}
