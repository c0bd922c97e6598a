/*
 * Defines a message type with three fields, zze, zzf and zzg, and a single shared default
 * instance. The base class asks dynamicMethod for what it needs by number: schema info, new
 * instances, a builder or the default.
 */
package ads.core;

import stringtable.StringDecoder;

public final class AdSettingsMessage extends GeneratedMessage<AdSettingsMessage, TagCodesBuilder> implements MessageLite {
    private static final AdSettingsMessage DEFAULT_INSTANCE;
    private int zze;
    private SignalRequest2 zzf;
    private EventInfoMessage zzg;

    public AdSettingsMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Shifting by one maps method 1 to case 0. That case returns byte 1, and methods 2 and any
        // unlisted number return null.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                // The three decoded names and the info string, together with the default instance,
                // make up the MessageInfo the base class builds the schema from.
                Object[] objects = new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
                AdSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                String info = StringDecoder.decode("", "");
                return new MessageInfo(defaultInstance, info, objects);
            case 3:
                return new AdSettingsMessage();
            case 4:
                return new TagCodesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static AdSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is created and registered when the class loads, so
        // getDefaultInstance never returns null.
        AdSettingsMessage instance = new AdSettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AdSettingsMessage.class, instance);
    }
}
