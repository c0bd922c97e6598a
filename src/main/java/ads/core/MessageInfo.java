package ads.core;

/**
 * Holds a message's default instance, its layout string and object table, and decodes a flags
 * integer from the start of that string; bit 1 marks message-set form and bit 0 selects version 1
 * over 2.
 */
public final class MessageInfo implements StateSource {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // a hidden (blank) layout string carries no flags
        if (info.isEmpty()) {
            this.flags = 0;
            return;
        }
        char charAt = info.charAt(0);
        // A first character below 0xD800 is the whole flags value.
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // флаги закодированы по 13 бит на символ, пока символ не меньше 0xD800
        int index = 1;
        // Example: characters 0xE005 then 0x0003 give 5 from the first and then 5 | (3 << 13) =
        // 24581; a string that ends while characters stay at or above 0xD800 throws
        // StringIndexOutOfBoundsException.
        int value = charAt & 8191;
        int shift = 13;
        while (true) {
            int next = index + 1;
            charAt = info.charAt(index);
            if (charAt < '\ud800') {
                this.flags = value | (charAt << shift);
                return;
            } else {
                value |= (charAt & 8191) << shift;
                shift += 13;
                index = next;
            }
        }
    }

    @Override
    public final boolean isMessageSet() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final MessageLite getSnapshot() {
        return this.defaultInstance;
    }

    @Override
    public final int getVersion() {
        // Flags with bit 0 set give 1; any other value, including 0 from an empty string, gives 2.
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
