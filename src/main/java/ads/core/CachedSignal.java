/*
 * A generated lite message with five fields, each setter recording a presence bit in bitField. The
 * message runtime calls dynamicMethod to get the default instance, new instances, new builders and
 * the field table; newSignalBuilder, parseFrom and getPayload all go through that runtime.
 */
package ads.core;

import strings.StringDecoder;

/** A cached signal-collector program: its key, label, time written, time to live and size. */
public final class CachedSignal extends GeneratedMessage<CachedSignal, RequestBuilder3> implements MessageLite {
    private static final CachedSignal DEFAULT_INSTANCE = new CachedSignal();
    private int bitField;
    private String key = "";
    private String value = "";
    private long timestamp;
    private long ttl;
    private long size;

    static {
        // Registers the default instance under the class as soon as the class loads, before any
        // builder or parse call looks it up.
        GeneratedMessage.registerDefaultInstance(CachedSignal.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // The selector is shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // message, 5 a new builder, 6 the default instance and anything else null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new CachedSignal();
            case 4:
                return new RequestBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static CachedSignal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestBuilder3 newSignalBuilder() {
        // The cast relies on the builder being a RequestBuilder3, which is what dynamicMethod's
        // builder case creates.
        return (RequestBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static CachedSignal parseFrom(ByteString data) {
        // Parses against the shared default instance with an empty extension registry.
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public static void setKey(CachedSignal message, String key) {
        // Presence bits are key 1, value 2, timestamp 4, ttl 8 and size 16; setting key and ttl
        // leaves bitField at 9.
        message.bitField |= 1;
        message.key = key;
    }

    public static void setValue(CachedSignal message, String value) {
        message.bitField |= 2;
        message.value = value;
    }

    public static void setTimestamp(CachedSignal message, long timestamp) {
        message.bitField |= 4;
        message.timestamp = timestamp;
    }

    public static void setTtl(CachedSignal message, long ttl) {
        message.bitField |= 8;
        message.ttl = ttl;
    }

    public static void setSize(CachedSignal message, long size) {
        message.bitField |= 16;
        message.size = size;
    }

    public final String getKey() {
        return key;
    }

    /** This message in its serialized form. */
    public final ByteString getPayload() {
        // Serializes the message with toByteArray and copies the bytes into a new ByteString.
        return ByteString.copyFrom(toByteArray());
    }
}
