/*
 * Keeps a list of ConfigRegistry items plus a label, two times and a count. Presence bits in
 * bitField mark the label (1), the timestamp (2) and the previous timestamp (4). All changes go
 * through static methods that take the message. The list mutators first call ensureItemsMutable,
 * so a shared empty or frozen list is never written in place, and the label and item setters
 * reject null. dynamicMethod serves the message runtime as in Message2, building a ListBuilder for
 * the builder request.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.List;
import java.util.Objects;

/** A logged event: its name, parameters, time, the time of the previous such event and a count. */
public final class PageInfo extends GeneratedMessageLite implements ConfigProvider {
    private static final PageInfo DEFAULT_INSTANCE;
    /**
     * Only the setters raise bits and nothing here lowers them; e.g. setTimestamp then setLabel
     * leaves 3.
     */
    private int bitField;
    private ProtoList items = ObjectArrayList.EMPTY;
    private String label = "";
    private long timestamp;
    /**
     * Holds the value of setPreviousTimestamp, read back by getDuration and flagged by
     * hasDuration.
     */
    private long duration;
    /**
     * No setter for count appears in this class, so getCount returns 0 on a new instance.
     */
    private int count;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageInfo.class, DEFAULT_INSTANCE = new PageInfo());
    }

    public static PageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListBuilder newBuilder() {
        return (ListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Swaps a frozen or shared-empty list for a growable copy; every list mutator below calls it
     * before writing.
     */
    private void ensureItemsMutable() {
        if (!this.items.isMutable()) {
            this.items = GeneratedMessageLite.growList(this.items);
        }
    }

    public static void addItem(PageInfo pageInfo, ConfigRegistry item) {
        Objects.requireNonNull(item);
        pageInfo.ensureItemsMutable();
        pageInfo.items.add(item);
    }

    /**
     * Replaces the item in place rather than inserting, so the number of items is unchanged.
     */
    public static void setItem(PageInfo pageInfo, int index, ConfigRegistry item) {
        Objects.requireNonNull(item);
        pageInfo.ensureItemsMutable();
        pageInfo.items.set(index, item);
    }

    public static void removeItem(PageInfo pageInfo, int index) {
        pageInfo.ensureItemsMutable();
        pageInfo.items.remove(index);
    }

    /**
     * Forwards to addItem, so it appends and rejects null the same way.
     */
    public static void addValue(PageInfo pageInfo, ConfigRegistry item) {
        addItem(pageInfo, item);
    }

    // Clears the parameters (callers then add the new ones with setItems).
    public static void setLabelFlag(PageInfo pageInfo) {
        // Assigns the shared EMPTY list instead of clearing, so a list handed out earlier by
        // getItemList keeps its contents.
        pageInfo.items = ObjectArrayList.EMPTY;
    }

    public static void setItems(PageInfo pageInfo, List values) {
        pageInfo.ensureItemsMutable();
        // Each value is null-checked as it is added, so a null midway throws after the earlier
        // values are already in the list.
        for (Object value : values) {
            Objects.requireNonNull(value);
            pageInfo.items.add(value);
        }
    }

    /**
     * Stores into duration and raises bit 4, which hasDuration tests.
     */
    public static void setPreviousTimestamp(PageInfo pageInfo, long value) {
        pageInfo.bitField |= 4;
        pageInfo.duration = value;
    }

    public static void setTimestamp(PageInfo pageInfo, long value) {
        pageInfo.bitField |= 2;
        pageInfo.timestamp = value;
    }

    public static void setLabel(PageInfo pageInfo, String value) {
        Objects.requireNonNull(value);
        pageInfo.bitField |= 1;
        pageInfo.label = value;
    }

    public final List getItemList() {
        return this.items;
    }

    public final ConfigRegistry getItem(int index) {
        return (ConfigRegistry) this.items.get(index);
    }

    /**
     * Never null: the field starts non-null and setLabel rejects null.
     */
    public final String getLabel() {
        return this.label;
    }

    /**
     * Tests bit 4, which only setPreviousTimestamp sets; e.g. after setTimestamp alone bitField is
     * 2 and this returns false.
     */
    public final boolean hasDuration() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Uses the same one-based request codes as Message2: 3 gives the info, 4 a new PageInfo, 5
        // a ListBuilder, 6 the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{
                        XorCodec.decode("", ""), XorCodec.decode("", ""), ConfigRegistry.class, XorCodec.decode("", ""),
                        XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")});
            case 3:
                return new PageInfo();
            case 4:
                return new ListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
