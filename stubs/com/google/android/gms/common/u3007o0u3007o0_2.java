// Stand-in for an obfuscated class of Play services (common): the result of a package's certificate
// check, allowed or refused with a message and its cause.
package com.google.android.gms.common;

public class u3007o0u3007o0_2 {
    /** The allowed result. */
    public static final u3007o0u3007o0_2 〇o0〇o0 = new u3007o0u3007o0_2(true, null, null);

    /** Whether the package passed. */
    public final boolean O8〇oO8〇88;
    public final String message;
    public final Throwable cause;

    public u3007o0u3007o0_2(boolean allowed, String message, Throwable cause) {
        this.O8〇oO8〇88 = allowed;
        this.message = message;
        this.cause = cause;
    }

    /** A refusal with its message and cause. */
    public static u3007o0u3007o0_2 〇O8(String message, Throwable cause) {
        return new u3007o0u3007o0_2(false, message, cause);
    }

    /** The message of a refusal. */
    public String O8〇oO8〇88() {
        return message;
    }
}
