// Stand-in for an obfuscated class of the ads SDK: the SDK's shared executors; 〇8〇0 runs work in the
// background (the SDK's background pool, ads.core.ExecutorHolder).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class u30078o88_2 {
    public static final Executor 〇8〇0 = ads.core.ExecutorHolder.executor;

    private u30078o88_2() {
    }
}
