/*
 * A message type with one registered DEFAULT_INSTANCE. Its dynamicMethod picks on an operation
 * code to supply new instances, a builder, schema info or the default instance.
 */
package app.flags;

import app.strings.Strings;

public final class ProtoLiteMessage extends GeneratedMessageLite implements ConfigProvider {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private int bits;
    private int mode_ = 1;
    private ProtoList unknownFields = ObjectArrayList.EMPTY;

    static {
        ProtoLiteMessage defaultInstance = new ProtoLiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Done in the static initializer, so registration happens as soon as the class is
        // initialized.
        GeneratedMessageLite.registerDefaultInstance(ProtoLiteMessage.class, defaultInstance);
    }

    public static ProtoLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Traced by argument: 1 returns byte 1, 3 returns a RawMessageInfo, 4 a new
        // ProtoLiteMessage, 5 a SavedStateBuilder and 6 the default instance. 2 or any other code
        // returns null.
        int id = methodToInvoke - 1;
        if (id != 0) {
            if (id != 2) {
                if (id != 3) {
                    if (id != 4) {
                        if (id != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SavedStateBuilder(null);
                }
                return new ProtoLiteMessage();
            }
            Object[] newMessageInfoObjects = {Strings.decode("", ""), Strings.decode("", ""), ValidityChecker.INSTANCE, Strings.decode("", ""), CacheConfigLoader.class};
            ProtoLiteMessage protoLiteMessage = DEFAULT_INSTANCE;
            String decode = Strings.decode("", "");
            return new RawMessageInfo(protoLiteMessage, decode, newMessageInfoObjects);
        }
        // A state of 1 makes AbstractMessageBuilder.build return the message without running the
        // schema initialization check.
        return (byte) 1;
    }
}
