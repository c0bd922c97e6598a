// Stand-in for an obfuscated class of the ads SDK: one name for several small objects made with a kind
// (base of ads.core.ProtoWriter2; a counter). As a callback of a future's outcome it logs a failure
// and counts the successes.
package com.google.android.gms.internal.ads;

import ads.core.ResultCallback15;

import app.util3.AppLog;

import java.util.concurrent.atomic.AtomicInteger;

public class Oou30070oO_2 implements ResultCallback15 {
    public final int kind;
    private final AtomicInteger successes = new AtomicInteger();

    public Oou30070oO_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Throwable throwable) {
        AppLog.errorThrowable(String.valueOf(kind), throwable);
    }

    @Override
    public void onSuccess(Object result) {
        successes.incrementAndGet();
    }
}
