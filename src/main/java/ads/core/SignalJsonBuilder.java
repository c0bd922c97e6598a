/*
 * Records how one ad unit's load turned out and serializes it to JSON. Callbacks change the shared
 * fields: onResult2 stores a response and one state, accept stores session info and another state,
 * and onSignalFailed records a level. onSignalLoaded adds this object to the SensorStateManager
 * queue under the ad unit id. buildJson then combines the state, a key derived from the level and
 * the response info, preferring session info over lastResponse.
 */
package ads.core;

import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

public final class SignalJsonBuilder implements ErrorCallback, SignalListener, Acceptor {

    public final SensorStateManager manager;

    public final String tag;

    /**
     * Starts at 0 and changes only when a failure carries a non-empty config list.
     */
    public int level;

    public com.google.android.gms.internal.ads.oo00o808_2 state;
    public ParcelableInfo lastResponse;
    public ExceptionInfo response;

    public SignalJsonBuilder(SensorStateManager manager, AdResponseParams response) {
        this.manager = manager;
        this.tag = response.adUnitId;
        this.level = 0;
        this.state = com.google.android.gms.internal.ads.oo00o808_2.〇8〇0;
    }

    /**
     * If the details flag is on and extraJson is not empty, the string is parsed as a nested
     * object, and malformed text throws JSONException. A null entry list still produces an empty
     * events array.
     */
    public static JSONObject toJson(ExceptionInfo info) throws JSONException {
        JSONObject target = new JSONObject();
        target.put(StringTable.StringDecoder.decode("", ""), info.name);
        target.put(StringTable.StringDecoder.decode("", ""), info.id);
        target.put(StringTable.StringDecoder.decode("", ""), info.version);
        if (FlagProvider.instance.store.get(ConfigFlags.jsonDetails)) {
            String dt = info.extraJson;
            if (!TextUtils.isEmpty(dt)) {
                AppLog.debug(String.valueOf(StringTable.StringDecoder.decode("", "")).concat(String.valueOf(dt)));
                JSONObject details = new JSONObject(dt);
                target.put(StringTable.StringDecoder.decode("", ""), details);
            }
        }
        JSONArray eventsArray = new JSONArray();
        List<MessageParcel> debugErrors = info.getEntries();
        if (debugErrors != null) {
            for (MessageParcel w : debugErrors) {
                JSONObject obj = new JSONObject();
                obj.put(StringTable.StringDecoder.decode("", ""), w.tag);
                obj.put(StringTable.StringDecoder.decode("", ""), w.timestamp);
                ParcelableInfo event = w.event;
                // JSONObject.put with a null value removes the key, so entries without an event
                // omit that field entirely.
                obj.put(StringTable.StringDecoder.decode("", ""), event == null ? null : entryToJson(event));
                eventsArray.put(obj);
            }
        }
        target.put(StringTable.StringDecoder.decode("", ""), eventsArray);
        return target;
    }

    /**
     * Recurses along the parent chain, one nested object per level, until a null parent ends it.
     */
    public static JSONObject entryToJson(ParcelableInfo map) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(StringTable.StringDecoder.decode("", ""), map.text);
        obj.put(StringTable.StringDecoder.decode("", ""), map.statusCode);
        obj.put(StringTable.StringDecoder.decode("", ""), map.label);
        ParcelableInfo parent = map.parent;
        obj.put(StringTable.StringDecoder.decode("", ""), parent == null ? null : entryToJson(parent));
        return obj;
    }

    @Override
    public final void onSignalLoaded(com.google.android.gms.internal.ads.u3007u30070_2 signal) {
        SensorStateManager stateManager = this.manager;
        String messageCode = this.tag;
        // Checks run under the manager's lock in this order: flag, active state, capacity. For
        // example, with a limit of 3 and pendingCount already 3, only a warning is logged and
        // nothing is added.
        synchronized (stateManager) {
            if (!FlagProvider.instance.store.get(ConfigFlags.queueEnabled)) {
                return;
            }
            if (!stateManager.isActive()) {
                return;
            }
            if (stateManager.pendingCount >= FlagProvider.instance.store.get(ConfigFlags.queueLimit)) {
                AppLog.warn(StringTable.StringDecoder.decode("", ""));
                return;
            }
            // A missing list is created on first use, and nothing prevents the same builder from
            // being added twice under one key.
            if (!stateManager.listenersByType.containsKey(messageCode)) {
                stateManager.listenersByType.put(messageCode, new ArrayList<>());
            }
            // pendingCount grows by one for each registration, which is what the capacity check
            // above compares against.
            stateManager.pendingCount = stateManager.pendingCount + 1;
            stateManager.listenersByType.get(messageCode).add(this);
        }
    }

    public final JSONObject buildJson() throws JSONException {
        JSONObject jsonResponse = new JSONObject();
        jsonResponse.put(StringTable.StringDecoder.decode("", ""), this.state);
        jsonResponse.put(StringTable.StringDecoder.decode("", ""), RemoteConfig2.keyFor(this.level));
        JSONObject jsonInfo = null;
        // Session info from accept takes priority, and lastResponse is used only when no session
        // has arrived.
        if (this.response != null) {
            jsonInfo = toJson(this.response);
        } else if (this.lastResponse != null) {
            IBinder binder = this.lastResponse.binder;
            if (binder != null) {
                ExceptionInfo info = ((ResponseInfoSource) binder).info;
                jsonInfo = toJson(info);
                List<MessageParcel> envelope = info.getEntries();
                // Only an empty, non-null entry list gets a one-element array built from
                // lastResponse itself; a null list is left as it is.
                if (envelope != null && envelope.isEmpty()) {
                    JSONArray entriesArray = new JSONArray();
                    entriesArray.put(entryToJson(this.lastResponse));
                    jsonInfo.put(StringTable.StringDecoder.decode("", ""), entriesArray);
                }
            }
        }
        // jsonInfo is null when neither source exists or the binder is null, in which case put
        // drops the key.
        jsonResponse.put(StringTable.StringDecoder.decode("", ""), jsonInfo);
        return jsonResponse;
    }

    @Override
    public final void accept(BasePlaybackSession session) {
        this.response = session.info;
        this.state = com.google.android.gms.internal.ads.oo00o808_2.〇O8O00oo〇;
    }

    @Override
    public final void onSignalFailed(ComponentPair pair) {
        // An empty config list leaves level unchanged; otherwise level takes the first config's
        // flags.
        if (!((List) pair.second.first).isEmpty()) {
            this.level = ((RemoteConfig2) ((List) pair.second.first).get(0)).flags;
        }
    }

    @Override
    public final void onResult2(ParcelableInfo response) {
        this.state = com.google.android.gms.internal.ads.oo00o808_2.〇oO00O;
        this.lastResponse = response;
    }
}
