/*
 * Holds one generated message whose fields are set through static setters that take the target
 * message, and each setter ORs a bit into zze so it can be told which fields were assigned.
 * Getters for message-typed fields fall back to a shared default instance when the field is still
 * null. The static block creates DEFAULT_INSTANCE and registers it with GeneratedMessage when the
 * class loads, and newBuilder and dynamicMethod both depend on that instance. The repeated zzk
 * list starts as the shared empty LongArrayList and is replaced by a growable copy before any item
 * is added.
 */
package ads.core;

import ads.strings.StringDecoder;

import java.util.Objects;

public final class ConfigMessage17 extends GeneratedMessage<ConfigMessage17, ConfigMessage17Builder> implements MessageLite {
    private static final ConfigMessage17 DEFAULT_INSTANCE;
    // The message schema looks these fields up by name, so their names must stay unchanged.
    private int zze;
    private int zzf;
    private int zzh;
    private MessageConfig zzj;
    private AdConfig zzl;
    private ShadowConfig zzm;
    private SignalsRequest zzn;
    private Overlay zzo;
    private Frame zzp;
    private Animation zzq;
    private SignalList zzr;
    private String zzg;
    private int zzi;
    /**
     * Starts as the shared LongArrayList.EMPTY, and addAllItems swaps in a mutable copy whenever
     * the current list is not mutable.
     */
    private GrowableList zzk;

    public ConfigMessage17() {
        zzg = "";
        zzi = 1000;
        zzk = LongArrayList.EMPTY;
    }

    /**
     * There is no null check here, unlike setFrame. A null value makes getBackgroundInfo return
     * the shared default AdConfig, while bit 0x20 still gets set.
     */
    public static void setBackgroundInfo(ConfigMessage17 message, AdConfig value) {
        message.zzl = value;
        message.zze |= 0x20;
    }

    /**
     * Resets zzk to the shared empty list and leaves zze unchanged.
     */
    public static void clearItems(ConfigMessage17 message) {
        message.zzk = LongArrayList.EMPTY;
    }

    public static ConfigMessage17Builder newBuilder() {
        return (ConfigMessage17Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFrame(ConfigMessage17 message, Frame value) {
        Objects.requireNonNull(value);
        message.zzp = value;
        message.zze |= 0x200;
    }

    public static void setTransform(ConfigMessage17 message, SignalList value) {
        Objects.requireNonNull(value);
        message.zzr = value;
        message.zze |= 0x800;
    }

    public static void addAllItems(ConfigMessage17 message, Iterable values) {
        GrowableList items = message.zzk;
        // Before appending, copies into a mutable list: an empty list gets capacity 10, and
        // otherwise the capacity is double the size, so 4 items become a list with room for 8.
        if (!((AbstractMutableList)items).isMutable) {
            LongArrayList list = (LongArrayList)items;
            int size = list.size;
            message.zzk = list.withCapacity(size == 0 ? 10 : size * 2);
        }

        GeneratedMessage.addAll(values, message.zzk);
    }

    /**
     * Like setBackgroundInfo this takes null without a check, and getOverlay then falls back to
     * Overlay.getDefaultInstance().
     */
    public static void setOverlay(ConfigMessage17 message, Overlay value) {
        message.zzo = value;
        message.zze |= 0x100;
    }

    public static void setAnimation(ConfigMessage17 message, Animation value) {
        Objects.requireNonNull(value);
        message.zzq = value;
        message.zze |= 0x400;
    }

    public static void setLabel(ConfigMessage17 message, String value) {
        // requireNonNull throws before either zze or zzg changes, so a null label leaves the
        // message untouched.
        Objects.requireNonNull(value);
        message.zze |= 2;
        message.zzg = value;
    }

    public final Overlay getOverlay() {
        Overlay overlay = this.zzo;
        if (overlay == null) {
            overlay = Overlay.getDefaultInstance();
        }

        return overlay;
    }

    public final AdConfig getBackgroundInfo() {
        AdConfig backgroundInfo = this.zzl;
        if (backgroundInfo == null) {
            backgroundInfo = AdConfig.getDefaultInstanceShared();
        }

        return backgroundInfo;
    }

    /**
     * Dispatches on a method code: 1 returns the byte 1, 3 builds the MessageInfo from the decoded
     * entries and the default instance, 4 a new empty message, 5 a new builder, 6
     * DEFAULT_INSTANCE, and 2 or any other code returns null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fields = new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), NonZeroIntPredicate.INSTANCE, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
                ConfigMessage17 defaultInstance = DEFAULT_INSTANCE;
                String info = StringDecoder.decode("", "");
                return new MessageInfo(defaultInstance, info, fields);
            case 3:
                return new ConfigMessage17();
            case 4:
                return new ConfigMessage17Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ConfigMessage17 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.zzg;
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before newBuilder, getDefaultInstance or
        // dynamicMethod can read it.
        ConfigMessage17 defaultInstance = new ConfigMessage17();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage17.class, defaultInstance);
    }
}
