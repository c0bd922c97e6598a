/*
 * A message holding two lists, of ItemBatch and of ProtoConfig, plus an id whose presence is bit 1
 * of bitField. Both lists start as ObjectArrayList.EMPTY and are swapped for a mutable list before
 * the first write through setBatch or setConfig. dynamicMethod answers the base class's requests
 * by code: a marker byte, the message info, a new instance, a builder or the shared default.
 */
package app.flags;

import java.util.List;

import app.strings.XorCodec;
import java.util.Objects;

/** A container rule: the event batches and config entries it applies to. */
public final class Rule extends GeneratedMessageLite implements ConfigProvider {
    private static final Rule DEFAULT_INSTANCE;
    private ProtoList batches = ObjectArrayList.EMPTY;
    private ProtoList configs = ObjectArrayList.EMPTY;
    private int bitField;
    private int id;

    public final boolean hasId() {
        return (this.bitField & 1) != 0;
    }

    public final int getId() {
        return this.id;
    }

    public final List getBatchList() {
        return this.batches;
    }

    public final List getConfigList() {
        return this.configs;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Rule.class, DEFAULT_INSTANCE = new Rule());
    }

    public static Rule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBatchCount() {
        return this.batches.size();
    }

    public final ItemBatch getBatch(int index) {
        return (ItemBatch) this.batches.get(index);
    }

    /**
     * set replaces the element at an existing index rather than appending.
     */
    public static void setBatch(Rule rule, int index, ItemBatch value) {
        Objects.requireNonNull(value);
        // Every new Rule starts with the same EMPTY list, so it is replaced by a mutable list from
        // growList before any write.
        if (!rule.batches.isMutable()) {
            rule.batches = GeneratedMessageLite.growList(rule.batches);
        }
        rule.batches.set(index, value);
    }

    public final int getConfigCount() {
        return this.configs.size();
    }

    public final ProtoConfig getConfig(int index) {
        return (ProtoConfig) this.configs.get(index);
    }

    public static void setConfig(Rule rule, int index, ProtoConfig value) {
        Objects.requireNonNull(value);
        if (!rule.configs.isMutable()) {
            rule.configs = GeneratedMessageLite.growList(rule.configs);
        }
        rule.configs.set(index, value);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one before matching; code 2 (case 1) and any code above 6 fall
        // through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{
                        XorCodec.decode("", ""), ItemBatch.class, XorCodec.decode("", ""), ProtoConfig.class});
            case 3:
                return new Rule();
            case 4:
                return new EventRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
