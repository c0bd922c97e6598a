/*
 * A protobuf-lite message with two int fields and a shared default instance registered in the
 * static block. dynamicMethod shifts the operation code to zero base and dispatches on it. Code 1
 * reports initialized as byte 1, code 3 returns the field-layout MessageInfo, code 4 returns a new
 * instance, code 5 returns a builder and code 6 returns the default instance. Codes 2 and 7, and
 * any other code, return null.
 */
package ads.core;

public final class ProtoMessage5 extends GeneratedMessage<ProtoMessage5, DefaultBuilder> implements MessageLite {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private int flags_;
    private int version_;

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessage5 defaultInstance = new ProtoMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage5.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // An operation code of 3 becomes case 2, which builds the MessageInfo.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringTable.StringDecoder.decode("", ""), new Object[]{StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), DefaultValueVerifier.INSTANCE});
            case 3:
                return new ProtoMessage5();
            case 4:
                return new DefaultBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
