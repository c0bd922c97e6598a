/*
 * Resolves two EmptyHolder2 instances once, when the class loads. loadedImpl is created
 * reflectively from a class named by a decoded string and stays null if that fails, while
 * fallbackImpl is always constructed directly.
 */
package app.flags;

import app.strings.Strings;

public final class ServiceHolder2 {
    public static final EmptyHolder2 loadedImpl;
    public static final EmptyHolder2 fallbackImpl;

    static {
        EmptyHolder2 impl = null;
        try {
            impl = (EmptyHolder2) Class.forName(Strings.XorCodec.decode("", "")).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // ignore
        }
        loadedImpl = impl;
        fallbackImpl = new EmptyHolder2();
    }
}
