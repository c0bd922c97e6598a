/*
 * Message type with three int fields. Its schema, new instances, builder and default instance are
 * served through dynamicMethod, and a static block registers the shared default instance with
 * GeneratedMessage.
 */
package ads.core;

import strings.StringDecoder;

public final class ConfigMessage5 extends GeneratedMessage<ConfigMessage5, ConfigMessage5Builder> implements MessageLite {
    private static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
    // Field names are resolved reflectively by the message schema.
    private int zze;
    private int zzf;
    private int zzg;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one. So i=1 returns the byte 1, i=3 the schema info, i=4
        // a new message, i=5 a new builder and i=6 the default instance. i=2 and every other value
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("", ""), new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new ConfigMessage5();
            case 4:
                return new ConfigMessage5Builder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
    }
}
