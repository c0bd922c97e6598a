/*
 * Turns ad click messages into Android actions. handle reads an action type from the message map
 * and applies flag and connectivity gates. It then either reports a flag change, passes a URL or
 * intent to the receiver through onResultReady, or falls back to openIntent, which matches a view
 * intent against installed activities. URLs go through resolveClickUri and then appendTimestamp
 * before use. An open path may first call tryOpenDeepLink when the deepLink value from the
 * receiver's config is set and taskExecutor is non-null; a true result skips the normal open. The
 * callback field is state shared across calls: some branches replace it, and later AdOpenRequest
 * objects carry whatever it holds.
 */
package ads.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import ads.overlay.AdOpenRequest;
import ads.overlay.OverlayCallback;
import ads.webview.SignalServices;
import app.support.util.ThrowableUtils;
import network.ConnectivityState;
import strings.StringDecoder;
import app.util3.IAdInspectorService;
import ads.core.CallbackHolder;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.util3.AppLog;

/**
 * T must implement every listed interface. handle casts its sender to T and to the ads receiver
 * interface, so a sender that lacks one fails with a ClassCastException.
 */
public final class AdClickHandler<T extends ReadyListener & ValueSupplier9 & com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 & EventSink & ResponseConfigProvider & ActivityContextProvider & MessageListener & Callback2 & KeyProvider & ViewProvider> implements ActionHandler {

    /**
     * May be null; handle checks it before use and, when it does not report 〇Ooo(), gives it the
     * URL instead of processing the click.
     */
    public final com.google.android.gms.ads.internal.O8u3007oO8u300788_2 adsManager;
    public final AdPopupController overlayController;
    public final TaskDatabaseHelper taskExecutor;
    public final RequestFactory2 clickTracker;
    public final StatusCallback eventLogger;

    /**
     * Created once per handler and passed to every TaskRunnable started in tryOpenDeepLink, so
     * those runs share it.
     */
    public final SyncCallback redirectCache;

    /**
     * Set by the custom-open branch (ConsumerAdapter2) and the tracked generic branch
     * (ResultCallback2); other branches read the current value, which may be left over from an
     * earlier call.
     */
    public OverlayCallback callback = null;

    public AdClickHandler(com.google.android.gms.ads.internal.O8u3007oO8u300788_2 adsManager, AdPopupController overlayController, TaskDatabaseHelper taskExecutor, RequestFactory2 clickTracker, StatusCallback eventLogger) {
        this.adsManager = adsManager;
        this.overlayController = overlayController;
        this.taskExecutor = taskExecutor;
        this.clickTracker = clickTracker;
        this.eventLogger = eventLogger;
        this.redirectCache = new SyncCallback(null);
    }

    /**
     * Maps a case-insensitive match of one message value to a click type: 7, 6, or the SDK
     * helper's priority. A missing key or an unrecognised value gives -1.
     */
    public static int getClickType(Map<String, String> params) {
        String value = params.get(StringDecoder.decode("", ""));
        if (value != null) {
            if (StringDecoder.decode("", "").equalsIgnoreCase(value)) {
                return 7;
            }
            if (StringDecoder.decode("", "").equalsIgnoreCase(value)) {
                return 6;
            }
            if (StringDecoder.decode("", "").equalsIgnoreCase(value)) {
                return ((app.util3.StorageInfoBase) SignalServices.instance.sdkHelper).getPriority();
            }
        }
        return -1;
    }

    /**
     * Returns the URI with signals appended only when a helper exists and both the host and the
     * path suffix pass. In every other case, including any exception, it returns the input URI
     * unchanged.
     */
    public static Uri resolveClickUri(Context context, ClickUrlHelper2 clickHelper, Uri uri, View view, Activity activity) {
        if (clickHelper == null) return uri;
        try {
            // Both checks must pass; for example, a trusted host whose path ends in none of the
            // checked suffixes is returned untouched.
            if (clickHelper.isTrustedHost(uri) && isTrustedPath(uri)) {
                return clickHelper.appendSignals(uri, context, view, activity);
            }
        } catch (ConfigException2 ignored) {
        } catch (Exception e) {
            // ConfigException2 is swallowed silently; any other exception is reported through the
            // cache provider's reporter before the original URI is returned.
            com.google.android.gms.internal.ads.OO0O_2 cacheProvider = SignalServices.instance.cacheProvider;
            com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(cacheProvider.〇oO, cacheProvider.Oo0).O8〇oO8〇88(e, StringDecoder.decode("", ""));
        }
        return uri;
    }

