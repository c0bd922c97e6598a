/*
 * A field-less protobuf-lite message type. Loading the class registers its default instance, and
 * dynamicMethod answers the numbered operations. Because operation 5 returns null, this type has
 * no builder, unlike ConfigRegistry.
 */
package app.flags;

import app.strings.XorCodec;

/** The settings sub-message of ConfigMessage4; no code here reads its fields. */
public final class FeatureFlag extends GeneratedMessageLite implements ConfigProvider {
    private static final FeatureFlag DEFAULT_INSTANCE;

    static {
        GeneratedMessageLite.registerDefaultInstance(FeatureFlag.class, DEFAULT_INSTANCE = new FeatureFlag());
    }

    public static FeatureFlag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new FeatureFlag();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
