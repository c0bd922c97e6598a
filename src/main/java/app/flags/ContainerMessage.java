/*
 * Protobuf-lite message for a config container: name, version and extra strings, an enabled flag,
 * an update time, and lists of SettingsMessage items, tags, pairs and rules. Presence of name and
 * updatedAt is tracked in bits 1 and 2 of bitField0. Parsing and serialization are driven by the
 * RawMessageInfo built in dynamicMethod. The static helpers change fields directly, and because
 * every list starts as the shared ObjectArrayList.EMPTY, setItem copies the list before its first
 * write.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.List;

public final class ContainerMessage extends GeneratedMessageLite implements ConfigProvider {
    /**
     * Registered with GeneratedMessageLite in the static block, so
     * GeneratedMessageLite.getDefaultInstance(ContainerMessage.class) can find it.
     */
    private static final ContainerMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long updatedAt;
    private int itemCount;
    private boolean enabled;
    private String name = "";
    /**
     * Field initializers run in order, so itemList and tagList alias this same EMPTY list, and
     * ruleList aliases pairList.
     */
    private ProtoList defaultList = ObjectArrayList.EMPTY;
    private ProtoList itemList = defaultList;
    private ProtoList tagList = defaultList;
    private String extra = "";
    private ProtoList pairList = defaultList;
    private ProtoList ruleList = pairList;
    private String version = "";

    static {
        ContainerMessage containerMessage = new ContainerMessage();
        DEFAULT_INSTANCE = containerMessage;
        GeneratedMessageLite.registerDefaultInstance(ContainerMessage.class, containerMessage);
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final List getDefaultList() {
        return this.defaultList;
    }

    public final SettingsMessage getItem(int index) {
        // Casts on read, so the list must hold only SettingsMessage values, as setItem stores.
        return (SettingsMessage) this.itemList.get(index);
    }

    public final int getItemCount() {
        return this.itemList.size();
    }

    public final List getTagList() {
        return this.tagList;
    }

    public final boolean hasUpdatedAt() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getVersion() {
        return this.version;
    }

    public final List getPairList() {
        return this.pairList;
    }

    public final int getPairCount() {
        return this.pairList.size();
    }

    public final List getRuleList() {
        return this.ruleList;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    /** The app's own upload host prefix, when the config names one. */
    public final String getExtra() {
        return this.extra;
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // Index 1: initialization state, 3: message info, 4: new message, 5: new builder, 6: default instance
        switch (i - 1) {
            case 0:
                // A memoized value of 1 reports the message as already initialized.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // RawMessageInfo reads these strings and nested message classes together with the
                // info string, in this order; reordering them breaks the field mapping.
                Object[] objects = {XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), ClientInfo.class, XorCodec.decode("", ""), SettingsMessage.class, XorCodec.decode("", ""), Rule.class, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), SettingsList.class, XorCodec.decode("", ""), ConfigMessage3.class, XorCodec.decode("", "")};
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), objects);
            case 3:
                return new ContainerMessage();
            case 4:
                return new ContainerMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ContainerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContainerMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContainerMessageBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (ContainerMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearRuleList(ContainerMessage message) {
        // Resets to the shared EMPTY list instead of clearing in place, so a list shared with
        // another message is never modified.
        message.ruleList = ObjectArrayList.EMPTY;
    }

    public static void clearTagList(ContainerMessage message) {
        message.tagList = ObjectArrayList.EMPTY;
    }

    public static void setItem(ContainerMessage message, int index, SettingsMessage value) {
        ProtoList list = message.itemList;
        // Copy the shared list before the first write
        if (!list.isMutable()) {
            message.itemList = GeneratedMessageLite.growList(list);
        }
        // List.set only replaces an existing position and does not append, so index must be below
        // getItemCount().
        message.itemList.set(index, value);
    }
}
