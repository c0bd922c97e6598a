package app.flags;

import app.strings.XorCodec;
import java.util.Objects;

/** One parameter of a logged event: its name and its string or integer value. */
public final class ConfigRegistry extends GeneratedMessageLite implements ConfigProvider {
    private static final ConfigRegistry DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private String label = "";
    private long timestamp;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigRegistry.class, DEFAULT_INSTANCE = new ConfigRegistry());
    }

    public static ConfigRegistry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueBuilder newBuilder() {
        return (ValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ConfigRegistry registry, String value) {
        Objects.requireNonNull(value);
        registry.bitField |= 1;
        registry.name = value;
    }

    public static void setLabel(ConfigRegistry registry, String value) {
        Objects.requireNonNull(value);
        registry.bitField |= 2;
        registry.label = value;
    }

    public static void setTimestamp(ConfigRegistry registry, long value) {
        registry.bitField |= 4;
        registry.timestamp = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[]{
                        XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")});
            case 3:
                return new ConfigRegistry();
            case 4:
                return new ValueBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