    // Only the first three known path suffixes are checked.
    private static boolean isTrustedPath(Uri uri) {
        for (int i = 0; i < 3; i++) {
            String trustedHost = ClickUrlHelper2.trustedHosts[i];
            if (uri.getPath().endsWith(trustedHost)) return true;
        }
        return false;
    }

    /**
     * Appends a second query parameter holding SystemClock.uptimeMillis(), but only when the URI
     * already carries the checked parameter; otherwise the URI is returned as is.
     */
    public static Uri appendTimestamp(Uri uri) {
        try {
            if (uri.getQueryParameter(StringDecoder.decode("", "")) != null) {
                String timestamp = String.valueOf(SystemClock.uptimeMillis());
                return uri.buildUpon().appendQueryParameter(StringDecoder.decode("", ""), timestamp).build();
            }
        } catch (UnsupportedOperationException e) {
            // getQueryParameter throws UnsupportedOperationException for opaque URIs such as a
            // mailto: link; the error is logged and the URI is returned without a timestamp.
            AppLog.errorThrowable(
                    String.valueOf(uri.toString()).length() != 0
                            ? StringDecoder.decode("", "").concat(String.valueOf(uri.toString()))
                            : new String(StringDecoder.decode("", "")),
                    e
            );
        }
        return uri;
    }

    /**
     * A missing key yields false, because equals on the decoded constant returns false for null.
     */
    public static boolean isSkipFlagSet(Map<String, String> map) {
        return StringDecoder.decode("", "").equals(map.get(StringDecoder.decode("", "")));
    }

    /**
     * Builds a view intent for the message URL and picks the activity that will handle it. The
     * order is: a direct match for the URL, then a match found with the alternate scheme, then a
     * candidate whose process is running, then the first candidate, then the bare intent. The
     * result goes to onResultReady, and ActivityNotFoundException is only logged.
     */
    public final void openIntent(T receiver, Map<String, String> params, boolean deepLink, String fallback, boolean asked) {
        // Progress is shown before resolution starts; the callers in this file do not hide it
        // again on this path.
        setProgressVisible(true);
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adReceiver = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) receiver;
        Context context = adReceiver.getContext();
        ClickUrlHelper2 clickHelper = adReceiver.〇8OOO();
        View view = adReceiver.o〇〇〇8O0〇8();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
        String rawUrl = params.get(StringDecoder.decode("", ""));
        Intent targetIntent = null;
        ArrayList<ResolveInfo> candidates = new ArrayList<>();

