/*
 * Holds four byte-string values in a generated message, with the int zze as a bitmask that records
 * which ones were set. The static setters store a value and its presence bit, and the getters
 * return the stored value. dynamicMethod answers the message runtime's requests for a new
 * instance, a builder, the shared default and a layout description. parseFrom decodes bytes
 * against the shared default and checks the result before returning it.
 */
package ads.core;

import app.strings.Strings;

public final class AdSlotConfig extends GeneratedMessage<AdSlotConfig, ParametersBuilder>
        implements ConfigProvider2 {

    /**
     * Shared default, created and registered in the static block below, so it exists before
     * newBuilder, parseFrom or dynamicMethod can use it.
     */
    private static final AdSlotConfig DEFAULT_INSTANCE;

    static {
        AdSlotConfig instance = new AdSlotConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(AdSlotConfig.class, instance);
    }

    public static ParametersBuilder newBuilder() {
        return (ParametersBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Field names are resolved reflectively through the message layout.
    private int zze;
    private ByteString zzf;
    private ByteString zzg;
    private ByteString zzh;
    private ByteString zzi;

    /**
     * All four values start as ByteString.EMPTY rather than null, so a getter on a field that was
     * never set still returns a non-null ByteString.
     */
    public AdSlotConfig() {
        ByteString defaultValue = ByteString.EMPTY;
        this.zzf = defaultValue;
        this.zzg = defaultValue;
        this.zzh = defaultValue;
        this.zzi = defaultValue;
    }

    public static void setKeyFour(AdSlotConfig config, ByteString value) {
        // ORing keeps earlier presence bits, and setting the same key twice leaves zze unchanged.
        int flags = config.zze | 8;
        config.zze = flags;
        config.zzi = value;
    }

    @Override
    public final Object dynamicMethod(
            int methodToInvoke, Object arg1, Object arg2) {
        // Dispatches on methodToInvoke - 1: 3 builds an instance, 4 a builder, 5 returns the
        // shared default, 2 builds the layout info, 0 reports initialized as byte 1, and any other
        // value gives null.
        switch (methodToInvoke - 1) {
            case 3:
                return new AdSlotConfig();
            case 4:
                return new ParametersBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                String flags = Strings.get("", "");
                Object[] objects = new Object[5];
                objects[0] = flags;
                objects[1] = Strings.get("", "");
                objects[2] = Strings.get("", "");
                objects[3] = Strings.get("", "");
                objects[4] = Strings.get("", "");
                AdSlotConfig defaultInstance = DEFAULT_INSTANCE;
                String javaName = Strings.get("", "");
                return new MessageInfo(defaultInstance, javaName, objects);
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static void setKeyThree(AdSlotConfig config, ByteString value) {
        int flags = config.zze | 4;
        config.zze = flags;
        config.zzh = value;
    }

    public static AdSlotConfig parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)  {
        // Decodes the whole array from offset 0, then passes the result to checkMessageInitialized
        // before casting it.
        AdSlotConfig parsed = GeneratedMessage.parseFromBytes(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
        GeneratedMessage.checkMessageInitialized(parsed);
        return (AdSlotConfig) parsed;
    }

    public final ByteString getKeyTwo() {
        return zzg;
    }

    public static AdSlotConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getKeyFour() {
        return zzi;
    }

    public static void setKeyTwo(AdSlotConfig config, ByteString value) {
        int flags = config.zze | 2;
        config.zze = flags;
        config.zzg = value;
    }

    /**
     * Bits 1, 2, 4 and 8 mark keys one to four, so setting keys one and three leaves zze at 5.
     */
    public static void setKeyOne(AdSlotConfig config, ByteString value) {
        int flags = config.zze | 1;
        config.zze = flags;
        config.zzf = value;
    }

    public final ByteString getKeyOne() {
        return zzf;
    }

    public final ByteString getKeyThree() {
        return zzh;
    }
}
