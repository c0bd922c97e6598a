/*
 * Generated-style message whose default instance is created and registered once, when the class
 * initialises. dynamicMethod answers the framework's numbered requests with that instance, new
 * instances, a builder or the message layout.
 */
package ads.core;

import app.strings.StringDecoder;

public final class ProtoConfigMessage extends GeneratedMessage<ProtoConfigMessage, ConfigHolder3> implements MessageLite {
    private int signalType_;
    private int signalCount_;
    private ProtoMessage2 payload_;
    private static final ProtoConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoConfigMessage();
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int n, Object p1, Object p2) {
        // Cases are n - 1. So n of 1 yields the byte 1, 3 the MessageInfo, 4 a new message, 5 a
        // new ConfigHolder3 and 6 the default instance. n of 2, or any other value, yields null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[4];
                objects[0] = StringDecoder.decode("", "");
                objects[1] = StringDecoder.decode("", "");
                com.google.android.gms.internal.ads.u300780o_2 unused = com.google.android.gms.internal.ads.u300780o_2.〇O8O00oo〇;
                objects[2] = ResultPredicate.INSTANCE;
                objects[3] = StringDecoder.decode("", "");
                String info = StringDecoder.decode("", "");
                // The layout joins the default instance, the info string and the four-entry
                // objects array.
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ConfigHolder3(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
