/*
 * Wraps a single EnumStringMessage field in a protocol-buffer style message. getDefaultInstance
 * returns a new ConfigBuilder2 made from the default, not the default message itself.
 * setDefaultInstance fills the field of a given message, and getStringMessage reads it back,
 * falling back to EnumStringMessage's default. dynamicMethod serves the runtime as the other
 * messages do, with a schema naming only that one field.
 */
package ads.core;

import app.strings.Strings;

import java.util.Objects;

public final class EnumConfigMessage extends GeneratedMessage<EnumConfigMessage, ConfigBuilder2> implements ConfigProvider2 {
    private static final EnumConfigMessage DEFAULT_INSTANCE = new EnumConfigMessage();
    // Field name is resolved reflectively by the message schema
    private EnumStringMessage zze;

    static {
        GeneratedMessage.registerDefaultInstance(EnumConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigBuilder2 getDefaultInstance() {
        return (ConfigBuilder2) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setDefaultInstance(EnumConfigMessage configMessage, EnumStringMessage enumStringMessage) {
        // A null value is rejected before the field is written, so zze can be null only on a
        // message whose field was never set.
        Objects.requireNonNull(enumStringMessage);
        configMessage.zze = enumStringMessage;
    }

    @Override // ads.core.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Method numbers are shifted down by one: 1 gives the initialised flag, 3 the schema, 4 an
        // instance, 5 a builder and 6 the default; anything else gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{Strings.XorCodec.decode("", "")});
        }
        if (i2 == 3) {
            return new EnumConfigMessage();
        }
        if (i2 == 4) {
            return new ConfigBuilder2(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final EnumStringMessage getStringMessage() {
        EnumStringMessage enumStringMessage = this.zze;
        // An unset field reads as EnumStringMessage's shared default, so callers never get null.
        return enumStringMessage == null ? EnumStringMessage.getDefaultInstanceRef() : enumStringMessage;
    }

    public static EnumConfigMessage getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static EnumConfigMessage getDefaultInstanceRef2() {
        return DEFAULT_INSTANCE;
    }
}
