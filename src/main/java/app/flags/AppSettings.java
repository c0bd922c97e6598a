/*
 * A message type with a storage submessage, a network submessage, a title string and an enabled
 * flag. Separate bits in bitField record whether each of these is set. Its one default instance is
 * created and registered when the class loads. dynamicMethod answers generic operations by number:
 * an init marker, schema info, a new instance, an ItemBuilder or the default instance.
 */
package app.flags;

import app.strings.XorCodec;

public final class AppSettings extends GeneratedMessageLite
        implements ConfigProvider
{
    private static final AppSettings DEFAULT_INSTANCE;
    /**
     * Presence bits read by the has* methods: 1 network, 2 enabled flag, 4 storage, 8 title.
     */
    private int bitField;
    private ConfigMessage storage_;
    private MessageWithItems network_;
    /**
     * Starts as the empty string, so getTitle never returns null unless setTitle stores null.
     */
    private String title_ = "";
    private boolean enabled_;

    public final ConfigMessage getStorage() {
        ConfigMessage localConfigMessage = this.storage_;
        // Falls back to the shared default instance, so callers get a message even when storage
        // was never set.
        return localConfigMessage == null ? ConfigMessage.getDefaultInstance() : localConfigMessage;
    }

    public final MessageWithItems getNetwork() {
        MessageWithItems localMessageWithItems = this.network_;
        return localMessageWithItems == null ? MessageWithItems.getDefaultInstance() : localMessageWithItems;
    }

    static {
        DEFAULT_INSTANCE = new AppSettings();
        GeneratedMessageLite.registerDefaultInstance(AppSettings.class, DEFAULT_INSTANCE);
    }

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation numbers are shifted down by one. For example, method 4 reaches case 3 and
        // returns a fresh AppSettings. Method 2, and any number below 1 or above 6, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        XorCodec.decode("", "")};
                String info = XorCodec.decode("", "");
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new AppSettings();
            case 4:
                return new ItemBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AppSettings defaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets presence bit 8 together with the value, so hasTitle is true afterwards even if the
     * string is empty.
     */
    public static void setTitle(AppSettings paramAppSettings, String paramString)
    {
        paramAppSettings.bitField |= 8;
        paramAppSettings.title_ = paramString;
    }

    public final boolean hasTitle() {
        return (bitField & 8) != 0;
    }

    public final boolean hasNetwork() {
        return (bitField & 1) != 0;
    }

    public final boolean hasStorage() {
        return (bitField & 4) != 0;
    }

    public final boolean hasEnabledFlag() {
        return (bitField & 2) != 0;
    }

    public final String getTitle() {
        return title_;
    }

    public final boolean isEnabled() {
        return enabled_;
    }
}
