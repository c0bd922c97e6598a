/*
 * Protocol-buffer-lite style message with an int flags field and an HmacKeyFormat details field,
 * registered with GeneratedMessage through one shared default instance. Static helpers write
 * fields directly, and dynamicMethod answers the runtime's per-operation requests.
 */
package ads.core;

import java.util.Objects;

public final class ViewTrackingMessage extends GeneratedMessage<ViewTrackingMessage, OptionsBuilder> implements MessageLite {
    private static final ViewTrackingMessage DEFAULT_INSTANCE = new ViewTrackingMessage();
    private int flags;
    private HmacKeyFormat details;

    static {
        GeneratedMessage.registerDefaultInstance(ViewTrackingMessage.class, DEFAULT_INSTANCE);
    }

    public final int getFlags() {
        return this.flags;
    }

    /**
     * Never returns null: an unset details field yields HmacKeyFormat's default instance.
     */
    public final HmacKeyFormat getDetails() {
        HmacKeyFormat details = this.details;
        if (details == null) return HmacKeyFormat.getDefaultInstance();
        return details;
    }

    public static void clearFlags(ViewTrackingMessage message) {
        message.flags = 0;
    }

    /**
     * A null details value fails here with NullPointerException instead of being stored.
     */
    public static void setDetails(ViewTrackingMessage message, HmacKeyFormat details) {
        Objects.requireNonNull(details);
        message.details = details;
    }

    public static ViewTrackingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses against DEFAULT_INSTANCE using the partial parse.
     */
    public static ViewTrackingMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The code is shifted down by one: 1 returns the byte 1, 3 builds MessageInfo from two
        // decoded names, 4 a new empty message, 5 a builder, 6 the shared default; 2 and any other
        // code return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[2];
                objects[0] = StringTable.StringDecoder.O8〇oO8〇88("", "");
                objects[1] = StringTable.StringDecoder.O8〇oO8〇88("", "");
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ViewTrackingMessage();
            case 4:
                return new OptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
