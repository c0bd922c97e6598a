/*
 * Defines a generated-style message with two string fields that default to empty and an int field;
 * the static block registers the shared default instance when the class loads. dynamicMethod
 * answers the message runtime by number: 1 returns the byte 1, 3 builds a MessageInfo from the
 * default instance, one decoded string and three more, 4 makes a new instance, 5 a new
 * KeyTemplateBuilder2 and 6 returns the shared default. Any other number returns null.
 */
package ads.core;

import app.strings.Strings;

public final class StringPairMessage extends GeneratedMessage<StringPairMessage, KeyTemplateBuilder2>
        implements MessageLite {
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
    private String zzf = "";
    private String zzg = "";
    private int zze;

    static {
        GeneratedMessage.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                        Strings.XorCodec.decode("", ""),
                };
                return new MessageInfo(DEFAULT_INSTANCE, Strings.XorCodec.decode("", ""), objects);
            case 4:
                return new StringPairMessage();
            case 5:
                return new KeyTemplateBuilder2(0);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
