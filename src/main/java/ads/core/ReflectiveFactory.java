/*
 * Shared TypeRegistry for GeneratedMessage subclasses. supports answers whether a class is such a
 * subclass. findAdapter gets that class's default instance and asks it for its StateSource by
 * calling dynamicMethod with 3 and two null arguments.
 */
package ads.core;

import app.strings.XorCodec;

public final class ReflectiveFactory implements TypeRegistry {
    public static final ReflectiveFactory INSTANCE = new ReflectiveFactory();

    @Override
    public final StateSource findAdapter(Class<?> cls) {
        // Any other class fails with IllegalArgumentException; the length test only chooses
        // between adding the class name to a decoded message and using the decoded message alone.
        if (!GeneratedMessage.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            throw new IllegalArgumentException(name.length() != 0 ? XorCodec.decode("",
                    "").concat(name) : new String(XorCodec.decode("",
                    "")));
        }
        try {
            return (StateSource) GeneratedMessage.getDefaultInstance(cls.asSubclass(GeneratedMessage.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String name2 = cls.getName();
            throw new RuntimeException(name2.length() != 0 ? XorCodec.decode("",
                    "").concat(name2) : new String(XorCodec.decode("",
                    "")), e);
        }
    }

    @Override
    public final boolean supports(Class<?> messageType) {
        return GeneratedMessage.class.isAssignableFrom(messageType);
    }
}
