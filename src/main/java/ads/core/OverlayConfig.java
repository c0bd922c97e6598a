/*
 * Generated message with three optional fields: a string, a long and a boolean. Each static setter
 * stores its value and sets a presence bit in zze (1, 2 and 4). Setting the string and the
 * boolean, for example, leaves zze at 5. The single default instance is built and registered when
 * the class loads, and newBuilder starts from it.
 */
package ads.core;

import app.strings.XorCodec;

public final class OverlayConfig extends GeneratedMessage<OverlayConfig, Builder> implements MessageLite {
    private static final OverlayConfig DEFAULT_INSTANCE;
    private int zze;
    private long zzg;
    private boolean zzh;
    private String zzf = "";

    static {
        OverlayConfig overlayConfig = new OverlayConfig();
        DEFAULT_INSTANCE = overlayConfig;
        GeneratedMessage.registerDefaultInstance(OverlayConfig.class, overlayConfig);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Dispatches on i - 1. i = 1 returns 1, i = 3 the schema info, i = 4 a new message, i = 5 a
     * new builder and i = 6 the default instance. Any other value gives null.
     */
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Field table and layout descriptor for the message schema.
                Object[] objArr = {XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
                OverlayConfig overlayConfig = DEFAULT_INSTANCE;
                String layout = XorCodec.decode("", "");
                return new MessageInfo(overlayConfig, layout, objArr);
            case 3:
                return new OverlayConfig();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static OverlayConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(OverlayConfig overlayConfig, String str) {
        overlayConfig.zze |= 1;
        overlayConfig.zzf = str;
    }

    public static void setSize(OverlayConfig overlayConfig, long j) {
        overlayConfig.zze |= 2;
        overlayConfig.zzg = j;
    }

    public static void setEnabled(OverlayConfig overlayConfig, boolean z) {
        overlayConfig.zze |= 4;
        overlayConfig.zzh = z;
    }
}