        // With no URL, targetIntent stays null, so the deep-link attempt is skipped and the
        // receiver gets a request with a null intent.
        if (!TextUtils.isEmpty(rawUrl)) {
            Uri uri = appendTimestamp(resolveClickUri(context, clickHelper, Uri.parse(rawUrl), view, null));
            // Boolean.parseBoolean is true only for the text true in any case, so a missing key
            // reads as false.
            boolean useFirstCandidate = Boolean.parseBoolean(params.get(StringDecoder.decode("", "")));
            boolean preferRunning = Boolean.parseBoolean(params.get(StringDecoder.decode("", "")));
            boolean trackLog = Boolean.parseBoolean(params.get(StringDecoder.decode("", "")))
                    || FlagProvider.instance.store.get(ConfigFlags.boolFlag188);
            Uri alternateUri = null;
            // An alternate URI exists only for the two matched schemes, where the scheme is
            // swapped; for any other scheme alternateUri stays null.
            if (StringDecoder.decode("", "").equalsIgnoreCase(uri.getScheme())) {
                alternateUri = uri.buildUpon().scheme(StringDecoder.decode("", "")).build();
            } else if (StringDecoder.decode("", "").equalsIgnoreCase(uri.getScheme())) {
                alternateUri = uri.buildUpon().scheme(StringDecoder.decode("", "")).build();
            }

            Intent primaryIntent = ActivityIntents.createViewIntent(uri, context);
            Intent alternateIntent = ActivityIntents.createViewIntent(alternateUri, context);

            // Reporting happens for both intents before resolution, whether or not either one
            // later resolves.
            if (trackLog) {
                SignalServices.instance.viewReporter.〇8o00〇(context, primaryIntent);
                SignalServices.instance.viewReporter.〇8o00〇(context, alternateIntent);
            }

            // Only this first lookup receives the candidates list, which the fallback logic below
            // reads.
            ResolveInfo resolveInfo = ActivityIntents.findMatchingActivity(primaryIntent, candidates, context, clickHelper, view);
            if (resolveInfo != null) {
                targetIntent = ActivityIntents.withComponent(primaryIntent, resolveInfo, context);
            } else {
                ResolveInfo alternateInfo;
                // Checks run in order. With no alternate intent, or no activity for it, the
                // candidate logic runs. Otherwise targetIntent becomes the primary intent aimed at
                // the alternate's component. If that intent resolves, it is kept; if not, the
                // candidate logic below overwrites it.
                if (alternateIntent == null
                        || (alternateInfo = ActivityIntents.findMatchingActivity(alternateIntent, new ArrayList<>(), context, clickHelper, view)) == null
                        || ActivityIntents.findMatchingActivity(targetIntent = ActivityIntents.withComponent(primaryIntent, alternateInfo, context),
                                new ArrayList<>(), context, clickHelper, view) == null) {
                    if (candidates.size() != 0) {
                        boolean matched = false;
                        // Prefer a candidate whose app process is already running.
                        if (preferRunning && activityManager != null) {
                            // The first candidate in list order whose package name equals a
                            // running process name wins.
                            List<ActivityManager.RunningAppProcessInfo> running = activityManager.getRunningAppProcesses();
                            if (running != null) {
                                for (ResolveInfo info : candidates) {
                                    for (ActivityManager.RunningAppProcessInfo process : running) {
                                        if (process.processName.equals(info.activityInfo.packageName)) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                    if (matched) {
                                        targetIntent = ActivityIntents.withComponent(primaryIntent, info, context);
                                        break;
                                    }
                                }
                            }
                        }
                        // When no running candidate is found, useFirstCandidate picks
                        // candidates.get(0); otherwise the unresolved primary intent is sent and
                        // the system chooses.
                        if (!matched) {
                            if (useFirstCandidate) {
                                targetIntent = ActivityIntents.withComponent(primaryIntent, candidates.get(0), context);
                            } else {
                                targetIntent = primaryIntent;
                            }
                        }
                    } else {
                        targetIntent = primaryIntent;
                    }
                }
            }
        }

        // Precondition for tryOpenDeepLink: taskExecutor must be non-null, because tryOpenDeepLink
        // uses it without a check.
        if (deepLink && taskExecutor != null && targetIntent != null &&
                tryOpenDeepLink(receiver, adReceiver.getContext(), targetIntent.getData().toString(), fallback)) {
            return;
        }

        try {
            receiver.onResultReady(new AdOpenRequest(targetIntent, callback), asked);
        } catch (ActivityNotFoundException e) {
            AppLog.warn(e.getMessage());
        }
    }

    /**
     * Does nothing when there is no overlay controller.
     */
    public final void setProgressVisible(boolean visible) {
        if (overlayController != null) {
            overlayController.onResult(visible);
        }
    }

