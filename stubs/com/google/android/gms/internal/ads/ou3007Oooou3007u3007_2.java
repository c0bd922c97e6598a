// Stand-in for an obfuscated class of the ads SDK: the media code's assertions (argument, state,
// index, not-null checks), MIME type tests, the shared background scheduler and the package whose
// activities count as this app's own.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ou3007Oooou3007u3007_2 {
    private static ScheduledExecutorService scheduler;

    private ou3007Oooou3007u3007_2() {
    }

    /** checkArgument. */
    public static void Oo(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkArgument with a message. */
    public static void O〇o8ooOo〇(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** checkState. */
    public static void 〇8〇0(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkIndex: hands back {@code index} when 0 <= index < size. */
    public static int O8〇oO8〇88(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /** checkStateNotNull: hands back its argument, throws IllegalStateException on null. */
    public static <T> T 〇o〇0O〇0O(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    /** Checks the first {@code length} items are not null; hands back the array. */
    public static <T> T[] 〇00oOOo(T[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException();
            }
        }
        return array;
    }

    /** True for an audio MIME type. */
    public static boolean 〇〇(String mimeType) {
        return topLevelType(mimeType).equals("audio");
    }

    /** True for a video MIME type. */
    public static boolean Oo0(String mimeType) {
        return topLevelType(mimeType).equals("video");
    }

    private static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return "";
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? "" : mimeType.substring(0, slash);
    }

    /** The shared background scheduler. */
    public static synchronized ScheduledExecutorService 〇O8() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, ou3007Oooou3007u3007_2.class.getSimpleName());
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler;
    }

    /** This app's package name. */
    public static String 〇oO(Context context) {
        return context.getPackageName();
    }
}
