/*
 * A message with no fields of its own. dynamicMethod hands the base class a message info with an
 * empty object array, fresh instances, a SavedStateHolder builder and the default instance
 * registered at class load.
 */
package app.flags;

import app.strings.XorCodec;

/** The message that SavedStateHolder builds; no code here reads its fields. */
public final class SavedStateMessage extends GeneratedMessageLite implements ConfigProvider {
    private static final SavedStateMessage DEFAULT_INSTANCE;

    static {
        GeneratedMessageLite.registerDefaultInstance(SavedStateMessage.class, DEFAULT_INSTANCE = new SavedStateMessage());
    }

    public static SavedStateMessage getDefaultInstance() {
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
                return new SavedStateMessage();
            case 4:
                // The builder is constructed with null, so no instance is passed to it from here.
                return new SavedStateHolder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
