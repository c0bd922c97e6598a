/*
 * Holds a stored file's name, label, timestamp, time to live and size, with "" and 0 as defaults,
 * readable only through getters; instances come from parseFrom, newBuilder or the shared default
 * instance.
 */
package ads.core;

/** A stored file's entry: its name, label, timestamp, time to live and size. */
public final class Config3 extends GeneratedMessage<Config3, MessageBuilderBase> {
    private static final Config3 DEFAULT_INSTANCE;

    static {
        Config3 instance = new Config3();
        DEFAULT_INSTANCE = instance;
        // Registered when the class loads, before any parseFrom call can use it.
        GeneratedMessage.registerDefaultInstance(Config3.class, instance);
    }

    private String name = "";
    private String label = "";
    private long timestamp;
    private long ttl;
    private long size;

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is shifted down by one: method 4, for example, lands on case 3 and
        // yields a new empty Config3, and unlisted numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Config3();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final long getTtl() {
        return ttl;
    }

    public final long getSize() {
        return size;
    }

    public static Config3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        // Partial parsing, so missing fields keep their defaults instead of failing the parse.
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Config3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
