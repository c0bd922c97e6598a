// Stand-in for an obfuscated class of the ads SDK: the base of the SDK's listener sets. It holds each
// listener with the executor to call it on (ads.core.ValueExecutorPair entries; any other entry is
// taken as a listener called in place) and o〇8oo〇O8(action) calls the action (an ads.core.Listener)
// on every listener on its executor; a failing listener does not stop the others.
package com.google.android.gms.internal.ads;

import ads.core.Listener;
import ads.core.ValueExecutorPair;

import app.util3.AppLog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class OO0OoO08O_2<L> {
    private final Map<L, Executor> listeners = new LinkedHashMap<>();

    protected OO0OoO08O_2(Set<?> entries) {
        for (Object entry : entries) {
            if (entry instanceof ValueExecutorPair) {
                ValueExecutorPair<L> pair = (ValueExecutorPair<L>) entry;
                OO(pair.value, pair.executor);
            } else {
                OO((L) entry, Runnable::run);
            }
        }
    }

    /** Adds a listener called on {@code executor}. */
    public final synchronized void OO(L listener, Executor executor) {
        listeners.put(listener, executor);
    }

    /** Calls {@code action} on every listener, each on its executor. */
    public final synchronized void o〇8oo〇O8(Listener<L> action) {
        for (Map.Entry<L, Executor> entry : listeners.entrySet()) {
            L listener = entry.getKey();
            entry.getValue().execute(() -> {
                try {
                    action.onEvent(listener);
                } catch (Throwable t) {
                    AppLog.errorThrowable(String.valueOf(listener), t);
                }
            });
        }
    }
}
