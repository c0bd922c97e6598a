/*
 * Message type with an int, a string name, a boolean and a repeated object list. It follows the
 * GeneratedMessageLite pattern: a default instance is registered at class load, and a
 * dynamicMethod switch supplies metadata and new objects. bitField records which fields are
 * present: bit 1 for value, 2 for name and 4 for enabled. A fresh message has an empty name and
 * the shared empty list.
 */
package app.flags;

import java.util.List;

import app.strings.XorCodec;

public final class MessageWithItems extends GeneratedMessageLite implements ConfigProvider {
    private static final MessageWithItems DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private ProtoList items;
    private String name;
    private int value;

    static {
        MessageWithItems messageWithItems = new MessageWithItems();
        DEFAULT_INSTANCE = messageWithItems;
        GeneratedMessageLite.registerDefaultInstance(MessageWithItems.class, messageWithItems);
    }

    public MessageWithItems() {
        this.name = "";
        this.items = ObjectArrayList.EMPTY;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is 1-based: 1 gives byte 1, 3 the field description including
        // ValueKindVerifier, 4 a fresh message, 5 a new DefaultConfig, 6 the default instance, and
        // anything else null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {XorCodec.decode("", ""),
                        XorCodec.decode("", ""), ValueKindVerifier.INSTANCE,
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", "")};
                MessageWithItems messageWithItems = DEFAULT_INSTANCE;
                return new RawMessageInfo(messageWithItems, XorCodec.decode("", ""), objArr);
            case 3:
                return new MessageWithItems();
            case 4:
                return new DefaultConfig();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static MessageWithItems getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static MessageWithItems defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getValueKind() {
        // 0 stands for an unrecognized number; it is reported as 1
        int kind = ValueKind.forNumber(this.value);
        return kind == 0 ? 1 : kind;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasName() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 4) != 0;
    }
}