    /**
     * Dispatches one click message by its action type. The URL is first passed through
     * SignalHelper, then the message is checked in this order: a null action type, the ads manager
     * gate, and the restriction flag. After that, one branch per action type runs, and unmatched
     * types fall into the generic intent branch at the end.
     */
    @Override
    public final void handle(Object sender, Map map) {
        T receiver = (T) sender;
        String rawUrl = (String) map.get(StringDecoder.decode("", ""));

        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adReceiver = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) receiver;
        // resolvedUrl is computed before the action-type check, so every branch sees the
        // signal-appended form.
        String resolvedUrl = SignalHelper.appendSignals(rawUrl, adReceiver.getContext(), true);
        String actionType = (String) map.get(StringDecoder.decode("", ""));

        if (actionType == null) {
            AppLog.warn(StringDecoder.decode("", ""));
            return;
        }

        // When adsManager is present and does not report 〇Ooo(), the click is passed to it and no
        // other branch runs.
        if (adsManager != null && !adsManager.〇Ooo()) {
            adsManager.O8〇oO8〇88(resolvedUrl);
            return;
        }

        RemoteConfig2 config = adReceiver.〇oO00O();
        ResponseConfig output = adReceiver.O〇();
        boolean deepLink = false;
        String fallback = "";

        // deepLink and fallback keep their defaults, false and empty, unless both config objects
        // are present.
        if (config != null && output != null) {
            deepLink = config.locked;
            fallback = output.title;
        }

        boolean restricted = false;
        // The request becomes restricted only when skipFlag is on and the map value for the
        // checked key equals the decoded constant; asked is the inverse of restricted.
        if (FlagProvider.instance.store.get(ConfigFlags.skipFlag) &&
                map.containsKey(StringDecoder.decode("", "")) &&
                ((String) map.get(StringDecoder.decode("", "")))
                        .equals(StringDecoder.decode("", ""))) {
            restricted = true;
        }
        boolean asked = !restricted;

