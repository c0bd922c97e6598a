/*
 * Message holding a settings submessage and a list of items, registered with its default instance
 * when the class loads. dynamicMethod serves the runtime with the same code mapping as ClientInfo,
 * and ConfigMessage5.class is among its schema objects.
 */
package app.flags;

import app.strings.XorCodec;

import java.util.List;

public final class SettingsList extends GeneratedMessageLite implements ConfigProvider {
    private static final SettingsList DEFAULT_INSTANCE = new SettingsList();
    private int bitField;
    private MessageList settings;
    /**
     * Starts as the shared empty list, so getItems does not return null before any items are set.
     */
    private ProtoList items = ObjectArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsList.class, DEFAULT_INSTANCE);
    }

    public static SettingsList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 4 (case 3) gives a new empty message, code 5 (case 4) a SettingsListBuilder, and
        // code 6 (case 5) the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        XorCodec.decode("", ""),
                        new Object[]{XorCodec.decode("", ""), XorCodec.decode("", ""), ConfigMessage5.class, XorCodec.decode("", "")});
            case 3:
                return new SettingsList();
            case 4:
                return new SettingsListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final List getItems() {
        return this.items;
    }

    public final MessageList getSettings() {
        // An unset settings field reads as MessageList's default instance rather than as null.
        MessageList messageList = this.settings;
        return messageList == null ? MessageList.getDefaultInstance() : messageList;
    }
}
