/*
 * A message class with a static default instance, which is registered when the class loads. The
 * runtime reaches builders, new instances and message info through dynamicMethod. parseFrom and
 * getDefaultInstance both start from that shared instance.
 */
package ads.core;

/** A nested part of the configuration in ConfigMessage17. */
public final class Overlay extends GeneratedMessage<Overlay, MessageBuilderBase> {
    private static final Overlay DEFAULT_INSTANCE;

    static {
        Overlay instance = new Overlay();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(Overlay.class, instance);
    }


    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The switch is on method minus 1. Method 1 returns the initialized flag, 3 the message
        // info, 4 a new instance, 5 a builder and 6 the default instance. Method 2 and every other
        // value give null.
        switch (method - 1) {
            case 0:
                // Always reports the message as initialized.
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Overlay();
            case 4:
                return new MessageBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Parses partially, using the default instance as the template. The extension registry is
     * passed through unchanged.
     */
    public static Overlay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Overlay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