        if (StringDecoder.decode("", "").equalsIgnoreCase(actionType)) {
            if (adReceiver.〇O〇〇8O0()) {
                AppLog.warn(StringDecoder.decode("", ""));
            } else {
                setProgressVisible(false);
                receiver.onFlagsChanged(isSkipFlagSet(map), getClickType(map), asked);
            }
        } else if (StringDecoder.decode("", "").equalsIgnoreCase(actionType)) {
            // The URL form is used whenever resolvedUrl is non-null; otherwise two raw map values
            // are passed instead.
            setProgressVisible(false);
            if (resolvedUrl != null) {
                receiver.onStatusReceived(isSkipFlagSet(map), getClickType(map), resolvedUrl, asked);
            } else {
                receiver.onHeaderReceived(isSkipFlagSet(map), getClickType(map),
                        (String) map.get(StringDecoder.decode("", "")),
                        (String) map.get(StringDecoder.decode("", "")),
                        asked);
            }
        } else if (StringDecoder.decode("", "").equalsIgnoreCase(actionType)) {
            Context context = adReceiver.getContext();
            boolean canOpen = false;

            // canOpen requires boolFlag190. blockFlag then vetoes it, and boolFlag194 limits it to
            // the host package appearing in the semicolon-separated allowedPackages. For example,
            // "a.b;c.d" allows package c.d and rejects a.b.x.
            if (FlagProvider.instance.store.get(ConfigFlags.boolFlag190)) {
                if (FlagProvider.instance.store.get(ConfigFlags.blockFlag)) {
                    AppLog.debug(StringDecoder.decode("", ""));
                } else if (FlagProvider.instance.store.get(ConfigFlags.boolFlag194)) {
                    String allowedPackages = FlagProvider.instance.store.get(ConfigFlags.allowedPackages);
                    if (!allowedPackages.isEmpty() && context != null) {
                        String pkg = context.getPackageName();
                        Iterable<String> split = androidx.appcompat.widget.o0o8u3007_2.O〇o8ooOo〇(new SingleCharMatcher(';')).O〇〇〇o(allowedPackages);
                        for (String p : split) {
                            if (p.equals(pkg)) {
                                canOpen = true;
                                break;
                            }
                        }
                    }
                } else {
                    canOpen = true;
                }
            }

            // Connectivity is read even when canOpen is false; it only matters inside the canOpen
            // branch.
            boolean hasNet = com.google.android.gms.internal.ads.ou3007u3007u30078O0u30078_2.O8〇oO8〇88(adReceiver.getContext());

            if (canOpen) {
                if (hasNet) {
                    setProgressVisible(true);
                    // An empty URL reports error code 7 and stops. Having no network reports code
                    // 4 and falls through to the intent path below.
                    if (TextUtils.isEmpty(resolvedUrl)) {
                        AppLog.warn(StringDecoder.decode("", ""));
                        reportErrorCode(7);
                        return;
                    }
                    Uri originalUri = Uri.parse(resolvedUrl);
                    Uri uri = appendTimestamp(resolveClickUri(adReceiver.getContext(), adReceiver.〇8OOO(), originalUri, adReceiver.o〇〇〇8O0〇8(), adReceiver.Oo()));
                    if (deepLink && taskExecutor != null && tryOpenDeepLink(receiver, adReceiver.getContext(), uri.toString(), fallback)) {
                        return;
                    }
                    // A fresh ConsumerAdapter2 replaces any earlier callback before the request is
                    // built.
                    callback = new ConsumerAdapter2(this);
                    receiver.onResultReady(new AdOpenRequest(null, uri.toString(), null, null, null, null, null, null,
                            new CallbackHolder<>(callback), true), asked);
                    return;
                }
                reportErrorCode(4);
            }

            // Writes two entries into the caller's map so openIntent reads the overridden values;
            // the caller's map is changed by this.
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            openIntent(receiver, map, deepLink, fallback, asked);

        } else if (StringDecoder.decode("", "").equalsIgnoreCase(actionType) &&
                StringDecoder.decode("", "").equalsIgnoreCase((String) map.get(StringDecoder.decode("", "")))) {

            // Runs only when both the action type and a second map value match their constants.
            openIntent(receiver, map, deepLink, fallback, asked);

        } else if (StringDecoder.decode("", "").equalsIgnoreCase(actionType)) {
            // With popupFlag off, this action type does nothing at all.
            if (FlagProvider.instance.store.get(ConfigFlags.popupFlag)) {
                setProgressVisible(true);
                String packageName = (String) map.get(StringDecoder.decode("", ""));
                if (packageName == null) {
                    AppLog.warn(StringDecoder.decode("", ""));
                    return;
                }

                // The package name itself is passed as the URI for the deep-link attempt.
                boolean success = deepLink && taskExecutor != null && tryOpenDeepLink(receiver, adReceiver.getContext(), packageName, fallback);
                if (!success) {
                    PackageManager pm = adReceiver.getContext().getPackageManager();
                    if (pm == null) {
                        AppLog.warn(StringDecoder.decode("", ""));
                        return;
                    }
                    // When the package has no launch intent, nothing is opened and no error is
                    // reported.
                    Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                    if (launchIntent != null) {
                        receiver.onResultReady(new AdOpenRequest(launchIntent, callback), asked);
                    }
                }
            }

        } else {
            // Generic path: the message may carry an intent URI, which takes priority over
            // resolvedUrl.
            setProgressVisible(true);
            String uriString = (String) map.get(StringDecoder.decode("", ""));
            Intent intentFromUri = null;

            if (!TextUtils.isEmpty(uriString)) {
                try {
                    intentFromUri = Intent.parseUri(uriString, 0);
                    // Clearing the component and selector leaves resolution to action, data and
                    // type. Clearing the grant flags stops the intent from carrying URI permission
                    // grants.
                    intentFromUri.setComponent(null);
                    intentFromUri.setSelector(null);
                    intentFromUri.setFlags(intentFromUri.getFlags()
                            & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                } catch (URISyntaxException e) {
                    AppLog.errorThrowable(
                            String.valueOf(uriString).length() != 0
                                    ? StringDecoder.decode("", "").concat(String.valueOf(uriString))
                                    : new String(StringDecoder.decode("", "")),
                            e
                    );
                }
            }

            // Only intents with non-empty data get their URI rewritten; other intents are sent
            // unchanged.
            if (intentFromUri != null && intentFromUri.getData() != null) {
                Uri data = intentFromUri.getData();
                if (!Uri.EMPTY.equals(data)) {
                    Uri uri = appendTimestamp(resolveClickUri(adReceiver.getContext(), adReceiver.〇8OOO(), data, adReceiver.o〇〇〇8O0〇8(), adReceiver.Oo()));
                    // Intent.setData clears any MIME type, so setDataAndType is used to keep the
                    // type when typedDataFlag is on.
                    if (!TextUtils.isEmpty(intentFromUri.getType()) &&
                            FlagProvider.instance.store.get(ConfigFlags.typedDataFlag)) {
                        intentFromUri.setDataAndType(uri, intentFromUri.getType());
                    } else {
                        intentFromUri.setData(uri);
                    }
                }
            }

            // Tracking needs extraFlag on, the matching action type, and the key present. When
            // tracking, openAsked stays false and ResultCallback2 receives the original asked
            // value.
            boolean trackCallback = FlagProvider.instance.store.get(ConfigFlags.extraFlag) &&
                    StringDecoder.decode("", "").equalsIgnoreCase(actionType) &&
                    map.containsKey(StringDecoder.decode("", ""));

            HashMap<String, Boolean> resultMap = new HashMap<>();
            boolean openAsked = false;
            if (trackCallback) {
                callback = new ResultCallback2(asked, receiver, resultMap, map);
            } else {
                openAsked = asked;
            }

            // A successful deep-link attempt replaces the normal open. When tracking, it also
            // reports the message's key mapped to true through emitMap.
            if (intentFromUri != null) {
                if (deepLink && taskExecutor != null && intentFromUri.getData() != null &&
                        tryOpenDeepLink(receiver, adReceiver.getContext(), intentFromUri.getData().toString(), fallback)) {
                    if (trackCallback) {
                        resultMap.put((String) map.get(StringDecoder.decode("", "")), Boolean.TRUE);
                        receiver.emitMap(StringDecoder.decode("", ""), resultMap);
                    }
                } else {
                    receiver.onResultReady(new AdOpenRequest(intentFromUri, callback), openAsked);
                }
            } else {
                // Without a parsed intent, the raw resolvedUrl is rewritten here; an empty one is
                // passed on unchanged.
                if (!TextUtils.isEmpty(resolvedUrl)) {
                    Uri uri = Uri.parse(resolvedUrl);
                    resolvedUrl = appendTimestamp(resolveClickUri(adReceiver.getContext(), adReceiver.〇8OOO(), uri, adReceiver.o〇〇〇8O0〇8(), adReceiver.Oo())).toString();
                }
                if (deepLink && taskExecutor != null &&
                        tryOpenDeepLink(receiver, adReceiver.getContext(), resolvedUrl, fallback)) {
                    if (trackCallback) {
                        resultMap.put((String) map.get(StringDecoder.decode("", "")), Boolean.TRUE);
                        receiver.emitMap(StringDecoder.decode("", ""), resultMap);
                    }
                } else {
                    receiver.onResultReady(new AdOpenRequest(
                            (String) map.get(StringDecoder.decode("", "")),
                            resolvedUrl,
                            (String) map.get(StringDecoder.decode("", "")),
                            (String) map.get(StringDecoder.decode("", "")),
                            (String) map.get(StringDecoder.decode("", "")),
                            (String) map.get(StringDecoder.decode("", "")),
                            (String) map.get(StringDecoder.decode("", "")),
                            callback
                    ), openAsked);
                }
            }
        }
    }

