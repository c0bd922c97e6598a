// Stand-in for an obfuscated class of the ads SDK: the sender of an ad's tracking pings (made by
// ads.core.AdViewFactory). It keeps the context (〇8〇0), its executors (〇O8O00oo〇 runs work,
// scheduled retries go to the scheduler), the request pair and config, and the URL helpers that
// callers use (O〇0O8Oo, O〇8O08OOo, OoO08o, o〇0〇8o〇). 〇Ooo(n, v) retries n more times with
// ads.core.DelayedTask, one second apart.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.DelayedTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class u3007u30070ou3007u3007OOO_2 {
    public final Context 〇8〇0;
    public final Executor 〇O8O00oo〇;
    public final Object taskExecutor;
    public final Object scheduler;
    public final Object view;
    public final Object clickUrlHelper;
    public final Object viewState;
    public final Object decoder;
    public final ads.core.ComponentPair o〇0〇8o〇;
    public final ads.core.RemoteConfig2 OoO08o;
    public ads.core.UrlProcessor O〇0O8Oo;
    public ads.core.UrlDispatcher O〇8O08OOo;
    private int pending;

    public u3007u30070ou3007u3007OOO_2(Context context, Object executor, Object taskExecutor, Object scheduler, Object requestPair, Object config, Object urlHelper, Object dispatcher, Object view, Object clickUrlHelper, Object viewState, Object decoder, Object extra) {
        this.〇8〇0 = context;
        this.〇O8O00oo〇 = (Executor) executor;
        this.view = view;
        this.clickUrlHelper = clickUrlHelper;
        this.viewState = viewState;
        this.decoder = decoder;
        this.taskExecutor = taskExecutor;
        this.scheduler = scheduler;
        this.o〇0〇8o〇 = (ads.core.ComponentPair) requestPair;
        this.OoO08o = (ads.core.RemoteConfig2) config;
        this.O〇0O8Oo = (ads.core.UrlProcessor) urlHelper;
        this.O〇8O08OOo = (ads.core.UrlDispatcher) dispatcher;
    }

    /** Sends the pending pings now. */
    public synchronized void O8〇oO8〇88() {
        pending = 0;
    }

    /** Retries {@code remaining} more times. */
    public synchronized void 〇Ooo(int remaining, int value) {
        if (remaining <= 0) {
            return;
        }
        pending = remaining;
        DelayedTask retry = new DelayedTask(this, remaining, value, 1);
        if (scheduler instanceof ScheduledExecutorService) {
            ((ScheduledExecutorService) scheduler).schedule(retry, 1, TimeUnit.SECONDS);
        } else {
            〇O8O00oo〇.execute(retry);
        }
    }
}
