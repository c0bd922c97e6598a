/*
 * Wraps one payload object with a kind code that the constructor overload sets, and run() switches
 * on that code, casts the payload back to its type and performs one short action on it. The
 * actions include failing or completing callbacks and futures, sending JSON events to a web view,
 * draining queues, resetting media sample queues and clearing preference entries. Both fields are
 * final, so an instance runs the same action every time, and posting it to an executor or handler
 * defers exactly that action. Kind 27 has no case of its own and reaches the default branch, which
 * calls the cancellation listener.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import app.support.util.ThrowableUtils;
import java.lang.ref.WeakReference;
import org.json.JSONException;
import org.json.JSONObject;
import ads.webview.SignalServices;
import strings.StringDecoder;
import tasks.CancellationForwarder;
import tasks.VoidAction;
import tasks.TaskStarter;
import app.service.UpdateTracker;
import app.upload.DelayedCallbackTask;
import app.upload.DelayedTask;
import app.upload.MainThreadHandler;
import app.util3.AppLog;

/**
 * Runnable that performs one of several actions on its payload; the constructor used selects the action.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Each constructor sets a different value here, and run() casts payload according to it, so a
     * new overload must add a matching case or its payload will be cast to the wrong type.
     */
    public final int kind;
    /**
     * For kind 3 this is a WeakReference to the event source rather than the source itself, so a
     * pending runnable does not keep that source reachable.
     */
    public final Object payload;

    public ActionRunnable(TimedFutureTask task) {
        this.kind = 2;
        this.payload = task;
    }

    public ActionRunnable(RetryScheduler scheduler) {
        this.kind = 1;
        this.payload = scheduler;
    }

    /**
     * Reads and calls the listener while holding the forwarder's lock, so the call is serialized
     * with any other code that synchronizes on that lock; a null listener means nothing is run.
     */
    private final void notifyCancellation() {
        synchronized (((CancellationForwarder) this.payload).lock) {
            VoidAction listener = ((CancellationForwarder) this.payload).listener;
            if (listener != null) {
                listener.run();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Fails the callback with an ErrorCodeException carrying code 3.
            case 0:
                ((ResultCallback15) this.payload).onFailure(new ErrorCodeException(3));
                return;
            case 1:
                RetryScheduler scheduler = (RetryScheduler) this.payload;
                // The isDone check and the completion happen together under the scheduler's
                // monitor, so this path completes the future with TRUE at most once and skips it
                // if it is already done.
                synchronized (scheduler) {
                    if (!scheduler.resultFuture.isDone()) {
                        scheduler.resultFuture.O〇80Oo0O(Boolean.TRUE);
                    }
                }
                return;
            case 2:
                TimedFutureTask timedTask = (TimedFutureTask) this.payload;
                // Under the task's monitor the failure is logged and delivered to onAdFailed
                // before timedOut is set, so code that reads timedOut under the same monitor sees
                // the failure already reported.
                synchronized (timedTask) {
                    AppLog.warn(StringDecoder.decode("", ""));
                    timedTask.onAdFailed(new ConfigException(StringDecoder.decode("", ""), null, 1));
                    timedTask.timedOut = true;
                }
                return;
            case 3:
                com.google.android.gms.internal.ads.OO0OoO08O_2 eventSource = (com.google.android.gms.internal.ads.u30070u3007u30070ooo_2) ((WeakReference) this.payload).get();
                // If the weakly held source has been garbage collected, the event is dropped
                // without error.
                if (eventSource != null) {
                    eventSource.o〇8oo〇O8((Listener<AdEventListener2>) AdEventListener2::onAdEvent);
                    return;
                }
                return;
            case 4:
                ((StateUpdater) this.payload).update();
                return;
            case 5:
                com.google.android.gms.internal.ads.u3007u3007ou3007808_2 spacerHost = (com.google.android.gms.internal.ads.u3007u3007ou3007808_2) this.payload;
                // The spacer view is created only once, full width (-1) and zero height, in the
                // container's context, and it is added only when the container is not already its
                // parent, so repeated runs do not add it twice.
                if (spacerHost.OoO08o == null) {
                    spacerHost.OoO08o = new View(spacerHost.〇oO00O.getContext());
                    spacerHost.OoO08o.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                }
                if (spacerHost.〇oO00O != spacerHost.OoO08o.getParent()) {
                    spacerHost.〇oO00O.addView(spacerHost.OoO08o);
                    return;
                }
                return;
            case 6:
                // A RemoteException from notifyRemote is logged and swallowed, so the runnable
                // itself does not throw it.
                RemoteNotifier notifier = (RemoteNotifier) this.payload;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    notifier.notifyRemote();
                    return;
                } catch (RemoteException e) {
                    AppLog.warnThrowable(StringDecoder.decode("", ""), e);
                    return;
                }
            case 7:
                TaskDispatcher dispatcher = (TaskDispatcher) this.payload;
                // Passes the dispatcher's headers to the sink of its executor.
                dispatcher.executor.sink.accept(dispatcher.headers);
                return;
            case 8:
                ConfigReporter reporter = (ConfigReporter) this.payload;
                com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = reporter.webView;
                String eventName = StringDecoder.decode("", "");
                AdReportState adConfig = reporter.adConfig;
                JSONObject configJson;
                // The JSON is built while holding the AdReportState monitor so all fields are read
                // together; the event is dispatched only after the monitor is released.
                synchronized (adConfig) {
                    configJson = new JSONObject();
                    try {
                        configJson.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        configJson.put(StringDecoder.decode("", ""), adConfig.identifier);
                        configJson.put(StringDecoder.decode("", ""), adConfig.stateTracker.snapshot());
                        // expirySeconds is compared with the current time in seconds, e.g. a clock
                        // of 1,500,000 ms gives 1,500 s, so an expiry of 1,000 is past and the
                        // status is overwritten before it is written out.
                        long expiry = adConfig.expirySeconds;
                        SignalServices services = SignalServices.instance;
                        if (expiry < services.buildInfo.currentTimeMillis() / 1000L) {
                            adConfig.status = StringDecoder.decode("", "");
                        }
                        configJson.put(StringDecoder.decode("", ""), adConfig.status);
                        configJson.put(StringDecoder.decode("", ""), adConfig.collectInfo());
                        configJson.put(StringDecoder.decode("", ""), adConfig.metrics.current());
                        String sharedJson = ((com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.getSettings()).〇oO().json;
                        // The shared settings JSON is parsed and attached only when it is
                        // non-empty.
                        if (!TextUtils.isEmpty(sharedJson)) {
                            JSONObject sharedData = new JSONObject(sharedJson);
                            configJson.put(StringDecoder.decode("", ""), sharedData);
                        }
                        Flag<Boolean> customDataFlag = AdFlags.customDataEnabled;
                        FlagRegistry registry = FlagRegistry.instance;
                        // Custom data is logged and attached only when its flag is on and the
                        // string is non-empty; a string that is not valid JSON throws
                        // JSONException, which the catch below handles.
                        if (registry.values.get(customDataFlag).booleanValue()
                                && !TextUtils.isEmpty(adConfig.customDataJson)) {
                            String prefix = StringDecoder.decode("", "");
                            String customData = String.valueOf(adConfig.customDataJson);
                            AppLog.debug(customData.length() != 0 ? prefix.concat(customData) : new String(prefix));
                            JSONObject customDataObject = new JSONObject(adConfig.customDataJson);
                            configJson.put(StringDecoder.decode("", ""), customDataObject);
                        }
                        // The two extra values are added only when the extras flag is set.
                        Flag<Boolean> extrasFlag = AdFlags.extrasEnabled;
                        if (registry.values.get(extrasFlag).booleanValue()) {
                            configJson.put(StringDecoder.decode("", ""), adConfig.firstExtra);
                            configJson.put(StringDecoder.decode("", ""), adConfig.secondExtra);
                        }
                    } catch (JSONException e) {
                        SignalServices.instance.cacheProvider.reportException(e, StringDecoder.decode("", ""));
                        AppLog.errorThrowable(StringDecoder.decode("", ""), e);
                    }
                }
                webView.dispatchStringEvent(eventName, configJson.toString());
                return;
            case 9:
                ((PendingAction) this.payload).execute();
                return;
            case 10:
                ((VoidCallback) this.payload).invoke();
                return;
            case 11:
                // The SharedPreferences object is fetched lazily under the collector's lock, so it
                // is created once even if several runs race.
                SignalInfoCollector signalInfoCollector = (SignalInfoCollector) ((com.google.android.gms.internal.ads.OO8u3007Ou3007O_2) this.payload).〇oO00O;
                synchronized (signalInfoCollector.lock) {
                    if (signalInfoCollector.prefs == null) {
                        signalInfoCollector.prefs = signalInfoCollector.appContext.getSharedPreferences(StringDecoder.decode("", ""), 0);
                    }
                }
                // A missing last-sync entry reads as 0.
                long lastSync = signalInfoCollector.prefs.getLong(StringDecoder.decode("", ""), 0L);
                ExecutableFuture future;
                // If less than the cache TTL has passed since the last sync (e.g. a TTL of
                // 3,600,000 ms with a last sync 1,000 ms ago), a future built from null is used
                // and nothing is collected; otherwise the signal JSON is submitted and transformed
                // by SwitchFunction on the background executor.
                if (SignalServices.instance.buildInfo.currentTimeMillis() - lastSync < ((Long) PlayerSettings.CACHE_TTL_MILLIS.getValue()).longValue()) {
                    future = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);
                } else {
                    future = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(signalInfoCollector.callback.submit(SignalInfoCollector.buildSignalJson(signalInfoCollector.appContext)), new SwitchFunction(signalInfoCollector), BackgroundExecutors.background);
                }
                // Failures of whichever future was chosen are reported under one label.
                ThrowableUtils.reportOnFailure(future, StringDecoder.decode("", ""));
                return;
            // Signals completion through the loader's chain.
            case 12:
                ((FutureCallbackImpl) this.payload).loader.〇o0〇o0.〇O8.onComplete();
                return;
            // Delivers the value built by OO〇8(6, null, null) to the target's callback; cases 14,
            // 16 and 17 do the same for their own target types.
            case 13:
                ((com.google.android.gms.internal.ads.oOO080O8_2) this.payload).〇o0〇o0.onResult(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(6, null, null));
                return;
            case 14:
                ((com.google.android.gms.internal.ads.ou3007Ou3007u3007_2) this.payload).〇o0〇o0.onResult(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(6, null, null));
                return;
            case 15:
                ((AppEventBridge) this.payload).dispatch();
                return;
            case 16:
                ((com.google.android.gms.internal.ads.Ou30078oOu3007O_2) this.payload).〇o0〇o0.onResult(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(6, null, null));
                return;
            case 17:
                ((com.google.android.gms.internal.ads.u300788u3007u300700o8_2) this.payload).〇o0〇o0.onResult(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(6, null, null));
                return;
            case 18:
                ((AdListenerBridge) this.payload).run2();
                return;
            case 19:
                ThrottledEventQueue eventQueue = (ThrottledEventQueue) this.payload;
                // Removes events until the queue is empty and hands each one to the delegate's
                // onStatus.
                while (!eventQueue.pendingEvents.isEmpty()) {
                    eventQueue.delegate.onStatus(eventQueue.pendingEvents.remove());
                }
                return;
            case 20:
                // Wraps the request in a new RequestRunnable and passes it on through the
                // request's 〇oO00O field.
                com.google.android.gms.internal.ads.u30078o00u3007_2 adRequest = ((RequestQueueHolder) this.payload).request;
                ((com.google.android.gms.internal.ads.u3007u3007o08_2) adRequest.〇oO00O).〇oO(new RequestRunnable(adRequest));
                return;
            case 21:
                TaskStarter starter = (TaskStarter) this.payload;
                // Starts the task with a RemoteLoader that wraps a new FallbackCallback, after
                // writing a debug log entry.
                FallbackCallback loadRequest = new FallbackCallback();
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                starter.task.start(new RemoteLoader(loadRequest));
                return;
            case 22:
                ((VolumeMonitor) this.payload).updateVolumeState();
                return;
            case 23:
                com.google.android.gms.internal.ads.oOu3007o8u300708_2 eventOwner = (com.google.android.gms.internal.ads.oOu3007o8u300708_2) this.payload;
                // The event info of now: the elapsed time, and the timeline, period and position of the player state.
                Object[] now = eventOwner.〇00oOOo();
                // Uses a fresh ActionHolder when the second element is not one, and a null
                // timeline when the holder's parity field is not a Timeline.
                ActionHolder state = now[1] instanceof ActionHolder ? (ActionHolder) now[1] : new ActionHolder();
                Timeline timeline = state.parity instanceof Timeline ? (Timeline) state.parity : null;
                // The position is divided by 1000, e.g. 2,500,000 becomes 2,500, and the same
                // value is used as both the old and the new position of the event.
                long positionMs = state.position / 1000;
                PlaybackState2 eventInfo = new PlaybackState2((Long) now[0], timeline, 0, state.owner, positionMs, timeline, 0, state.owner, positionMs, 0);
                CallbackAdapter eventDispatch = new CallbackAdapter(eventInfo, 3);
                // The event info is stored under id 1036 first; then a dispatch with the same id
                // is queued and flushed before the queue is released.
                eventOwner.o8o0.put(1036, eventInfo);
                EventQueue pendingQueue = eventOwner.o〇0〇8o〇;
                pendingQueue.add(1036, eventDispatch);
                pendingQueue.flush();
                eventOwner.o〇0〇8o〇.release();
                return;
            case 24:
                com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 mediaLoader = (com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2) ((EmptyMarker) this.payload);
                // Resets every sample queue and drops its DRM session together with its upstream
                // format, then clears the holder's second slot if it is set and its third slot
                // unconditionally.
                SampleQueue[] queues = mediaLoader.O〇oO;
                int length = queues.length;
                int index = 0;
                for (; index < length; index++) {
                    SampleQueue queue = queues[index];
                    queue.reset(true);
                    if (queue.drmSession != null) {
                        queue.drmSession = null;
                        queue.upstreamFormat = null;
                    }
                }
                MediationAdapterHolder adapterHolder = mediaLoader.〇O〇;
                if (((Extractor) adapterHolder.second) != null) {
                    adapterHolder.second = null;
                }
                adapterHolder.third = null;
                return;
            case 25:
                // Runs only when a timestamp is recorded (-1 means none) and it lies in the past.
                long lastTimestamp = ((UpdateTracker) this.payload).getLastTimestamp();
                if (lastTimestamp != -1 && System.currentTimeMillis() > lastTimestamp) {
                    Context context = ((UpdateTracker) this.payload).appContext;
                    // Two preference entries are removed one after the other; a failed commit of
                    // the first is logged with the package name and does not stop the second.
                    if (!UpdateTracker.getPrefs(context).edit().remove(StringDecoder.decode("", "")).commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e(StringDecoder.decode("", ""), packageName.length() != 0 ? StringDecoder.decode("", "").concat(packageName) : new String(StringDecoder.decode("", "")));
                    }
                    if (!UpdateTracker.getPrefs(context).edit().remove(StringDecoder.decode("", "")).commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e(StringDecoder.decode("", ""), packageName2.length() != 0 ? StringDecoder.decode("", "").concat(packageName2) : new String(StringDecoder.decode("", "")));
                        return;
                    }
                    return;
                }
                return;
            case 26:
                DelayedCallbackTask callbackTask = (DelayedCallbackTask) this.payload;
                app.upload.RetryScheduler owner = callbackTask.owner;
                long delay = callbackTask.connectionState;
                long start = callbackTask.uploadTime;
                ((MainThreadHandler) owner.owner).checkThread();
                ((MainThreadHandler) owner.owner).service.getLogger().verbose.log(StringDecoder.decode("", ""));
                ((MainThreadHandler) owner.owner).service.getPreferences().activeFlag.set(true);
                Bundle bundle = new Bundle();
                // When measurement is disabled, the pending upload task is cancelled and publish
                // is called with false, false and the upload time, before the client event is
                // logged with connectionState as its value and an empty bundle.
                if (!((MainThreadHandler) owner.owner).service.config.isMeasurementEnabled()) {
                    ((DelayedTask) ((MainThreadHandler) owner.owner).uploadTask.task).cancel();
                    ((MainThreadHandler) owner.owner).uploadTask.publish(false, false, start);
                }
                ((MainThreadHandler) owner.owner).service.getAppMeasurement().logEventFromClient(StringDecoder.decode("", ""), StringDecoder.decode("", ""), delay, bundle);
                return;
            case 28: {
                // The inspector overlay is shown and ready: hand it the sensor state.
                OverlayLoadController controller = (OverlayLoadController) this.payload;
                // If toJson throws JSONException, the error is logged and no event is dispatched.
                try {
                    controller.webView.dispatchStringEvent(StringDecoder.decode("", ""), controller.adConfig.toJson().toString());
                } catch (JSONException e) {
                    AppLog.errorThrowable(StringDecoder.decode("", ""), e);
                }
                return;
            }
            // Cancels the stream loader.
            case 29:
                ((AbstractStreamLoader) this.payload).cancel();
                return;
            // Kind 27, set by the CancellationForwarder overload, reaches this branch.
            default:
                notifyCancellation();
                return;
        }
    }

    public ActionRunnable(StateUpdater stateUpdater) {
        this.kind = 4;
        this.payload = stateUpdater;
    }

    public ActionRunnable(RemoteNotifier remoteNotifier) {
        this.kind = 6;
        this.payload = remoteNotifier;
    }

    public ActionRunnable(TaskDispatcher taskDispatcher) {
        this.kind = 7;
        this.payload = taskDispatcher;
    }

    public ActionRunnable(ConfigReporter configReporter) {
        this.kind = 8;
        this.payload = configReporter;
    }

    public ActionRunnable(PendingAction pendingAction) {
        this.kind = 9;
        this.payload = pendingAction;
    }

    public ActionRunnable(VoidCallback callbackInvoker) {
        this.kind = 10;
        this.payload = callbackInvoker;
    }

    public ActionRunnable(AppEventBridge appEventBridge) {
        this.kind = 15;
        this.payload = appEventBridge;
    }

    public ActionRunnable(FutureCallbackImpl futureCallback) {
        this.kind = 12;
        this.payload = futureCallback;
    }

    public ActionRunnable(AdListenerBridge adListenerBridge) {
        this.kind = 18;
        this.payload = adListenerBridge;
    }

    public ActionRunnable(ThrottledEventQueue throttledEventQueue) {
        this.kind = 19;
        this.payload = throttledEventQueue;
    }

    public ActionRunnable(RequestQueueHolder adRequestHolder) {
        this.kind = 20;
        this.payload = adRequestHolder;
    }

    public ActionRunnable(ResultCallback15 failureHandler) {
        this.kind = 0;
        this.payload = failureHandler;
    }

    public ActionRunnable(OverlayLoadController overlayLoadController) {
        this.kind = 28;
        this.payload = overlayLoadController;
    }

    public ActionRunnable(VolumeMonitor volumeMonitor) {
        this.kind = 22;
        this.payload = volumeMonitor;
    }

    public ActionRunnable(EmptyMarker emptyMarker) {
        this.kind = 24;
        this.payload = emptyMarker;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.u3007u3007ou3007808_2 spacerHost) {
        this.kind = 5;
        this.payload = spacerHost;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.OO8u3007Ou3007O_2 collectorHolder) {
        this.kind = 11;
        this.payload = collectorHolder;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.oOO080O8_2 resultTarget) {
        this.kind = 13;
        this.payload = resultTarget;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.ou3007Ou3007u3007_2 resultTarget) {
        this.kind = 14;
        this.payload = resultTarget;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.Ou30078oOu3007O_2 resultTarget) {
        this.kind = 16;
        this.payload = resultTarget;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.u300788u3007u300700o8_2 resultTarget) {
        this.kind = 17;
        this.payload = resultTarget;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.oOu3007o8u300708_2 eventOwner) {
        this.kind = 23;
        this.payload = eventOwner;
    }

    public ActionRunnable(UpdateTracker updateTracker) {
        this.kind = 25;
        this.payload = updateTracker;
    }

    public ActionRunnable(DelayedCallbackTask delayedCallbackTask) {
        this.kind = 26;
        this.payload = delayedCallbackTask;
    }

    public ActionRunnable(TaskStarter taskStarter) {
        this.kind = 21;
        this.payload = taskStarter;
    }

    public ActionRunnable(AbstractStreamLoader streamLoader) {
        this.kind = 29;
        this.payload = streamLoader;
    }

    /**
     * There is no case 27 in run(), so this action runs through the default branch.
     */
    public ActionRunnable(CancellationForwarder cancellationForwarder) {
        this.kind = 27;
        this.payload = cancellationForwarder;
    }

    /**
     * This is the only overload that stores a WeakReference instead of the argument itself; case 3
     * unwraps it before use.
     */
    public ActionRunnable(com.google.android.gms.internal.ads.u30070u3007u30070ooo_2 eventSource) {
        this.kind = 3;
        this.payload = new WeakReference<>(eventSource);
    }
}
