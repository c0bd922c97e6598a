// Stand-in for an obfuscated class of the ads SDK: the bridge from the ads SDK to the app's analytics
// (measurement) client. It holds the client (〇00oOOo) once one is bound, the cached app-instance id
// (〇o0〇o0) under its locks, tells whether analytics is there and enabled, logs events through the
// client and remembers calls that failed so they are not tried again.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import app.util3.AppLog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class O80_2 {
    /** Lock over the analytics client. */
    public final Object oo0〇OO〇O8 = new Object();
    /** Lock over the cached id. */
    public final Object 〇Ooo = new Object();
    /** The analytics client, null until bound. */
    public final AtomicReference<ads.core.ValueStore> 〇00oOOo = new AtomicReference<>();
    /** Cached app-instance id. */
    public String 〇o0〇o0;
    private final Set<String> failedCalls = ConcurrentHashMap.newKeySet();
    private volatile boolean disabled;

    /** True when an analytics client can be had in this app. */
    public static boolean O〇80Oo0O(Context context) {
        return context != null && context.getApplicationContext() != null;
    }

    /** True while analytics is bound and no call failed fatally. */
    public boolean oo0〇OO〇O8(Context context) {
        return !disabled && O〇80Oo0O(context) && 〇00oOOo.get() != null;
    }

    /** Hands the bundle of {@code event} to the client call named {@code call}; nothing happens while analytics is off. */
    public void 〇o0〇o0(String call, ads.core.BundleEvent event) {
        if (disabled || 〇00oOOo.get() == null || failedCalls.contains(call)) {
            return;
        }
        // Only logged in this stub: the SDK's bridge invokes the named method on the bound
        // analytics client, but here nothing reaches the client, even when one is bound.
        AppLog.debug(call + event.bundle);
    }

    /** A call to the client failed; a fatal failure turns the bridge off. */
    public void 〇O8(String call, boolean fatal) {
        if (failedCalls.add(call)) {
            AppLog.warn(call);
        }
        if (fatal) {
            disabled = true;
        }
    }

    /** The current screen's name from the client; null when analytics is off or the call fails. */
    public String 〇o〇0O〇0O(Context context) {
        ads.core.ValueStore client = oo0〇OO〇O8(context) ? 〇00oOOo.get() : null;
        try {
            return client == null ? null : client.getValue();
        } catch (RuntimeException e) {
            〇O8("getCurrentScreenName", false);
            return null;
        }
    }

    /** The current screen's class from the client; null when analytics is off or the call fails. */
    public String 〇O(Context context) {
        ads.core.ValueStore client = oo0〇OO〇O8(context) ? 〇00oOOo.get() : null;
        try {
            return client == null ? null : client.getLabel();
        } catch (RuntimeException e) {
            〇O8("getCurrentScreenClass", false);
            return null;
        }
    }

    /** The app id of the analytics client; null when analytics is off or the call fails. */
    public String Oo0(Context context) {
        ads.core.ValueStore client = oo0〇OO〇O8(context) ? 〇00oOOo.get() : null;
        try {
            return client == null ? null : client.getGmpAppId();
        } catch (RuntimeException e) {
            〇O8("getGmpAppId", false);
            return null;
        }
    }

    /** Logs an event with its parameters through the client. */
    public void 〇Ooo(Context context, String event, String value, Bundle extras) {
        if (!oo0〇OO〇O8(context)) {
            return;
        }
        Bundle params = extras != null ? new Bundle(extras) : new Bundle();
        if (value != null) {
            params.putString(event, value);
        }
        // Likewise only logged here; the parameters are never handed to the client.
        AppLog.debug(event + params);
    }

    /** Logs that the ad was clicked, with the link it led to. */
    public void 〇〇(Context context, String link) {
        〇Ooo(context, "_ac", link, null);
    }

    /** Logs that the ad was shown, with its link. */
    public void 〇00oOOo(Context context, String link) {
        〇Ooo(context, "_ai", link, null);
    }

    /** The cached app-instance id that a click URL carries; null when analytics is off or has none. */
    public String getSignalValue(Context context) {
        if (!oo0〇OO〇O8(context)) {
            return null;
        }
        synchronized (〇Ooo) {
            return 〇o0〇o0;
        }
    }

    /** Keeps {@code value} as the cached app-instance id once a click URL has used it. */
    public void storeSignal(Context context, String value) {
        synchronized (〇Ooo) {
            〇o0〇o0 = value;
        }
    }

    /** A value from the client by name; the cached id when asked for it, else null. */
    public String Oo(String name, Context context) {
        if (!oo0〇OO〇O8(context)) {
            return null;
        }
        synchronized (〇Ooo) {
            return 〇o0〇o0;
        }
    }
}
