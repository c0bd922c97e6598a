/*
 * A message type with no fields whose default instance is registered with GeneratedMessage when
 * the class initializes, so lookups by class find it.
 */
package ads.core;

import app.strings.XorCodec;

/** A protobuf message built by {@link ConfigSelector}; the app reads none of its fields, so it has none of its own. */
public final class SecondaryConfigProto extends GeneratedMessage<SecondaryConfigProto, ConfigSelector> implements MessageLite {
    private static final SecondaryConfigProto DEFAULT_INSTANCE = new SecondaryConfigProto();

    static {
        GeneratedMessage.registerDefaultInstance(SecondaryConfigProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        // Codes are shifted by one: 1 gives byte 1, 3 a MessageInfo over the default instance with
        // no field objects, 4 a new message, 5 a ConfigSelector(2) builder and 6 the default
        // instance. Any other code, 2 included, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new SecondaryConfigProto();
            case 4:
                return new ConfigSelector(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SecondaryConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
