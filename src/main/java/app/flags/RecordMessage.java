/*
 * Holds a protobuf-lite style record with a name, a description, a timestamp, a count, a ratio and
 * a float field. Presence of the set fields is tracked by bits in bitField0. Static setters and
 * clearers take the target instance and update the value and its bit together, and the has methods
 * read those bits back. dynamicMethod answers the runtime's numbered requests with the shared
 * default instance, new instances, builders or message info.
 */
package app.flags;

import app.strings.Strings;
import java.util.Objects;

public final class RecordMessage extends GeneratedMessageLite implements ConfigProvider {
    /**
     * Created once in the static block and registered with GeneratedMessageLite; newBuilder, the
     * clearers and dynamicMethod all rely on this single instance.
     */
    private static final RecordMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 timestamp, 2 name, 4 description, 8 count, 32 ratio.
     */
    private int bitField0;
    private long count;
    private String description = "";
    private float floatValue;
    private String name = "";
    private double ratio;
    private long timestamp;

    static {
        RecordMessage recordMessage = new RecordMessage();
        DEFAULT_INSTANCE = recordMessage;
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, recordMessage);
    }

    public static void setDescription(RecordMessage recordMessage, String str) {
        // A null argument throws before either the bit or the field changes, so a failed call
        // leaves the record untouched.
        Objects.requireNonNull(str);
        recordMessage.bitField0 |= 4;
        recordMessage.description = str;
    }

    public static FlagsBuilder newBuilder() {
        FlagsBuilder builder = (FlagsBuilder) DEFAULT_INSTANCE.createBuilder();
        return builder;
    }

    public static void setName(RecordMessage recordMessage, String value) {
        Objects.requireNonNull(value);
        recordMessage.bitField0 |= 2;
        recordMessage.name = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // Method codes 1 to 6 map to cases 0 to 5, and any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The seven field objects and the info string are passed unchanged to
                // RawMessageInfo, together with the default instance.
                Object[] objects = new Object[]{Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")};
                String info = Strings.XorCodec.decode("", "");
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new RecordMessage();
            case 4:
                return new FlagsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void clearDescription(RecordMessage recordMessage) {
        // -5 is the complement of 4, so only the description bit is cleared; the text is reset to
        // the default instance's value.
        recordMessage.bitField0 &= -5;
        recordMessage.description = DEFAULT_INSTANCE.description;
    }

    public static void setTimestamp(RecordMessage recordMessage, long j) {
        recordMessage.bitField0 |= 1;
        recordMessage.timestamp = j;
    }

    public static void clearRatio(RecordMessage recordMessage) {
        // -33 is the complement of 32, so only the ratio bit is cleared.
        recordMessage.bitField0 &= -33;
        recordMessage.ratio = 0.0d;
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(RecordMessage recordMessage, long j) {
        recordMessage.bitField0 |= 8;
        recordMessage.count = j;
    }

    public static void clearCount(RecordMessage recordMessage) {
        // -9 is the complement of 8, so only the count bit is cleared.
        recordMessage.bitField0 &= -9;
        recordMessage.count = 0;
    }

    public static void setRatio(RecordMessage recordMessage, double d) {
        recordMessage.bitField0 |= 32;
        recordMessage.ratio = d;
    }

    public final boolean hasCount() {
        // Presence comes from the bit rather than the value, so a count explicitly set to 0 still
        // reports true.
        return (this.bitField0 & 8) != 0;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 32) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 4) != 0;
    }

    public final long getCount() {
        return this.count;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }
}
