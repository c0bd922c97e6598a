/*
 * Lite protocol-buffer message with two int fields and an int list that starts as the shared empty
 * list. dynamicMethod answers the runtime's generic requests, selected by index.
 */
package ads.core;

import app.text.StringDecoder;

public final class SignalResponse extends LiteMessage<SignalResponse, SignalResponseBuilder> implements ConfigProvider2 {
    private static final SignalResponse DEFAULT_INSTANCE;
    private int zze;
    private IntList zzg = IntArrayList.EMPTY;
    private int zzf;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        Object newMessageInfo;
        // i is 1-based. 1 reports initialized as byte 1, 2 returns null, 3 builds the MessageInfo
        // schema, 4 creates a new message, 5 creates a builder and 6 returns the default instance.
        // Any other value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These field entries, NonZeroIntPredicate among them, are paired with the info
                // string to build the schema.
                Object[] objects = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), NonZeroIntPredicate.INSTANCE, StringDecoder.decode("", "")};
                String info = StringDecoder.decode("", "");
                newMessageInfo = new MessageInfo(DEFAULT_INSTANCE, info, objects);
                return newMessageInfo;
            case 3:
                newMessageInfo = new SignalResponse();
                return newMessageInfo;
            case 4:
                newMessageInfo = new SignalResponseBuilder();
                return newMessageInfo;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SignalResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is created and registered when the class loads, before
        // getDefaultInstance or dynamicMethod can return it.
        SignalResponse signalResponse = new SignalResponse();
        DEFAULT_INSTANCE = signalResponse;
        LiteMessage.registerDefaultInstance(SignalResponse.class, signalResponse);
    }
}
