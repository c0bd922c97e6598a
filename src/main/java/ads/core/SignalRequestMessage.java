/*
 * A protobuf-lite style message for a signal request, holding flags, a config message and a
 * timeout that starts at 1000. Only dynamicMethod and getDefaultInstance are exposed. The static
 * block creates the shared default instance and registers it.
 */
package ads.core;

public final class SignalRequestMessage
    extends GeneratedMessage<SignalRequestMessage, SignalRequestBuilder>
    implements MessageLite {
    private static final SignalRequestMessage defaultInstance;
    private int flags;
    private SignalConfigProto config;
    /**
     * Every new instance, the default included, starts at 1000 until it is set.
     */
    private int timeout = 1000;

    public static SignalRequestMessage getDefaultInstance() {
        return SignalRequestMessage.defaultInstance;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The opcode is shifted down by one, as in the other messages. Opcode 1 answers 1, 3
        // returns the schema, 4 a new message, 5 a builder and 6 the default instance. Anything
        // else returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new SignalRequestBuilder(1);
            }
            case 3: {
                return new SignalRequestMessage();
            }
            case 2: {
                // NonZeroIntPredicate sits among the schema entries, so the entries' order and
                // count must match the message's fields.
                final Object[] fieldInfo = new Object[] { StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), NonZeroIntPredicate.INSTANCE, StringTable.StringDecoder.decode("", "") };
                final SignalRequestMessage instance = SignalRequestMessage.defaultInstance;
                final String info = StringTable.StringDecoder.decode("", "");
                return new MessageInfo(instance, info, fieldInfo);
            }
            case 0: {
                return (byte)1;
            }
            case 5: {
                return SignalRequestMessage.defaultInstance;
            }
        }
    }

    static {
        // The default is assigned inside the registration call because defaultInstance is final
        // and has no initializer.
        GeneratedMessage.registerDefaultInstance(SignalRequestMessage.class, defaultInstance = new SignalRequestMessage());
    }
}
