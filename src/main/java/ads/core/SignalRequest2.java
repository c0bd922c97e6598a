/*
 * Message class whose behaviour is selected through dynamicMethod by an integer index. A single
 * default instance is created and registered with GeneratedMessage when the class loads. Two
 * private int fields back the message, and zzf starts at 2.
 */
package ads.core;

public final class SignalRequest2 extends GeneratedMessage<SignalRequest2, DefaultOptions> implements ConfigProvider2 {
    private static final SignalRequest2 DEFAULT_INSTANCE;
    private int zze;
    private int zzf = 2;

    static {
        SignalRequest2 signalRequest2 = new SignalRequest2();
        DEFAULT_INSTANCE = signalRequest2;
        // Registering in the static initializer ensures the default instance exists before any
        // dynamicMethod lookup returns it.
        GeneratedMessage.registerDefaultInstance(SignalRequest2.class, signalRequest2);
    }

    public static SignalRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object value, Object extra) {
        // The index is shifted by one. i = 1 returns byte 1, i = 3 builds the MessageInfo with a
        // DefaultValueVerifier, i = 4 a new message, i = 5 a new DefaultOptions and i = 6 the
        // shared default; i = 2 and unknown indices return null.
        int methodIndex = i - 1;
        String str = "";
        switch (methodIndex) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringTable.StringDecoder.decode(str, str), new Object[]{StringTable.StringDecoder.decode(str, str), StringTable.StringDecoder.decode(str, str), DefaultValueVerifier.INSTANCE});
            case 3:
                return new SignalRequest2();
            case 4:
                return new DefaultOptions();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
