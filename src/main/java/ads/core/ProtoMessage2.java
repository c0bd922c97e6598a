/*
 * Message type with three int fields. A static block creates the default instance and registers it
 * with GeneratedMessage. dynamicMethod dispatches on method minus one and returns the byte 1, a
 * MessageInfo holding a decoded schema string and three decoded names, a new instance, a new
 * builder, or the default instance. Every other value, including method 2, returns null.
 */
package ads.core;

import app.strings.XorCodec;

public final class ProtoMessage2 extends GeneratedMessage<ProtoMessage2, MessageBuilder>
        implements ConfigProvider2 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int mode;
    private int stage;
    private int status;

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // Subtracting one shifts the cases, so method 3 lands on case 2 and method 6 on case 5.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE,
                        XorCodec.decode("",
                                ""),
                        new Object[]{XorCodec.decode("",
                                ""), XorCodec.decode("",
                                ""), XorCodec.decode("",
                                "")});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
