/*
 * Message holding a timestamp, a title and a byte payload on top of GeneratedMessage. The static
 * block creates one default instance and registers it. dynamicMethod answers the runtime with that
 * instance, a new message, a builder or schema information, depending on the code.
 */
package ads.core;

import stringtable.StringDecoder;

public final class PageMessage extends GeneratedMessage<PageMessage, ConfigSelectorBuilder> implements ConfigProvider2 {
    private static final PageMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: bit 0 (value 1) marks the timestamp as set, as read by hasTimestamp.
     */
    private int bitField;

    private long timestamp;
    private String title = "";
    private ByteString data = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new PageMessage();
        GeneratedMessage.registerDefaultInstance(PageMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object dynamicMethod(int method, Object node, Object ln) {
        // Shifting by one maps code 1 to case 0, which returns 1; code 2 and any unlisted code
        // fall to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = StringDecoder.decode("", "");
                objArr[1] = StringDecoder.decode("", "");
                objArr[2] = StringDecoder.decode("", "");
                objArr[3] = StringDecoder.decode("", "");
                // Schema built from the default instance, one encoded string and four entries.
                return new MessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("", ""), objArr);
            case 3:
                return new PageMessage();
            case 4:
                return new ConfigSelectorBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static PageMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static PageMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads 0 until assigned; use hasTimestamp to tell unset from a real zero.
     */
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }
}
