/*
 * Tells whether the code runs on Android by matching the java.vendor system property; a missing
 * property gives false.
 */
package env;

/** Facts about the runtime the code runs on. */
public final class Environment {
    private Environment() {
    }

    /** Whether this is an Android runtime, whose older versions need their own cipher parameters. */
    public static boolean needsVersionCheck() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }
}
