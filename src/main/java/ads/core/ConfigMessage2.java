/*
 * Defines a message holding an int (zzf), a string (zzg) and a byte payload (zzh), with zze
 * recording as a bitmask which of them have been set. The static setters write a field and OR its
 * bit into zze. dynamicMethod answers numbered requests for an initialized flag, schema info, new
 * instances, builders or the default instance. The static block creates and registers the shared
 * default instance when the class loads.
 */
package ads.core;

import app.strings.StringCodec;

import java.util.Objects;

public final class ConfigMessage2 extends GeneratedMessage<ConfigMessage2, SchedulerBuilder> implements MessageLite {

    // The zz field names are referred to by name in the message schema.
    private int zze;
    private int zzf;
    // zze is a bitmask of set fields:
    // 0b001 : zzf is set
    // 0b010 : zzg is set
    // 0b100 : zzh is set

    private String zzg = "";
    private ByteString zzh = ByteString.EMPTY;
    /**
     * Shared instance with every field at its default; assigned once in the static block below.
     */
    private static final ConfigMessage2 DEFAULT_INSTANCE;


    public static SchedulerBuilder newBuilder() {
        return (SchedulerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * A null payload throws NullPointerException before zze changes, so bit 4 is never set without
     * a payload stored.
     */
    public static void setPayload(
            ConfigMessage2 message, ByteString payload) {
        Objects.requireNonNull(payload);
        message.zze |= 4;
        message.zzh = payload;
    }

    @Override
    public final Object dynamicMethod(
            int methodToInvoke, Object o, Object o2) {
        // Request numbers start at 1, so subtracting 1 maps 4 to case 3, a fresh message; 2, 7 and
        // any other number have no case and return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }

            case 2: {
                Object[] objects = {StringCodec.decode("", ""),
                        StringCodec.decode("", ""), DefaultValueVerifier.INSTANCE,
                        StringCodec.decode("", ""),
                        StringCodec.decode("", "")};
                return new MessageInfo(DEFAULT_INSTANCE,
                        StringCodec.decode("",""), objects);
            }

            case 3: {
                return new ConfigMessage2();
            }

            case 4: {
                return new SchedulerBuilder(null);
            }

            case 5: {
                return (Object)ConfigMessage2.DEFAULT_INSTANCE;
            }

        }
        return null;
    }

    public static ConfigMessage2
    getDefaultInstance(

    ) {
        return ConfigMessage2.DEFAULT_INSTANCE;
    }


    /**
     * Sets bit 2 and stores a fixed decoded string, so callers cannot choose the value.
     */
    public static void setLabel(
            ConfigMessage2 message) {
        message.zze |= 2;
        message.zzg = StringCodec.decode("", "");
    }

    /**
     * Always stores 1 and ORs in bit 1, leaving the other bits of zze as they were.
     */
    public static void setMode(
            ConfigMessage2 message) {
        message.zzf = 1;
        message.zze = 1 | message.zze;
    }

    static {

        // Created before registration, so the registered object and getDefaultInstance are the
        // same instance.
        DEFAULT_INSTANCE = new ConfigMessage2();

        GeneratedMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);

    }
}
