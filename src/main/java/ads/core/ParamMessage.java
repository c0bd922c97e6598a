/*
 * An empty-schema message that GeneratedMessage drives through dynamicMethod; the static block
 * registers DEFAULT_INSTANCE for this class, and getDefaultInstance returns that same shared
 * object.
 */
package ads.core;

import app.strings.XorCodec;

/** A protobuf message built by {@link ParamMessageBuilder} (any variant but 1); the app reads none of its fields, so it has none of its own. */
public final class ParamMessage extends GeneratedMessage<ParamMessage, ParamMessageBuilder> {
    private static final ParamMessage DEFAULT_INSTANCE = new ParamMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ParamMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        // Method numbers are 1-based: 1 yields byte 1 (always initialized), 3 message info with no
        // field objects, 4 a new message, 5 a variant-0 builder, 6 the default; 2 and any other
        // number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new ParamMessage();
            case 4:
                return new ParamMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ParamMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
