/*
 * Protocol message with two booleans and an int, each tracked by its own presence bit in zze. The
 * static setters write a field and set its bit, newBuilder derives builders from the shared
 * default instance, and dynamicMethod serves the runtime's requests for schema info, new
 * instances, builders and the default.
 */
package ads.core;

public final class SettingsMessage4 extends GeneratedMessage<SettingsMessage4, SettingsMessage4Builder> implements ConfigProvider2 {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    /**
     * Bit 1 marks zzf as set, bit 2 zzg and bit 4 zzh; for example setEnabled then setLimit leaves
     * zze at 1 | 4 = 5.
     */
    private int zze;
    private boolean zzf;
    private int zzh;
    private boolean zzg;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage4Builder newBuilder() {
        return (SettingsMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Indexes map as i - 1: case 0 returns the byte 1, case 2 the schema info, 3 a new
        // message, 4 a new builder, 5 the default; others return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringTable.StringDecoder.decode("", ""), new Object[]{StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")});
            case 3:
                return new SettingsMessage4();
            case 4:
                // The builder is created with a null marker argument.
                return new SettingsMessage4Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(SettingsMessage4 message, boolean value) {
        // The bit is set even when value is false, so a field explicitly set to false is still
        // recorded in zze.
        message.zze |= 1;
        message.zzf = value;
    }

    public static void setSecondFlag(SettingsMessage4 message, boolean value) {
        message.zze |= 2;
        message.zzg = value;
    }

    public static void setLimit(SettingsMessage4 message, int value) {
        message.zze |= 4;
        message.zzh = value;
    }
}
