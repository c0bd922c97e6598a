/*
 * A generated message with two int fields, count and target, whose presence is tracked in
 * bitField. dynamicMethod answers the generated-message runtime's requests by number. The static
 * setters write the fields directly on a given instance.
 */
package ads.core;

import strings.StringDecoder;

/** The network part of a stored signal record: the connection kind (count) and its sub-kind (target). */
public final class MetadataHolder extends GeneratedMessage<MetadataHolder, MetadataBuilder> implements MessageLite {
    private static final MetadataHolder DEFAULT_INSTANCE = new MetadataHolder();
    private int bitField;
    private int count;
    private int target;

    static {
        // Registers the default instance when the class loads, so the runtime can find it by
        // class.
        GeneratedMessage.registerDefaultInstance(MetadataHolder.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // The request number is shifted down by one: 1 gives the initialized flag 1, 3 the message
        // info, 4 a new message, 5 a new builder and 6 the default instance; 2 and any other
        // number give null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Pairs the default instance with the info string and three decoded field names.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new MetadataHolder();
            case 4:
                return new MetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MetadataHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetadataBuilder newBuilder() {
        return (MetadataBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setCount(MetadataHolder message, int value) {
        // Bit 1 records that count was set, even when it is set to 0; target uses bit 2, so after
        // both setters run bitField is 3.
        message.bitField |= 1;
        message.count = value;
    }

    public static void setTarget(MetadataHolder message, int value) {
        message.bitField |= 2;
        message.target = value;
    }
}
