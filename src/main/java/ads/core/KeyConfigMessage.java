/*
 * A message type with no fields of its own. It registers its shared default instance with
 * GeneratedMessage when the class loads. It answers the message runtime's requests through
 * dynamicMethod, which gives the builder, new instances and the default.
 */
package ads.core;

import app.strings.XorCodec;

/** A protobuf message built by {@link ConfigBuilder4}; the app reads none of its fields, so it has none of its own. */
public final class KeyConfigMessage extends GeneratedMessage<KeyConfigMessage, ConfigBuilder4> {
    private static final KeyConfigMessage DEFAULT_INSTANCE = new KeyConfigMessage();

    static {
        GeneratedMessage.registerDefaultInstance(KeyConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        // The request code is one-based. Code 1 always answers 1, 3 gives the message info with an
        // empty field table, 4 a new instance, 5 a new builder, 6 the shared default, and 2 or any
        // other code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new KeyConfigMessage();
            case 4:
                return new ConfigBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KeyConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
