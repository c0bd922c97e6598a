/*
 * Lite message with a byte-string field, a string field and an int state, built around one
 * registered default instance. Static setters write the fields directly; setState stores its
 * argument minus two and getStateNumber maps it back, so a stored 0 to 4 reads as 2 to 6 and
 * anything else reads as 1. dynamicMethod answers the runtime's numbered requests for message
 * info, a new instance, a builder and the default instance.
 */
package ads.core;

import app.text.StringDecoder;

public final class SignalRequest extends LiteMessage<SignalRequest, ExtensionBuilder> implements ConfigProvider2 {
    private static final SignalRequest DEFAULT_INSTANCE;
    private ByteString zzf = ByteString.EMPTY;
    private String zze = "";
    private int zzg;

    public static void setMode(SignalRequest signalRequest, ByteString byteSequence) {
        signalRequest.zzf = byteSequence;
    }

    public static void setSignal(SignalRequest signalRequest, String str) {
        signalRequest.zze = str;
    }

    public static void setState(SignalRequest signalRequest, int i) {
        // Example: setState(s, 4) stores 2, which getStateNumber returns as 4; setState(s, 9)
        // stores 7, which reads back as 1.
        signalRequest.zzg = i - 2;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        Object newMessageInfo;
        // Request codes are one-based; subtracting one makes code 1 land on case 0.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
                String info = StringDecoder.decode("", "");
                newMessageInfo = new MessageInfo(DEFAULT_INSTANCE, info, objects);
                return newMessageInfo;
            case 3:
                newMessageInfo = new SignalRequest();
                return newMessageInfo;
            case 4:
                newMessageInfo = new ExtensionBuilder(null);
                return newMessageInfo;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ExtensionBuilder newBuilder() {
        return (ExtensionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignalRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getStateNumber() {
        int i;
        int i2 = this.zzg;
        switch (i2) {
            case 0:
                i = 2;
                break;
            case 1:
                i = 3;
                break;
            case 2:
                i = 4;
                break;
            case 3:
                i = 5;
                break;
            case 4:
                i = 6;
                break;
            default:
                i = 0;
                break;
        }
        // Zero marks a stored value with no mapping, which is reported as 1 rather than 0.
        if (i == 0) {
            return 1;
        }
        return i;
    }

    static {
        // Registering in the static block makes the default instance available before newBuilder
        // or getDefaultInstance can run.
        SignalRequest signalRequest = new SignalRequest();
        DEFAULT_INSTANCE = signalRequest;
        LiteMessage.registerDefaultInstance(SignalRequest.class, signalRequest);
    }


    public final ByteString getMode() {
        return this.zzf;
    }

    public final String getSignal() {
        return this.zze;
    }
}
