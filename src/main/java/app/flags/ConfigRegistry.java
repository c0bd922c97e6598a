/*
 * One event parameter as a protobuf-lite message: a name, one scalar value (string, long, float or
 * double), and a list of nested parameters for arrays. Presence is tracked in bitField. The static
 * setters set a bit together with its value, and the clear helpers reset both. The items list
 * starts as the shared immutable EMPTY and is swapped for a growable copy before the first add.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.List;
import java.util.Objects;

/** One parameter of a logged event: its name and its string, integer or real value. */
public final class ConfigRegistry extends GeneratedMessageLite implements ConfigProvider {
    private static final ConfigRegistry DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 name, 2 stringValue, 4 longValue, 8 doubleValue, 16 floatValue. The has
     * methods test only these bits, so a value that was explicitly set to its default still counts
     * as present.
     */
    private int bitField;
    private String name = "";
    private String stringValue = "";
    private long longValue;
    private double doubleValue;
    private float floatValue;
    /** The nested parameters of an array value (one message per array element). */
    private ProtoList items = ObjectArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigRegistry.class, DEFAULT_INSTANCE = new ConfigRegistry());
    }

    public static ConfigRegistry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueBuilder newBuilder() {
        // createBuilder calls dynamicMethod(5), which this class answers with a new ValueBuilder.
        // The cast relies on that.
        return (ValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ConfigRegistry registry, String value) {
        // Null is rejected before the bit is set, so neither the field nor the bit changes when
        // this throws.
        Objects.requireNonNull(value);
        registry.bitField |= 1;
        registry.name = value;
    }

    public static void setLabel(ConfigRegistry registry, String value) {
        Objects.requireNonNull(value);
        registry.bitField |= 2;
        registry.stringValue = value;
    }

    /**
     * Long values need no null check; the bit is set even for 0, so hasLongValue stays true.
     */
    public static void setTimestamp(ConfigRegistry registry, long value) {
        registry.bitField |= 4;
        registry.longValue = value;
    }

    public static void setRealValue(ConfigRegistry registry, double value) {
        registry.bitField |= 8;
        registry.doubleValue = value;
    }

    private void ensureItemsMutable() {
        // A list that is not mutable, such as the shared EMPTY, is replaced by growList's copy.
        // That copy has capacity 10 when the list is empty and double the size otherwise, so 4
        // items give capacity 8.
        if (!this.items.isMutable()) {
            this.items = GeneratedMessageLite.growList(this.items);
        }
    }

    public static void appendItem(ConfigRegistry registry, ConfigRegistry item) {
        // The null check runs before the list is made mutable, so a rejected item leaves items
        // exactly as it was.
        Objects.requireNonNull(item);
        registry.ensureItemsMutable();
        registry.items.add(item);
    }

    public static void addAllItems(ConfigRegistry registry, Iterable values) {
        registry.ensureItemsMutable();
        for (Object value : values) {
            // Elements are checked one at a time as they are added. A null partway through throws
            // after the earlier elements are already in the list.
            Objects.requireNonNull(value);
            registry.items.add(value);
        }
    }

    // Each value kind is cleared before a parameter gets a new value.
    public static void clearKind(ConfigRegistry registry) {
        registry.bitField &= ~2;
        // Resets from DEFAULT_INSTANCE, so a cleared string reads the same as one that was never
        // set.
        registry.stringValue = DEFAULT_INSTANCE.stringValue;
    }

    public static void clearLabel(ConfigRegistry registry) {
        // Clears the long value and bit 4, whatever the method name says.
        registry.bitField &= ~4;
        registry.longValue = 0L;
    }

    public static void clearNumber(ConfigRegistry registry) {
        // Clears the float value and bit 16; floatValue has no setter among these static helpers.
        registry.bitField &= ~16;
        registry.floatValue = 0.0f;
    }

    public static void clearFlagValue(ConfigRegistry registry) {
        // Clears the double value and bit 8.
        registry.bitField &= ~8;
        registry.doubleValue = 0.0d;
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final List getItemsList() {
        // Returns the field itself, not a copy. After an add swaps in a grown list, a list fetched
        // earlier no longer reflects new items.
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasStringValue() {
        return (this.bitField & 2) != 0;
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final boolean hasLongValue() {
        return (this.bitField & 4) != 0;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    public final boolean hasFloatValue() {
        return (this.bitField & 16) != 0;
    }

    public final float getFloatValue() {
        return this.floatValue;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField & 8) != 0;
    }

    public final double getDoubleValue() {
        return this.doubleValue;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Operation 3 returns schema info that pairs the info string with five field-name
                // entries for the message layout.
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{
                        XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")});
            case 3:
                return new ConfigRegistry();
            case 4:
                // Operation 5 returns a new ValueBuilder; createBuilder, toBuilder and newBuilder
                // all get their builder here.
                return new ValueBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
