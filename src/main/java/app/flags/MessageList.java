/*
 * Message type holding a list of items, with one shared default instance registered when the class
 * loads. dynamicMethod answers the message runtime's requests by number, and getItemsList returns
 * the stored list itself rather than a copy.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.List;

public final class MessageList extends GeneratedMessageLite implements ConfigProvider {
    private static final MessageList DEFAULT_INSTANCE;
    private ProtoList items;

    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method 1 returns 1, method 3 the schema info naming one field of type TagList, 4 a new
        // message, 5 a new builder and 6 the default instance; 2 and any other number return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{XorCodec.decode("",
                        ""), TagList.class});
            }
            case 3: {
                return new MessageList();
            }
            case 4: {
                return new MessageListBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
        }
        return null;
    }

    public static MessageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageList newInstance() {
        // Returns the shared default instance, not a new object.
        return DEFAULT_INSTANCE;
    }

    public final List getItemsList() {
        return this.items;
    }

    static {
        MessageList list = new MessageList();
        DEFAULT_INSTANCE = list;
        GeneratedMessageLite.registerDefaultInstance(MessageList.class, list);
    }

    public MessageList() {
        // Starts with the shared empty list until items are set.
        this.items = ObjectArrayList.EMPTY;
    }
}
