/*
 * A protocol-buffer style message with one int field and six string fields. The static block makes
 * and registers the shared default instance. dynamicMethod serves the runtime with the initialised
 * flag, a schema with seven field names, new instances, new SignalsBuilder builders and the
 * default.
 */
package ads.core;

import app.strings.XorCodec;

public final class EventInfoMessage
        extends GeneratedMessage<EventInfoMessage, SignalsBuilder>
        implements MessageLite
{
    private static final EventInfoMessage DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info.
    private int zze;
    private String zzf;
    private String zzg;
    private String zzh;
    private String zzi;
    private String zzj;
    private String zzk;

    public static EventInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Seven entries, as many as the message has fields.
                Object[] objects = new Object[]{
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", "")
                };
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), objects);
            case 3:
                return new EventInfoMessage();
            case 4:
                return new SignalsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Although the static block sits after the methods, it runs at class initialisation,
        // before any instance is used, and assigns the final default exactly once.
        DEFAULT_INSTANCE = new EventInfoMessage();
        GeneratedMessage.registerDefaultInstance(EventInfoMessage.class, DEFAULT_INSTANCE);
    }

    public EventInfoMessage() {
        // The strings start set rather than null, so reading an unset string field never yields
        // null.
        zzf = "";
        zzg = "";
        zzh = "";
        zzi = "";
        zzj = "";
        zzk = "";
    }
}
