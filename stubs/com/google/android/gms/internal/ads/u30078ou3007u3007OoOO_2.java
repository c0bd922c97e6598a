// Stand-in for an obfuscated class of the ads SDK: the media box reader's logger base. A logger
// for a class is an ads.core.LogSink that writes through android.util.Log on a Dalvik/ART VM and
// through java.util.logging elsewhere.
package com.google.android.gms.internal.ads;

public abstract class u30078ou3007u3007OoOO_2 {
    public final int level;

    public u30078ou3007u3007OoOO_2(int level) {
        this.level = level;
    }

    /** Logs one message. */
    public abstract void 〇Ooo(String message);

    /** The logger for {@code cls}. */
    public static u30078ou3007u3007OoOO_2 〇O8(Class<?> cls) {
        String vm = System.getProperty("java.vm.name", "");
        boolean android = vm.toLowerCase(java.util.Locale.ROOT).contains("dalvik");
        return new ads.core.LogSink(cls.getSimpleName(), android ? 0 : 1);
    }
}
