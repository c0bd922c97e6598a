/*
 * Mirrors ParamMessage but for builder variant 1: the static block registers DEFAULT_INSTANCE for
 * this class, and getDefaultInstance always returns that one shared object.
 */
package ads.core;

import app.strings.XorCodec;

/** A protobuf message built by {@link ParamMessageBuilder} (variant 1); the app reads none of its fields, so it has none of its own. */
public final class ParamMessageLite extends GeneratedMessage<ParamMessageLite, ParamMessageBuilder> {
    private static final ParamMessageLite DEFAULT_INSTANCE = new ParamMessageLite();

    static {
        GeneratedMessage.registerDefaultInstance(ParamMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        // Numbering starts at 1: 1 gives byte 1 (always initialized), 3 message info with no field
        // objects, 4 a new message, 5 a variant-1 builder, 6 the default; 2 and unknown numbers
        // give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new ParamMessageLite();
            case 4:
                return new ParamMessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ParamMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
