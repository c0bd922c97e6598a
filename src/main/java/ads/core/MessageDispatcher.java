/*
 * Routes a message's string parameters to one of nine kinds of target. Each constructor stores its
 * target with a fixed tag from 0 to 8, and handle switches on that tag and casts target back to
 * the constructor's type. Each branch reads values from the parameter map and parses numbers or
 * JSON where needed. It then calls the target, updates the target's fields under the target's
 * lock, or logs and returns when a required value is missing or malformed. Only branches 2, 4, 7
 * and the default cast obj, to Oo8Ou3007u3007_2.
 */
package ads.core;

import ads.webview.SignalServices;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.O80_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.ou30078oou3007O8_2;
import com.google.android.gms.internal.ads.u3007o0_2;
import com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

public final class MessageDispatcher implements ActionHandler<Object> {
    /**
     * Set only by the constructors, to a value from 0 to 8. Tag 8 reaches the default branch of
     * handle.
     */
    public final int type;
    /**
     * Its runtime type must match the tag, otherwise the cast in handle throws ClassCastException.
     */
    public final Object target;

    public MessageDispatcher(u3007o0_2 bundleListener) {
        this.type = 0;
        this.target = bundleListener;
    }
    public MessageDispatcher(u3007u3007O8u30070u3007_2 pairListener) {
        this.type = 1;
        this.target = pairListener;
    }
    public MessageDispatcher(Callback2 webMessageCallback2) {
        this.type = 2;
        this.target = webMessageCallback2;
    }

    public MessageDispatcher(SensorStateManager sensorStateManager) {
        this.type = 3;
        StringTable.StringDecoder.decode("", "");
        this.target = sensorStateManager;
    }

    public MessageDispatcher(FlagState flagState) {
        this.type = 4;
        this.target = flagState;
    }

    public MessageDispatcher(Context context) {
        this.type = 5;
        this.target = context;
    }

    public MessageDispatcher(RewardEventListener overlayController) {
        this.type = 6;
        this.target = overlayController;
    }

    public MessageDispatcher(ou30078oou3007O8_2 sizedView) {
        this.type = 7;
        this.target = sizedView;
    }