    /**
     * Returns true only when an offline opt-in flow (dialog or onRequestSent) was started, which
     * tells the caller to skip its own open. Both false paths run a task in a taskExecutor
     * transaction first. Requires a non-null taskExecutor.
     */
    public final boolean tryOpenDeepLink(T receiver, Context context, String uri, String fallback) {
        SignalServices services = SignalServices.instance;

        boolean isConnected = services.viewReporter.〇o〇0O〇0O(context);
        IAdInspectorService offlineClient = services.viewReporter.〇o0〇o0(context);
        boolean canUse = (clickTracker != null);
        if (canUse) {
            OfflineOptInHandler.logOfflineEvent(context, clickTracker, eventLogger, taskExecutor, fallback, StringDecoder.decode("", ""));
        }
        // Being cropped with no Oo() value blocks the opt-in flow; when isCropped() is true, the
        // dialog path is therefore reached only with a non-null first argument.
        boolean offlineFlag = receiver.〇O〇().isCropped() && receiver.Oo() == null;

        // When isConnected is true, a TaskRunnable runs with the shared redirectCache and the
        // caller proceeds normally.
        if (isConnected) {
            taskExecutor.runInTransaction(database -> { new app.util3.TaskRunnable(database, fallback, redirectCache).run(); return null; });
            return false;
        }

        ConnectivityState state = new ConnectivityState(context);
        // All four conditions must hold; a fresh ConnectivityState is queried here.
        if (state.isConnected() && offlineClient != null && !offlineFlag && FlagProvider.instance.store.get(ConfigFlags.adsFlag)) {
            if (receiver.〇O〇().isCropped()) {
                OfflineOptInHandler.showOptInDialog(receiver.Oo(), null, offlineClient, taskExecutor, clickTracker, eventLogger, fallback, uri);
            } else {
                receiver.onRequestSent(offlineClient, taskExecutor, clickTracker, eventLogger, fallback, uri, ((app.util3.StorageInfoBase) services.sdkHelper).getPriority());
            }

            // Logged a second time with a different decoded event name, marking that the opt-in
            // flow was started.
            if (canUse) {
                OfflineOptInHandler.logOfflineEvent(context, clickTracker, eventLogger, taskExecutor, fallback, StringDecoder.decode("", ""));
            }
            receiver.onReady2();
            return true;
        }

        // Reached when any opt-in condition fails.
        taskExecutor.runInTransaction(new TaskRunnable2(taskExecutor, fallback));

        if (canUse) {
            // Records one reason, chosen by the first failing check in this order: connectivity,
            // offline client, adsFlag, offlineFlag. Connectivity is read again, so the map may be
            // empty if the state changed since the earlier check.
            HashMap<String, String> map = new HashMap<>();
            if (!new ConnectivityState(context).isConnected()) {
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else if (offlineClient == null) {
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else if (!FlagProvider.instance.store.get(ConfigFlags.adsFlag)) {
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else if (offlineFlag) {
                map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            OfflineOptInHandler.sendReport(context, clickTracker, eventLogger, taskExecutor, fallback, StringDecoder.decode("", ""), map);
        }

        return false;
    }

    /**
     * Callers use 7 for a missing URL and 4 for no network. Nothing is reported without a
     * clickTracker.
     */
    public final void reportErrorCode(int errorCode) {
        if (clickTracker == null) return;

        // progressFlag selects the reporting route: a StatusEvent through eventLogger, or a
        // dispatcher carrying the event name and the described code as headers.
        if (FlagProvider.instance.store.get(ConfigFlags.progressFlag)) {
            StatusEvent event = StatusEvent.create(StringDecoder.decode("", ""));
            String extraName = StringDecoder.decode("", "");
            String extraValue = ThrowableUtils.describe(errorCode);
            event.params.put(extraName, extraValue);
            eventLogger.onStatus(event);
        } else {
            TaskDispatcher dispatcher = clickTracker.newDispatcher();
            String eventName = StringDecoder.decode("", "");
            String eventValue = StringDecoder.decode("", "");
            dispatcher.headers.put(eventName, eventValue);
            String extraName = StringDecoder.decode("", "");
            String extraValue = ThrowableUtils.describe(errorCode);
            dispatcher.headers.put(extraName, extraValue);
            dispatcher.dispatch();
        }
    }
}
