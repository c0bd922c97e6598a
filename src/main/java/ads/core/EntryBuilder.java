/*
 * Holds one recorded ad request as a protocol-buffer style message. The static block registers a
 * shared default instance, and dynamicMethod answers the runtime's numbered requests: the
 * initialised flag, the schema, a new instance, a new builder and the default. parseFrom builds an
 * instance from bytes through GeneratedMessage. Getters read fields directly, while the
 * message-typed and enum-typed fields are turned into a default or an enum value on each read.
 */
package ads.core;

import com.google.android.gms.internal.ads.u300780o_2;

import java.util.List;

import strings.StringDecoder;

/**
 * A stored record of one ad request kept for the offline report: its kind and time, where it went,
 * its categories, format, counts, size, origin, mode, state, duration, priority and source.
 */
public final class EntryBuilder extends GeneratedMessage<EntryBuilder, ConfigBuilder15> implements MessageLite {
    private static final EntryBuilder DEFAULT_INSTANCE = new EntryBuilder();
    private int bitField;
    private int type;
    private long timestamp;
    private AddressInfo address;
    /**
     * categories starts as the shared empty IntArrayList, so a fresh message reports an empty list
     * rather than null.
     */
    private IntList categories = IntArrayList.EMPTY;
    private int format;
    private int count;
    private int size;
    private int origin;
    private int mode;
    private int state;
    private long duration;
    private int priority;
    private int source;

    static {
        GeneratedMessage.registerDefaultInstance(EntryBuilder.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // Subtracting 1 maps method numbers 1 to 6 onto cases 0 to 5; number 2 (case 1) and
        // anything else fall to default and give null. Example: 4 becomes case 3 and returns a new
        // empty EntryBuilder.
        switch (dynamicMethod - 1) {
            case 0:
                // Returning 1 reports the message as initialised without checking any of its
                // fields.
                return (byte) 1;
            case 2:
                // The object array lists the names the schema binds to this class's private
                // fields, so renaming a field without updating it breaks parsing.
                return new MessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("", ""), new Object[]{
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new EntryBuilder();
            case 4:
                return new ConfigBuilder15();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static EntryBuilder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EntryBuilder parseFrom(byte[] data) {
        // Reads the whole array from offset 0 with the empty extension registry; a null array
        // throws NullPointerException at data.length before parsing starts.
        return GeneratedMessage.parseFromBytes(DEFAULT_INSTANCE, data, 0, data.length, ExtensionRegistryLite.getEmptyRegistry());
    }

    public final int getType() {
        return type;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final AddressInfo getAddress() {
        // An unset address reads as the shared default instance, so callers can chain getters
        // without null checks.
        return address == null ? AddressInfo.getDefaultInstance() : address;
    }

    /** The categories as their enum values; unknown numbers read as the unspecified one. */
    public final List<u300780o_2> getCategories() {
        // Each call wraps the stored IntList with u300780o_2::〇Ooo as the mapping function.
        return new MappedList<Integer, u300780o_2>(categories, u300780o_2::〇Ooo);
    }

    public final int getFormat() {
        return format;
    }

    public final int getCount() {
        return count;
    }

    public final int getSize() {
        return size;
    }

    public final int getOrigin() {
        return origin;
    }

    public final int getMode() {
        return mode;
    }

    public final int getState() {
        return state;
    }

    public final long getDuration() {
        return duration;
    }

    public final int getPriority() {
        return priority;
    }

    public final RecordSource getSource() {
        // source is stored as its number and turned into a RecordSource by forNumber on every
        // read.
        return RecordSource.forNumber(source);
    }
}