    public MessageDispatcher(OverlayViewFactory overlayViewFactory) {
        this.type = 8;
        this.target = overlayViewFactory;
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        NameCountPair pair;
        switch(this.type) {
            case 0:
                u3007o0_2 bundleListener = (u3007o0_2) this.target;
                // A null listener makes this branch do nothing. A missing name value is logged and
                // replaced by an empty string instead of ending the branch.
                if (bundleListener != null) {
                    String stringValue = map.get(StringTable.StringDecoder.decode("", ""));
                    Bundle bundle = null;
                    if (stringValue == null) {
                        AppLog.info(StringTable.StringDecoder.decode("", ""));
                        stringValue = "";
                    }
                    // The bundle stays null when its key is absent or its JSON fails to parse.
                    // Both cases end at the error log below, and the listener is not called.
                    if (map.containsKey(StringTable.StringDecoder.decode("", ""))) {
                        try {
                            bundle = ConfigStore.toBundle(new JSONObject(map.get(StringTable.StringDecoder.decode("", ""))));
                        } catch (JSONException e) {
                            AppLog.errorThrowable(StringTable.StringDecoder.decode("", ""), e);
                        }
                    }
                    if (bundle == null) {
                        AppLog.error(StringTable.StringDecoder.decode("", ""));
                        return;
                    } else {
                        bundleListener.〇8〇0(stringValue, bundle);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                u3007u3007O8u30070u3007_2 pairListener = (u3007u3007O8u30070u3007_2) this.target;
                // Only the first value is required. The second is passed through as it is, so it
                // is null when its key is absent.
                String stringValue2 = map.get(StringTable.StringDecoder.decode("", ""));
                if (stringValue2 == null) {
                    AppLog.warn(StringTable.StringDecoder.decode("", ""));
                    return;
                } else {
                    pairListener.〇88O8008〇(stringValue2, map.get(StringTable.StringDecoder.decode("", "")));
                    return;
                }
            case 2:
                Callback2 webMessageCallback2 = (Callback2) this.target;
                Oo8Ou3007u3007_2 clickView = (Oo8Ou3007u3007_2) obj;
                // This call comes before the required-value check, so it runs even when the branch
                // then logs a warning and returns.
                ClickUrlHelper.dispatchIfFlagged(map, webMessageCallback2);
                String stringValue3 = map.get(StringTable.StringDecoder.decode("", ""));
                if (stringValue3 == null) {
                    AppLog.warn(StringTable.StringDecoder.decode("", ""));
                    return;
                } else {
                    // The click URL is resolved as a future. Its listener wraps the future and a
                    // WebMessageHandler for the same view, and it is registered on
                    // ExecutorHolder.direct.
                    ExecutableFuture<String> clickUrl = ClickUrlHelper.resolveClickUrl(clickView, stringValue3);
                    clickUrl.addListener(new app.util3.DispatchRunnable(clickUrl, new WebMessageHandler(clickView, 0)), ExecutorHolder.direct);
                    return;
                }
            case 3:
                // Nothing changes unless the map is non-null and holds the id key.
                if (map != null && map.containsKey(StringTable.StringDecoder.decode("", ""))) {
                    // Stays Long.MAX_VALUE when the expiry key is missing or its value is not a
                    // valid long, because the NumberFormatException is swallowed.
                    long expiry = Long.MAX_VALUE;
                    if (map.containsKey(StringTable.StringDecoder.decode("", ""))) {
                        try {
                            expiry = Long.parseLong(map.get(StringTable.StringDecoder.decode("", "")));
                        } catch (NumberFormatException unused) {
                        }
                    }
                    SensorStateManager sensorStateManager = (SensorStateManager) this.target;
                    String cachedId = map.get(StringTable.StringDecoder.decode("", ""));
                    // The id and expiry are set and saved inside one lock on the manager. A thread
                    // that also locks the manager sees both values updated together.
                    synchronized (sensorStateManager) {
                        sensorStateManager.cachedId = cachedId;
                        sensorStateManager.expiryTime = expiry;
                        sensorStateManager.saveSettings();
                    }
                    return;
                }
                return;
            case 4:
                Oo8Ou3007u3007_2 readyView = (Oo8Ou3007u3007_2) obj;
                // Each flag is true only for an exact string match, so a missing key gives false.
                boolean equals = StringTable.StringDecoder.decode("", "").equals(map.get(StringTable.StringDecoder.decode("", "")));
                boolean equals2 = StringTable.StringDecoder.decode("", "").equals(map.get(StringTable.StringDecoder.decode("", "")));
                // Stays 0.0 when its key is absent or the value does not parse. A parse failure is
                // logged, and the branch carries on.
                float level = 0.0f;
                try {
                    if (map.get(StringTable.StringDecoder.decode("", "")) != null) {
                        level = Float.parseFloat(map.get(StringTable.StringDecoder.decode("", "")));
                    }
                } catch (NumberFormatException e) {
                    AppLog.errorThrowable(StringTable.StringDecoder.decode("", ""), e);
                }
                FlagState flagState = (FlagState) this.target;
                // The two updates use separate lock sections. A thread locking flagState between
                // them can see done set before flag and floatValue are written.
                synchronized (flagState) {
                    flagState.bool = equals;
                    flagState.done.set(true);
                }
                FlagState flagState2 = (FlagState) this.target;
                synchronized (flagState2) {
                    flagState2.flag = equals2;
                    flagState2.floatValue = level;
                }
                // The view receives only the first flag.
                readyView.〇O〇oo8O〇O(equals);
                return;
            case 5:
                SignalServices signalServices = SignalServices.instance;
                // The whole branch is skipped when this check on the stored Context returns false.
                if (signalServices.analytics.oo0〇OO〇O8((Context) this.target)) {
                    String action = map.get(StringTable.StringDecoder.decode("", ""));
                    String link = map.get(StringTable.StringDecoder.decode("", ""));
                    // map the action to an index: hash first, then the exact string
                    int actionIndex = 0;
                    // A null action hashes to 0, which matches none of the three cases, so it gets
                    // -1 and the error log without equals being called on null. A matching hash is
                    // not enough: a different string with the same hash fails equals and also gets
                    // -1.
                    int hashCode = action == null ? 0 : action.hashCode();
                    if (hashCode != 94399) {
                        if (hashCode != 94401) {
                            if (hashCode == 94407 && action.equals(StringTable.StringDecoder.decode("", ""))) {
                                actionIndex = 1;
                            } else {
                                actionIndex = -1;
                            }
                        } else if (!action.equals(StringTable.StringDecoder.decode("", ""))) {
                            // Index 0 remains only for hash 94401 with a matching string, since
                            // every other path overwrites the initial value.
                            actionIndex = -1;
                        }
                    } else if (action.equals(StringTable.StringDecoder.decode("", ""))) {
                        actionIndex = 2;
                    } else {
                        actionIndex = -1;
                    }
                    // Indexes 0, 1 and 2 each pass the link to a different analytics call, and -1
                    // is logged as an error.
                    if (actionIndex == 0) {
                        signalServices.analytics.〇〇((Context) this.target, link);
                        return;
                    } else if (actionIndex == 1) {
                        signalServices.analytics.〇00oOOo((Context) this.target, link);
                        return;
                    } else if (actionIndex != 2) {
                        AppLog.error(StringTable.StringDecoder.decode("", ""));
                        return;
                    } else {
                        O80_2 client = signalServices.analytics;
                        Context context = (Context) this.target;
                        Objects.requireNonNull(client);
                        client.〇Ooo(context, StringTable.StringDecoder.decode("", ""), link, null);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                RewardEventListener overlayController = (RewardEventListener) this.target;
                // The command selects one of three listener calls. Any other command, or a missing
                // one, is ignored without logging.
                String command = map.get(StringTable.StringDecoder.decode("", ""));
                if (StringTable.StringDecoder.decode("", "").equals(command)) {
                    try {
                        // Integer.parseInt throws NumberFormatException for a missing or
                        // non-numeric count, which is caught and makes the pair null.
                        int parseInt = Integer.parseInt(map.get(StringTable.StringDecoder.decode("", "")));
                        String label = map.get(StringTable.StringDecoder.decode("", ""));
                        // An empty or missing label also makes the pair null. onImpression is
                        // still called with null in both cases.
                        pair = TextUtils.isEmpty(label) ? null : new NameCountPair(label, parseInt);
                    } catch (NumberFormatException e) {
                        AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), e);
                        pair = null;
                    }
                    overlayController.onImpression(pair);
                    return;
                } else if (StringTable.StringDecoder.decode("", "").equals(command)) {
                    overlayController.invoke();
                    return;
                } else if (StringTable.StringDecoder.decode("", "").equals(command)) {
                    overlayController.onVideoCompleted();
                    return;
                } else {
                    return;
                }
            case 7:
                Oo8Ou3007u3007_2 resizeView = (Oo8Ou3007u3007_2) obj;
                if (map != null) {
                    String heightValue = map.get(StringTable.StringDecoder.decode("", ""));
                    // A missing or empty value is ignored.
                    if (!TextUtils.isEmpty(heightValue)) {
                        try {
                            int parseInt2 = Integer.parseInt(heightValue);
                            // Under the target's lock, O0o〇〇 is compared with the parsed value and
                            // written. requestLayout is called only when the two differ.
                            synchronized (((ou30078oou3007O8_2) this.target)) {
                                if (((ou30078oou3007O8_2) this.target).O0o〇〇 != parseInt2) {
                                    ((ou30078oou3007O8_2) this.target).O0o〇〇 = parseInt2;
                                    ((ou30078oou3007O8_2) this.target).requestLayout();
                                }
                            }
                            return;
                        } catch (Exception e) {
                            AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), e);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Reached for tag 8. It forwards the whole parameter map unchanged through the
                // factory's executor.
                OverlayViewFactory overlayViewFactory = (OverlayViewFactory) this.target;
                Oo8Ou3007u3007_2 overlayView = (Oo8Ou3007u3007_2) obj;
                overlayViewFactory.executor.sendMap(StringTable.StringDecoder.decode("", ""), map);
                return;
        }
    }
}
