/*
 * Wraps an AdLoader3, forwarding load calls and dispatchEvent to it while keeping a set of (ad
 * unit id, listener) pairs; the other event methods hand this object to static helpers.
 */
package ads.core;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public final class ListenerTracker implements JsonEventListener, AdLoader3 {
    /**
     * SimpleEntry compares key and value, so an identical pair is stored once, and a later pair
     * with an equal id and listener matches it for removal.
     */
    public final HashSet<java.util.AbstractMap.SimpleEntry<String, ActionHandler<? super AdLoader3>>> listeners;
    public final AdLoader3 delegate;

    public ListenerTracker(final AdLoader3 delegate) {
        this.delegate = delegate;
        this.listeners = new HashSet<AbstractMap.SimpleEntry<String, ActionHandler<? super AdLoader3>>>();
    }

    @Override
    public final void loadInterstitial(final String adUnitId, final ActionHandler<? super AdLoader3> eventListener) {
        this.delegate.loadInterstitial(adUnitId, eventListener);
        // The pair is recorded after the delegate call, so it is not added if that call throws.
        this.listeners.add(new AbstractMap.SimpleEntry<String, ActionHandler<? super AdLoader3>>(adUnitId, eventListener));
    }

    @Override
    public final void loadRewarded(final String adUnitId, final ActionHandler<? super AdLoader3> eventListener) {
        this.delegate.loadRewarded(adUnitId, eventListener);
        // Removes a held pair with the same id and listener, such as one added by
        // loadInterstitial; nothing happens if none is held.
        this.listeners.remove(new AbstractMap.SimpleEntry<String, ActionHandler<? super AdLoader3>>(adUnitId, eventListener));
    }

    @Override
    public final void emitMap(final String s, final Map map) {
        com.google.android.gms.internal.ads.u3007u3007O_2.\u3007Ooo(this, s, map);
    }

    @Override
    public final void dispatchJsonEvent(final String s, final JSONObject jsonObject) {
        // The JSON is turned into text and sent through the same helper as dispatchStringEvent.
        com.google.android.gms.internal.ads.u3007u3007O_2.\u3007oO(this, s, jsonObject.toString());
    }

    @Override
    public final void dispatchEvent(final String s) {
        this.delegate.dispatchEvent(s);
    }

    @Override
    public final void dispatchStringEvent(final String s, final String s2) {
        com.google.android.gms.internal.ads.u3007u3007O_2.\u3007oO(this, s, s2);
    }

    @Override
    public final void emitJson(final String s, final JSONObject jsonObject) {
        com.google.android.gms.internal.ads.u3007u3007O_2.\u3007o0\u3007o0(this, s, jsonObject);
    }


}
