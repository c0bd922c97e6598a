// Stand-in for an obfuscated class of Play services (common.internal): the Preconditions helpers
// under their obfuscated names. Each hands on to com.google.android.gms.common.internal.Preconditions
// of play-services-basement.
package com.google.android.gms.common.internal;

import android.os.Handler;

public final class u3007o0u3007o0_2 {
    private u3007o0u3007o0_2() {
    }

    /** checkNotNull. */
    public static <T> T 〇o〇0O〇0O(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull with a message. */
    public static <T> T 〇〇(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** checkNotEmpty. */
    public static String 〇oO(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    /** checkArgument. */
    public static void O8〇oO8〇88(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkState. */
    public static void 〇00oOOo(boolean expression) {
        Preconditions.checkState(expression);
    }

    /** checkState with a message. */
    public static void 〇Ooo(boolean expression, Object message) {
        Preconditions.checkState(expression, message);
    }

    /** Must run on the main thread. */
    public static void 〇o0〇o0(String message) {
        Preconditions.checkMainThread(message);
    }

    /** Must not run on the main thread. */
    public static void 〇O(String message) {
        Preconditions.checkNotMainThread(message);
    }

    /** Must run on the handler's thread. */
    public static void 〇O8(Handler handler) {
        Preconditions.checkHandlerThread(handler);
    }
}
