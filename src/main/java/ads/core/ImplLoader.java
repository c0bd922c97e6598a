/*
 * Runs once at class initialisation: reflectively constructs a ServiceImpl through the no-argument
 * constructor of the named class and swallows any exception, including a failed cast; fallbackImpl
 * is always a new plain ServiceImpl.
 */
package ads.core;

public final class ImplLoader {
    public static final ServiceImpl fallbackImpl;
    public static final ServiceImpl loadedImpl;

    static {
        // Stays null when the class cannot be loaded.
        ServiceImpl impl = null;
        try {
            impl = (ServiceImpl) Class.forName(StringTable.StringDecoder.O8〇oO8〇88("", "")).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        loadedImpl = impl;
        fallbackImpl = new ServiceImpl();
    }
}
