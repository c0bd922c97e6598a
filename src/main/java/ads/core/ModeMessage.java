/*
 * A message with int fields, three single ConfigMessage5 fields and a list of ConfigMessage5.
 * Beyond its registered default instance, all access goes through dynamicMethod, which gives the
 * base class the field metadata, new messages, builders and the default.
 */
package ads.core;

import app.strings.XorCodec;

public final class ModeMessage
        extends GeneratedMessage<ModeMessage, ModeMessageBuilder>
        implements MessageLite {
    private static final ModeMessage DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info.
    private int zze;
    /**
     * The list starts as the shared ObjectArrayList.EMPTY, cast to this element type.
     */
    private ProtectedList<ConfigMessage5> zzj = (ProtectedList<ConfigMessage5>) (ProtectedList) ObjectArrayList.EMPTY;
    private int zzf;
    private ConfigMessage5 zzg;
    private ConfigMessage5 zzh;
    private ConfigMessage5 zzi;
    private int zzk;

    public static ModeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request 1 returns 1, 3 the metadata, 4 a new message, 5 a builder and 6 the default.
        // Request 2 and any other number return null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                // The ConfigMessage5 class entry sits after a name entry and supplies the element
                // type the base class needs for the message list.
                Object[] objects = new Object[]{
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        ConfigMessage5.class,
                        XorCodec.decode("", "")
                };
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), objects);
            case 3:
                return new ModeMessage();
            case 4:
                return new ModeMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default is registered at class load, so it exists before any other instance is
        // built.
        DEFAULT_INSTANCE = new ModeMessage();
        GeneratedMessage.registerDefaultInstance(ModeMessage.class, DEFAULT_INSTANCE);
    }

    public ModeMessage() {
    }
}
