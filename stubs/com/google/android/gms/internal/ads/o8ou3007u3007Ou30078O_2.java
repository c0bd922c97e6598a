// Stand-in for an obfuscated class of the ads SDK: the native ad engine of an ad request, built
// from everything it renders and reports with (context, configs and JSON, native content, click
// helper, ad source, callbacks, response parameters, session, service helper, clock, settings and
// message dispatcher). It keeps them for the code that drives the ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

public class o8ou3007u3007Ou30078O_2 {
    public final Context context;
    public final Object[] parts;
    public final JSONObject json;

    public o8ou3007u3007Ou30078O_2(Context context, Object config, JSONObject json, Object remoteConfigManager,
            Object nativeAdContent, Object clickUrlHelper, Object adSource, Object initCallbacks, Object loadCallbacks,
            Object remoteConfig, Object adConfig, Object responseParams, Object session, Object serviceHelper,
            Object clock, Object settings, Object messageDispatcher) {
        this.context = context;
        this.json = json;
        this.parts = new Object[] {config, remoteConfigManager, nativeAdContent, clickUrlHelper, adSource,
                initCallbacks, loadCallbacks, remoteConfig, adConfig, responseParams, session, serviceHelper, clock,
                settings, messageDispatcher};
    }

    /** The number of events the ad's hidden web view has reported. */
    public int eventCount;

    /** Counts one event reported by the ad's hidden web view. */
    public synchronized void notifyEvent() {
        this.eventCount++;
    }
}
