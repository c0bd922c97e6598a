/*
 * A message with no fields whose dynamicMethod gives KeysetTemplateFactory(1) as its builder and a
 * layout built from XorCodec.
 */
package ads.core;

import app.strings.XorCodec;

/** A protobuf message built by {@link KeysetTemplateFactory} (variant 1); the app reads none of its fields, so it has none of its own. */
public final class AlternateConfig extends GeneratedMessage<AlternateConfig, KeysetTemplateFactory> {
    /**
     * Assigned in its initializer, which runs before the static block below because both run in
     * text order, so the registered instance is never null.
     */
    private static final AlternateConfig DEFAULT_INSTANCE = new AlternateConfig();

    static {
        GeneratedMessage.registerDefaultInstance(AlternateConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new AlternateConfig();
            case 4:
                // Each builder request gets a new KeysetTemplateFactory with the argument 1.
                return new KeysetTemplateFactory(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AlternateConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
