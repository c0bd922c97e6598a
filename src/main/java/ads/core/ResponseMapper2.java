/*
 * Async step in a future chain whose behaviour depends on which constructor built it. Mode 0
 * receives an ad view, sets its display mode, installs a request listener and sends the request
 * headers, then returns a future that the listener completes later. Mode 1 receives a JSON
 * response and queues a config future at the front of a shared pending deque. It then rejects the
 * response unless a boolean field is true, and otherwise returns a future holding a nested JSON
 * array.
 */
package ads.core;

import ads.strings.StringDecoder;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseMapper2 implements AsyncFunction {
    public final int mode;
    public final Object first;
    public final Object second;

    public ResponseMapper2(ModuleComponents components, JSONObject requestHeaders) {
        this.mode = 0;
        this.first = components;
        this.second = requestHeaders;
    }

    public ResponseMapper2(com.google.android.gms.internal.ads.u300780u3007Ou3007u3007u3007u3007_2 remoteHolder, RemoteConfigManager configManager) {
        this.mode = 1;
        this.first = remoteHolder;
        this.second = configManager;
    }

    @Override
    public final ExecutableFuture apply(Object o) throws LoadException2, JSONException {
        switch (mode) {
            case 0:
                ModuleComponents moduleComponents = (ModuleComponents) first;
                JSONObject requestHeaders = (JSONObject) second;
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) o;
                // Fails with NullPointerException before the ad view is touched.
                Objects.requireNonNull(moduleComponents);
                AdFuture responseCallback = new AdFuture<>(adView);
                // The first DisplayMode value is 5 when an overlay config is present and 4
                // otherwise; the other arguments are the same.
                if (moduleComponents.config.overlayConfig != null) {
                    adView.〇〇088〇OO(new DisplayMode(5, 0, 0, 1));
                } else {
                    adView.〇〇088〇OO(new DisplayMode(4, 0, 0, 1));
                }
                ResponseListener responseListener = adView.〇0o0o〇8O〇();
                com.google.android.gms.internal.ads.Ou30070880_2 requestListener = new com.google.android.gms.internal.ads.Ou30070880_2(moduleComponents, adView, responseCallback);
                com.google.android.gms.internal.ads.ou3007u3007_2 listenerHolder = (com.google.android.gms.internal.ads.ou3007u3007_2) responseListener;
                // The listener is set before the request is sent on the next line, so it is
                // already in place when a reply comes back.
                listenerHolder.O〇0O8Oo = requestListener;
                adView.OO(StringDecoder.decode("", ""), requestHeaders);
                return responseCallback;
            default:
                com.google.android.gms.internal.ads.u300780u3007Ou3007u3007u3007u3007_2 remoteHolder = (com.google.android.gms.internal.ads.u300780u3007Ou3007u3007u3007u3007_2) first;
                RemoteConfigManager configManager = (RemoteConfigManager) second;
                JSONObject response = (JSONObject) o;
                com.google.android.gms.internal.ads.ou30078OOo_2 pending = remoteHolder.〇o0〇o0;
                ExecutableFuture configFuture = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(configManager);
                // Locks the holder while changing its deque, because other threads may use the
                // same pending object.
                synchronized (pending) {
                    // addFirst puts this future ahead of earlier entries, and this happens even if
                    // the check below throws.
                    pending.O8〇oO8〇88.addFirst(configFuture);
                }
                // optBoolean returns false for a missing or non-boolean field, so a response
                // without the field is rejected too.
                if (!response.optBoolean(StringDecoder.decode("", ""))) {
                    throw new LoadException2(StringDecoder.decode("", ""));
                }
                // getJSONObject and getJSONArray throw JSONException if a key is missing or holds
                // the wrong type.
                return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(response.getJSONObject(StringDecoder.decode("", "")).getJSONArray(StringDecoder.decode("", "")));

        }
    }
}
