/*
 * Resolves a message class to its message info by calling dynamicMethod(3) on the class's
 * registered default instance, which ContainerMessage answers with a RawMessageInfo. hasFlag tells
 * callers beforehand whether resolve will accept a class.
 */
package app.flags;

import app.strings.XorCodec;

public final class MessageInfoFactory implements ClassResolver {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final Recordable resolve(Class cls) {
        if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                return (Recordable) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).dynamicMethod(3, null, null);
            } catch (Exception e) {
                // Any failure is rethrown unchecked, with the class name appended to the message
                // and the cause kept.
                throw new RuntimeException(XorCodec.decode("", "").concat(cls.getName()), e);
            }
        } else {
            throw new IllegalArgumentException(XorCodec.decode("", "").concat(cls.getName()));
        }
    }

    @Override
    public final boolean hasFlag(Class cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }
}
