/*
 * Protobuf-lite message for a report with two strings, two int counts, a repeated list of
 * EntryBuilder records and two long times. Each static setter writes one field and marks it
 * present in bitField. dynamicMethod gives the runtime the schema, new instances, builders and the
 * shared default instance registered at class load. The schema's object array lists
 * EntryBuilder.class as the element class of the repeated record field.
 */
package ads.core;

import java.util.List;

import strings.StringDecoder;

/**
 * The offline report of stored ad records: the app's package and the device model, the two stored
 * counts, the records themselves, the time now and the time stored with them.
 */
public final class RecordReport extends GeneratedMessage<RecordReport, MessageBuilderBase> implements MessageLite {
    private static final RecordReport DEFAULT_INSTANCE = new RecordReport();
    /**
     * Presence bits: 1 package name, 2 model, 4 first count, 8 second count, 16 current time, 32
     * stored time; the record list has no bit.
     */
    private int bitField;
    private String packageName = "";
    private String model = "";
    private int firstCount;
    /**
     * Starts as the shared empty list; setRecords checks isMutable and grows a new list before
     * adding whenever the current one is not mutable.
     */
    private ProtectedList<EntryBuilder> records = (ProtectedList<EntryBuilder>) (ProtectedList) ObjectArrayList.EMPTY;
    private int secondCount;
    private long currentTime;
    private long storedTime;

    static {
        GeneratedMessage.registerDefaultInstance(RecordReport.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // Request 1 reports initialized, 3 returns the schema, 4 a new message, 5 a builder and 6
        // the default; 2 and anything else return null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("", ""), new Object[]{
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), EntryBuilder.class,
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new RecordReport();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RecordReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setPackageName(RecordReport message, String value) {
        message.bitField |= 1;
        message.packageName = value;
    }

    public static void setModel(RecordReport message, String value) {
        message.bitField |= 2;
        message.model = value;
    }

    public static void setFirstCount(RecordReport message, int value) {
        // The bit is set even when value is the field's default, such as zero, so the count is
        // still marked present.
        message.bitField |= 4;
        message.firstCount = value;
    }

    /** Adds the records to those already in the report. */
    public static void setRecords(RecordReport message, List<EntryBuilder> values) {
        if (!message.records.isMutable()) {
            message.records = GeneratedMessage.growList(message.records);
        }
        message.records.addAll(values);
    }

    public static void setSecondCount(RecordReport message, int value) {
        message.bitField |= 8;
        message.secondCount = value;
    }

    public static void setCurrentTime(RecordReport message, long value) {
        message.bitField |= 16;
        message.currentTime = value;
    }

    public static void setStoredTime(RecordReport message, long value) {
        message.bitField |= 32;
        message.storedTime = value;
    }
}
