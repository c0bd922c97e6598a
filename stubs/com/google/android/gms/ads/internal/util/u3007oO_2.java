// Stand-in for an obfuscated class of the ads SDK (ads.internal.util): the registry of broadcast
// receivers that share one registered receiver. While 〇o0〇o0 is set, trackers put their receiver
// and filter in 〇Ooo instead of registering it; app.util3.DispatchReceiver (built on this registry)
// hands each broadcast to the receivers whose filter has its action.
package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

public class u3007oO_2 {
    public boolean 〇o0〇o0;
    public final Map<BroadcastReceiver, IntentFilter> 〇Ooo = new WeakHashMap<>();

    /** Takes a tracker's receiver back: out of the shared registry, or unregistered from the context. */
    public synchronized void 〇Ooo(Context context, BroadcastReceiver receiver) {
        if (〇o0〇o0) {
            〇Ooo.remove(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }
}
