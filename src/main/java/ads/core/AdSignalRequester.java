/*
 * Starts an asynchronous signal request and holds the JSON helpers used around it. requestSignals
 * creates a loader from SignalServices for context and signalSource, and wraps it in a transformer
 * with the shared JSON converter. It then chains three steps on executor: an AdsJsonTask carrying
 * this requester with the request and parameters, then the transformer, then this requester
 * wrapped in an ActionDispatcher. When the signalsEnabled flag is on, a DispatchRunnable with a
 * TaggedDispatcher2 is attached to the resulting future. readSignalField and addToken read or
 * rewrite single JSON fields and fall back to a default instead of throwing on bad JSON.
 */
package ads.core;

import android.content.Context;

import ads.clicks.AdsJsonTask;
import app.json.JsonConverter;
import stringtable.StringDecoder;
import app.util3.DispatchRunnable;
import ads.webview.SignalServices;

import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;
import app.util5.Clock;

public final class AdSignalRequester {
    public final com.google.android.gms.internal.ads.oOo8O_2 clientConfig;
    public final Context context;
    public final Executor executor;
    public final EventSink eventSink;
    public final ConsentBroadcaster clock;
    public final AdConfigParcel signalSource;
    public final AdResponseParams tokenStore;
    public final String token;

    public AdSignalRequester(com.google.android.gms.internal.ads.oOo8O_2 clientConfig, Context context, AdConfigParcel signalSource, AdResponseParams tokenStore, Executor executor, String token, EventSink eventSink, ConsentBroadcaster clock) {
        this.clientConfig = clientConfig;
        this.context = context;
        this.signalSource = signalSource;
        this.tokenStore = tokenStore;
        this.executor = executor;
        this.token = token;
        this.eventSink = eventSink;
        this.clock = clock;
    }

    /**
     * The loader is created on the calling thread before any chained step runs. The future
     * returned is the same one the optional listener is attached to, so callers get the outcome of
     * the last step.
     */
    public final ExecutableFuture<ComponentPair> requestSignals(String request, String parameters) {
        com.google.android.gms.internal.ads.O800u3007008O_2 loaderResult = SignalServices.instance.loaderFactory.createLoader(this.context, this.signalSource);
        JsonConverter converter = ConstantsHolder5.JSON_OBJECT_POOL;
        String decode = StringDecoder.decode("", "");
        com.google.android.gms.internal.ads.o0_2 requestTransformer = new com.google.android.gms.internal.ads.o0_2<>(loaderResult.O8〇oO8〇88, decode, converter, converter);
        // Builds the request, transforms the response and maps the result, each step on the executor.
        ExecutableFuture future = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(""), new AdsJsonTask(this, request, parameters), this.executor), new ActionDispatcher(requestTransformer), this.executor), new ActionDispatcher(this), this.executor);
        // The flag is read once per call; when it is off no listener is added. When it is on, the
        // listener runs on ExecutorHolder.executor, not on this.executor.
        if (FlagProvider.store.flags.getValue(ConfigFlags.signalsEnabled).booleanValue()) {
            TaggedDispatcher2 callback = new TaggedDispatcher2(this);
            DispatchRunnable dispatchRunnable = new DispatchRunnable(future, callback);
            ((com.google.android.gms.internal.ads.Oou3007O0O008_2) future).〇Ooo(dispatchRunnable, ExecutorHolder.executor);
        }
        return future;
    }

    /**
     * Returns the string under a decoded key, or "" when the key is absent or the text is not
     * valid JSON. It is static and needs no requester.
     */
    public static final String readSignalField(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.optString(StringDecoder.decode("", ""), "");
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Only when the decoded key holds an array whose first element equals a decoded marker is an
     * array holding just token written under a decoded key; otherwise the JSON is returned as
     * JSONObject re-serializes it. A missing or non-array key, an empty array or bad JSON throws
     * JSONException, which is logged and answered with the input unchanged.
     */
    public final String addToken(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode("", ""));
            if (jsonArray != null && StringDecoder.decode("", "").equals(jsonArray.getString(0))) {
                JSONArray tokens = new JSONArray();
                jsonObject.put(StringDecoder.decode("", ""), tokens.put(this.token));
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            AppLog.warn(StringDecoder.decode("", "").concat(e.toString()));
            return json;
        }
    }
}
