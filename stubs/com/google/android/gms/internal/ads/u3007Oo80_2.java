// Stand-in for an obfuscated class of the ads SDK: the tracker of an ad's views. It holds the context,
// the set of listeners and the ad config, and keeps the views of the ad it is told about (〇8〇〇Oo,
// setAdView) and the viewability listeners added with their executors (addListener).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class u3007Oo80_2 {
    public final Context context;
    public final Set<?> listeners;
    public final Object config;
    private final List<WeakReference<View>> views = new ArrayList<>();
    private final Map<Object, Executor> viewListeners = new LinkedHashMap<>();

    public u3007Oo80_2(Context context, Set<?> listeners, Object config) {
        this.context = context;
        this.listeners = listeners;
        this.config = config;
    }

    /** Tracks {@code view} of the ad. */
    public synchronized void 〇8〇〇Oo(View view) {
        views.add(new WeakReference<>(view));
    }

    /** Tracks {@code view} as the ad's view. */
    public void setAdView(View view) {
        〇8〇〇Oo(view);
    }

    /** Adds a listener of the ad view's viewability, called on {@code executor}. */
    public synchronized void addListener(Object listener, Executor executor) {
        viewListeners.put(listener, executor);
    }
}
