/*
 * Bridges an async result back to its requester in one of two forms chosen by the constructor. One
 * form pairs a WebView holder with a JavaScript callback name and is used by runJavascript. The
 * other pairs an AdClickHandler with a MessageCallback and is used by onFailure and onSuccess. The
 * success path checks a bridge flag, parses the response's JSON, optionally caches it in the
 * handler's ExpiringCache, fills request extras and then emits an event. RemoteException from the
 * callback is logged rather than propagated.
 */
package ads.clicks;

import ads.core.ResultCallback15;
import ads.core.ConfigFlags;
import ads.core.ConfigValue;
import ads.core.FlagProvider;
import ads.core.MessageCallback;
import ads.webview.SignalServices;
import app.util3.AppLog;
import app.strings.XorCodec;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.u300708O_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridgeCallback implements ResultCallback15 {
    /**
     * Typed Object because the two constructors store different types; each method casts to the
     * type its constructor form expects, so calling a method meant for the other form throws
     * ClassCastException.
     */
    public final Object holder;
    public final Object callback;

    public JsBridgeCallback(final WebViewHolder holder, final String callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public void runJavascript(final String s) {
        AppLog.warn(new String(XorCodec.decode("", "")).concat(String.valueOf(s)));
        final String s2 = (String)this.callback;
        // The callback name and argument are formatted into a script and run with a null result
        // callback, so any JavaScript return value is dropped.
        final String format = String.format(XorCodec.decode("", ""), s2, s);
        final WebViewHolder holder = (WebViewHolder)this.holder;
        holder.webView.evaluateJavascript(format, null);
    }

    @Override
    public void onFailure(final Throwable t) {
        final String message = t.getMessage();
        final OO0O_2 reporting = SignalServices.instance.cacheProvider;
        // The throwable is first passed to the shared reporting component, then recorded as a
        // click signal and finally sent to the callback, so the failure is recorded even if the
        // callback throws RemoteException.
        u300708O_2.〇o0〇o0(reporting.〇oO, reporting.Oo0).O8〇oO8〇88(t, XorCodec.decode("", ""));
        AdClickHandler.recordClickSignal((AdClickHandler)this.holder, XorCodec.decode("", ""), XorCodec.decode("", ""), message);
        try {
            ((MessageCallback)this.callback).onFailure(new String(XorCodec.decode("", "")).concat(String.valueOf(message)));
        }
        catch (RemoteException ex) {
            AppLog.errorThrowable("", ex);
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final ParsedResponse parsedResponse = (ParsedResponse)o;
        final FlagProvider instance = FlagProvider.instance;
        final ConfigValue<Boolean> bridgeEnabled = ConfigFlags.bridgeEnabled;
        // With the bridge flag off, the callback gets a failure and nothing is parsed, cached or
        // recorded.
        if (!(boolean)instance.values.get(bridgeEnabled)) {
            try {
                ((MessageCallback)this.callback).onFailure(XorCodec.decode("", ""));
            }
            catch (RemoteException ex) {
                AppLog.error(XorCodec.decode("", "").concat(ex.toString()));
            }
            return;
        }
        try {
            if (parsedResponse != null) {
                JSONObject jsonObject;
                try {
                    // The JSON text comes from nextPageUrl; a parse error ends in onFailure plus a
                    // recorded signal, never in onEvent.
                    jsonObject = new JSONObject(parsedResponse.nextPageUrl);
                }
                catch (JSONException ex2) {
                    AppLog.warn(XorCodec.decode("", ""));
                    ((MessageCallback)this.callback).onFailure(new StringBuilder(ex2.toString().length() + 33).append(XorCodec.decode("", "")).append(ex2.toString()).toString());
                    AdClickHandler.recordClickSignal((AdClickHandler)this.holder, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""));
                    return;
                }
                final String optString = jsonObject.optString(XorCodec.decode("", ""), "");
                // A missing field counts as empty because optString defaults to "", and an empty
                // value takes the failure path below.
                if (!TextUtils.isEmpty(optString)) {
                    final FlagProvider instance2 = FlagProvider.instance;
                    final ConfigValue<Boolean> cacheFlag = ConfigFlags.cacheFlag;
                    if ((boolean)instance2.values.get(cacheFlag)) {
                        final ExpiringCache cache = ((AdClickHandler)this.holder).timeSource;
                        final String json = parsedResponse.nextPageUrl;
                        // Put and evictExpired run as one step under the cache's monitor; each
                        // entry stores the clock time with the raw JSON, keyed by the extracted
                        // field.
                        synchronized (cache) {
                            cache.entries.put(optString, new Pair<>(SignalServices.instance.clock.now(), json));
                            cache.evictExpired();
                        }
                    }
                    final Bundle extras = parsedResponse.extras;
                    // getInt returns -1 when the key is absent, so the request counter is written
                    // only if no value is present; e.g. extras already holding 5 keep 5.
                    if (((AdClickHandler)this.holder).strictEnabled && extras != null && extras.getInt(((AdClickHandler)this.holder).signalKey, -1) == -1) {
                        extras.putInt(((AdClickHandler)this.holder).signalKey, ((AdClickHandler)this.holder).requestCounter.get());
                    }
                    if (((AdClickHandler)this.holder).cacheEnabled && extras != null && TextUtils.isEmpty(extras.getString(((AdClickHandler)this.holder).endpointUrl))) {
                        // pendingUrl is computed once and reused by later responses on the same
                        // handler.
                        if (TextUtils.isEmpty(((AdClickHandler)this.holder).pendingUrl)) {
                            ((AdClickHandler)this.holder).pendingUrl = SignalServices.instance.viewReporter.O8(((AdClickHandler)this.holder).context, ((AdClickHandler)this.holder).configReader.description);
                        }
                        extras.putString(((AdClickHandler)this.holder).endpointUrl, ((AdClickHandler)this.holder).pendingUrl);
                    }
                    ((MessageCallback)this.callback).onEvent(parsedResponse.name, parsedResponse.nextPageUrl, extras);
                    AdClickHandler.recordClickSignal((AdClickHandler)this.holder, XorCodec.decode("", ""), XorCodec.decode("", ""), optString);
                    return;
                }
                AppLog.warn(XorCodec.decode("", ""));
                ((MessageCallback)this.callback).onFailure(XorCodec.decode("", ""));
                AdClickHandler.recordClickSignal((AdClickHandler)this.holder, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""));
            }
            else {
                ((MessageCallback)this.callback).onEvent(null, null, null);
                AdClickHandler.recordClickSignal((AdClickHandler)this.holder, XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""));
            }
        }
        catch (RemoteException ex3) {
            AppLog.errorThrowable("", ex3);
        }
    }

    public JsBridgeCallback(final AdClickHandler holder, final MessageCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }
}
