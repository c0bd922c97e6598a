/*
 * Lite message for one stored stats record: static setters overwrite fields of a given instance,
 * parseFrom reads one from bytes, and dynamicMethod answers the base class's requests for the
 * default instance, new instances and builders.
 */
package ads.core;

/** A stored record of signal statistics: the entries, device settings, counters and when it was written. */
public final class StatsRecord extends GeneratedMessage<StatsRecord, MessageBuilderBase> {
    private static final StatsRecord DEFAULT_INSTANCE;

    static {
        // Assigned before it is registered, so the registry and getDefaultInstance hand out the
        // same object.
        StatsRecord instance = new StatsRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(StatsRecord.class, instance);
    }

    /**
     * Starts null; setEntries stores the caller's list reference itself, so later changes to that
     * list show up here.
     */
    private java.util.List entries;
    private int firstFlag;
    private int deviceValue;
    private long firstValue;
    private long secondValue;
    private int count;
    private com.google.android.gms.internal.ads.O8_2 digest;
    private MetadataHolder metadata;
    private int mode;
    private int purgeFlag;
    private long timestamp;
    private int secondFlag;

    /**
     * Returns the base builder type; no StatsRecord-specific builder class is used.
     */
    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The same shifted selector as StatsMessage: selector 3 hits case 2 and yields the schema
        // info, selector 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StatsRecord();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * No presence bits are kept: each setter just overwrites its field, so a value of 0 looks the
     * same as one never set.
     */
    public static void setEntries(StatsRecord message, java.util.List value) {
        message.entries = value;
    }

    public static void setFirstFlag(StatsRecord message, int value) {
        message.firstFlag = value;
    }

    public static void setDeviceValue(StatsRecord message, int value) {
        message.deviceValue = value;
    }

    public static void setFirstValue(StatsRecord message, long value) {
        message.firstValue = value;
    }

    public static void setSecondValue(StatsRecord message, long value) {
        message.secondValue = value;
    }

    public static void setCount(StatsRecord message, int value) {
        message.count = value;
    }

    public static void setDigest(StatsRecord message, com.google.android.gms.internal.ads.O8_2 value) {
        message.digest = value;
    }

    public static void setMetadata(StatsRecord message, MetadataHolder value) {
        message.metadata = value;
    }

    public static void setMode(StatsRecord message, int value) {
        message.mode = value;
    }

    public static void setPurgeFlag(StatsRecord message, int value) {
        message.purgeFlag = value;
    }

    public static void setTimestamp(StatsRecord message, long value) {
        message.timestamp = value;
    }

    public static void setSecondFlag(StatsRecord message, int value) {
        message.secondFlag = value;
    }

    /**
     * Parses with the default instance as the prototype, using the given extension registry.
     */
    public static StatsRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StatsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
