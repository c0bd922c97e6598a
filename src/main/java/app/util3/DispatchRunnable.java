/*
 * Packs many small deferred actions into one Runnable. Each constructor records a kind code and
 * stores its two arguments in target and payload, and run() switches on that code, casts both
 * objects back to the types that constructor accepted, and performs the matching action. The
 * actions cover ad web views, video track reporting, listener and future callbacks, and a
 * measurement startup path that builds the service's stores, resolves consent and queues an
 * upload. Instances share no state beyond what the stored objects reach. toString() gives a
 * labeled form only for the future-callback kind.
 */
package app.util3;

import app.flags.DefaultHolder;
import app.flags.SessionParcel;
import app.flags.BundleCallback;
import app.instant.ClientHolder;
import app.upload.AccountCheck;
import app.upload.AppConfig;
import app.upload.AppEventStore;
import app.upload.AppServiceStub;
import app.upload.ConsentSettings;
import app.upload.EventManager;
import app.upload.EventStore;
import app.measurement.FeatureFlags;
import app.measurement.InitParams;
import com.google.android.gms.measurement.internal.u3007O8_2;
import app.upload.ClientCallback;
import app.upload.PropertyRecord;
import app.upload.ServiceLink;
import app.upload.EventLogger;
import app.upload.UploadController;
import app.upload.UploadRequest;
import ads.webview.SignalServices;
import app.strings.Strings;
import tasks.OnCompleteListener;
import tasks.SuccessForwarder;
import tasks.Task;
import tasks.TaskCompletionSource;

import ads.core.AdConfig5;
import ads.core.AdExecutorService;
import ads.core.AdLoadTask2;
import ads.core.ByteString;
import ads.core.ChunkedByteBuffer;
import ads.core.ConfigFlag;
import ads.core.ConfigFlags;
import ads.core.ConfigMessage2;
import ads.core.RenderContext;
import ads.core.EventSink;
import ads.core.ExtractorPeriod;
import ads.core.FailureResult;
import ads.core.FlagProvider;
import ads.core.Listener;
import ads.core.ListenerHolder;
import ads.core.MediaExtractorInterface;
import ads.core.MessageBuilderBase;
import ads.core.MessageHolder;
import ads.core.OverlayController;
import ads.core.Owner;
import ads.core.ParcelableFlags;
import ads.core.ParcelableInfo;
import ads.core.RemoteLoader;
import ads.core.BuildInfo2;
import ads.core.ResultCallback15;
import ads.core.SdkInitManager;
import app.flags.ServiceHolder;
import ads.core.SignalReceiver;
import ads.core.SignalReporter;
import ads.core.SignalSource2;
import ads.core.SwitchTask;
import ads.core.ValueProcessor;
import ads.core.VideoTextureView;
import ads.core.CacheListener;
import ads.core.WebViewBridge;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.Ou30070880_2;
import com.google.android.gms.internal.ads.ou30078u3007_2;
import com.google.android.gms.internal.ads.ou3007u3007800_2;
import com.google.android.gms.internal.ads.u300708_2;
import com.google.android.gms.internal.ads.u30078u3007u3007Oo_2;
import com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2;
import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;
import com.google.android.gms.internal.ads.u3007u300788o8u3007u3007o_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Runnable that performs one of several deferred actions, chosen by {@code kind},
 * on the two objects it was created with.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selector read by run() and toString(). Each constructor sets it once to a value from 0 to
     * 29, and among those values only 29 falls to the default branch of run().
     */
    public final int kind;
    /**
     * First stored object of the action. Which slot holds which argument differs per constructor:
     * the view host sits in payload for kind 2, but the listener sits in target for kind 10, so
     * check the constructor before reading a case.
     */
    public final Object target;
    /**
     * Second stored object. run() casts it to the type fixed by the constructor that set kind, so
     * each kind must keep the same slot layout in both places.
     */
    public final Object payload;

    /**
     * Kind 3 puts the extractor period in payload and the helper in target; run() clears the
     * helper's reference and resets the period's sample queues.
     */
    public DispatchRunnable(ExtractorPeriod extractorPeriod, Ou30070880_2 helper) {
        kind = 3;
        payload = extractorPeriod;
        target = helper;
    }

    /**
     * Used by kind 26. It forwards the screen record in target to the controller's remote client
     * and then schedules an upload. With no client bound it logs an error and returns without
     * scheduling. A null record is sent as timestamp 0 with a null name and origin. A
     * RemoteException is logged and skips the upload, because scheduleUpload() sits after the
     * remote call inside the try.
     */
    private final void sendScreenInfo() {
        UploadController controller = (UploadController) payload;
        ClientCallback remoteService = controller.serviceClient;
        if (remoteService == null) {
            controller.service.O〇〇〇o().errorLog
                    .log(Strings.decode("",
                    ""));
            return;
        }
        try {
            PropertyRecord screenInfo = (PropertyRecord) target;
            if (screenInfo == null) {
                // Both branches pass the same package name, so only the record fields differ
                // between a null and a present record.
                remoteService.recordEntry(0L, null, null, controller.service.O8〇oO8〇88.getPackageName());
            } else {
                remoteService.recordEntry(screenInfo.creationTimestamp, screenInfo.name, screenInfo.origin,
                        controller.service.O8〇oO8〇88.getPackageName());
            }
            ((UploadController) payload).scheduleUpload();
            return;
        } catch (RemoteException e) {
            ((UploadController) payload).service.O〇〇〇o().errorLog
                    .logArg(Strings.decode("",
                    ""), e);
            return;
        }
    }

    /**
     * Used for kind 29. Under the forwarder's lock it reads the listener and, if one is set,
     * passes it the task from target. Holding the same lock that guards the listener field keeps
     * the read and the call from interleaving with a change to the listener. A null listener means
     * nothing is notified.
     */
    private final void notifyCompletion() {
        synchronized (((SuccessForwarder) payload).lock) {
            OnCompleteListener listener = ((SuccessForwarder) payload).listener;
            if (listener != null) {
                listener.onComplete((Task) target);
            }
            return;
        }
    }

    @Override
    public final void run() {
        // Each case casts target and payload to the types its constructor accepted. Those casts
        // hold only because the constructors pair kind with fixed argument types.
        switch (kind) {
            // Kind 0 asks the shared thread helper's Oo0 check about the debug menu's context,
            // network name and response id. When that check is false, the helper's 〇Ooo is called
            // with the same three values on this thread. Otherwise an ActionTask with code 5 is
            // handed to the executor.
            case 0:
                {
                    AdDebugMenu adDebugMenu = (AdDebugMenu) target;
                    ExecutorService executorService = (AdExecutorService) payload;
                    // Throws NullPointerException here, before the singleton helper reads any of
                    // the menu's fields.
                    Objects.requireNonNull(adDebugMenu);
                    ads.webview.SignalServices services = ads.webview.SignalServices.instance;
                    if (!services.threadHelper.Oo0(adDebugMenu.appContext, adDebugMenu.networkName, adDebugMenu.responseId)) {
                        services.threadHelper.〇Ooo(adDebugMenu.appContext, adDebugMenu.networkName, adDebugMenu.responseId);
                    } else {
                        executorService.execute(new ActionTask(adDebugMenu, 5));
                    }
                    return;
                }
            // Kind 1 fills the web utility's user-agent field while holding its lock, then wakes
            // every thread waiting on that lock, so a woken waiter finds the field already set.
            case 1:
                synchronized (((com.google.android.gms.ads.internal.util.u3007O_2) payload).〇o0〇o0) {
                    com.google.android.gms.ads.internal.util.u3007O_2 webUtils = (com.google.android.gms.ads.internal.util.u3007O_2) payload;
                    Context context = (Context) target;
                    String userAgentString;
                    // Building a WebView can throw. Any Throwable falls back to the static default
                    // user agent, so the field gets a value on both paths before notifyAll().
                    try {
                        userAgentString = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable e) {
                        userAgentString = com.google.android.gms.ads.internal.util.u3007O_2.〇88O8008〇();
                    }
                    // Written while the lock is still held, so a waiter woken by notifyAll() and
                    // reacquiring the lock sees this value.
                    webUtils.〇oO = userAgentString;
                    ((com.google.android.gms.ads.internal.util.u3007O_2) payload).〇o0〇o0.notifyAll();
                }
                return;
            // Kind 2 emits one map with the owner's device id, app version and user id to the
            // host's event sink. This happens only when the detailed-reporting flag is on and both
            // the sink and the owner exist.
            case 2:
                {
                    ou30078u3007_2 webViewHost = (ou30078u3007_2) ((androidx.appcompat.widget.o0o8u3007_2) payload).〇oO00O;
                    Owner owner = (Owner) target;
                    // The sink comes from a reference held by the host and may be null by the time
                    // this runs, which the condition below checks.
                    EventSink eventSink = (EventSink) ((ou30078u3007_2) webViewHost).〇80o.get();
                    ConfigFlag<Boolean> flag = ConfigFlags.detailedReporting;
                    // The flag is read first, so with reporting off no map is built, whatever the
                    // sink and owner are.
                    if (FlagProvider.instance.store.get(flag).booleanValue() && eventSink != null
                            && owner != null) {
                        HashMap hashMap = new HashMap<>();
                        hashMap.put(Strings.decode("", ""),
                                owner.deviceId);
                        hashMap.put(Strings.decode("", ""),
                                owner.appVersion);
                        hashMap.put(Strings.decode("", ""),
                                owner.userId);
                        eventSink.emitMap(Strings.decode("",
                                ""), hashMap);
                    }
                    return;
                }
            // Kind 3 drops the helper's extractor reference, then resets every sample queue of the
            // period.
            case 3:
                {
                    Ou30070880_2 helper = (Ou30070880_2) target;
                    if ((MediaExtractorInterface) helper.o8o0 != null) {
                        helper.o8o0 = null;
                    }
                    // valueAt(i) visits positions 0 to size-1, so an empty queue collection resets
                    // nothing and the loop ends at once.
                    int size = ((ExtractorPeriod) payload).sampleQueues.size();
                    for (int i = 0; i < size; i++) {
                        ((ExtractorPeriod) payload).sampleQueues.valueAt(i).reset();
                    }
                    return;
                }
            case 4:
                break;
            // Kind 5 loads the string payload as page content into the holder's web view. The two
            // decoded constants go in as loadData's second and third arguments, which WebView
            // reads as MIME type and encoding.
            case 5:
                {
                    com.google.android.gms.internal.ads.Ou300780808_2 webHolder = (com.google.android.gms.internal.ads.Ou300780808_2) target;
                    String data = (String) payload;
                    webHolder.〇8〇0.loadData(data,
                            Strings.decode("", ""),
                            Strings.decode("", ""));
                    break;
                }
            // Kind 6 encodes the bitmap as PNG into a chunked buffer that starts at 128 bytes.
            // Then, under the holder's lock, it builds a config message carrying those bytes and
            // installs it as the load config of the holder's shared builder.
            case 6:
                {
                    u3007u300788o8u3007u3007o_2 configBuilderHolder = (u3007u300788o8u3007u3007o_2) target;
                    Bitmap bitmap = (Bitmap) payload;
                    Objects.requireNonNull(configBuilderHolder);
                    ByteString empty = ByteString.EMPTY;
                    ChunkedByteBuffer chunkedByteBuffer = new ChunkedByteBuffer(128);
                    // Android ignores the quality argument for PNG, so 0 loses nothing.
                    // Compressing before taking the lock keeps the encoding work out of the
                    // critical section.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, chunkedByteBuffer);
                    synchronized (configBuilderHolder.〇o〇0O〇0O) {
                        MessageBuilderBase messageBuilderBase = configBuilderHolder.O8〇oO8〇88;
                        MessageBuilderBase newBuilder = ConfigMessage2.newBuilder();
                        ByteString buffer = chunkedByteBuffer.toBuffer();
                        // The same guard comes before every setter. A builder that has already
                        // built is copied first, so the change lands on a fresh instance instead
                        // of the message already handed out. Then the builder is marked unbuilt.
                        if (newBuilder.isBuilt) {
                            newBuilder.copyOnWrite();
                            newBuilder.isBuilt = false;
                        }
                        ConfigMessage2.setPayload((ConfigMessage2) newBuilder.instance, buffer);
                        Strings.decode("", "");
                        if (newBuilder.isBuilt) {
                            newBuilder.copyOnWrite();
                            newBuilder.isBuilt = false;
                        }
                        ConfigMessage2 message = (ConfigMessage2) newBuilder.instance;
                        Strings.decode("", "");
                        ConfigMessage2.setLabel(message);
                        if (newBuilder.isBuilt) {
                            newBuilder.copyOnWrite();
                            newBuilder.isBuilt = false;
                        }
                        ConfigMessage2.setMode((ConfigMessage2) newBuilder.instance);
                        // build() produces the message. The holder's builder gets the same
                        // copy-on-write guard before the message becomes its load config.
                        ConfigMessage2 build = (ConfigMessage2) newBuilder.build();
                        if (messageBuilderBase.isBuilt) {
                            messageBuilderBase.copyOnWrite();
                            messageBuilderBase.isBuilt = false;
                        }
                        AdConfig5.setLoadConfig((AdConfig5) messageBuilderBase.instance,
                                build);
                    }
                    return;
                }
            // Kind 7 walks the player's tracks, collects format details into a map and emits the
            // map only if it holds something. This needs detailed reporting on and both the
            // playback callback and the player present. After that, and independent of the flag,
            // the video listener is notified if one is set.
            case 7:
                {
                    VideoTextureView videoTextureView = (VideoTextureView) payload;
                    MediaPlayer mediaPlayer = (MediaPlayer) target;
                    Map<Integer, String> map = VideoTextureView.playerErrorNames;
                    ConfigFlag<Boolean> flag = ConfigFlags.detailedReporting;
                    if (FlagProvider.instance.store.get(flag).booleanValue() && videoTextureView.playbackCallback != null
                            && mediaPlayer != null) {
                        // getTrackInfo() may return null, in which case no map is built but the
                        // listener step below still runs.
                        MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                        if (trackInfo != null) {
                            HashMap hashMap2 = new HashMap<>();
                            for (MediaPlayer.TrackInfo trackInfo2 : trackInfo) {
                                if (trackInfo2 != null) {
                                    int trackType = trackInfo2.getTrackType();
                                    // MediaPlayer.TrackInfo uses 1 for MEDIA_TRACK_TYPE_VIDEO and
                                    // 2 for MEDIA_TRACK_TYPE_AUDIO. So the else branch handles
                                    // video tracks and this branch audio tracks, and every other
                                    // track type adds nothing.
                                    if (trackType != 1) {
                                        if (trackType == 2) {
                                            MediaFormat format = trackInfo2.getFormat();
                                            // A track without a format contributes no entries, and
                                            // the loop moves on to the next track.
                                            if (format != null) {
                                                if (format.containsKey(Strings.decode("",
                                                        ""))) {
                                                    hashMap2.put(Strings.decode("",
                                                            ""),
                                                            format.getString(Strings.decode("",
                                                            "")));
                                                }
                                                // This second audio key is read only on API level 30
                                                // or higher. On older levels the map gets at most
                                                // the first audio entry per track.
                                                if (Build.VERSION.SDK_INT >= 30
                                                        && format.containsKey(Strings.decode("",
                                                        ""))) {
                                                    hashMap2.put(Strings.decode("",
                                                            ""),
                                                            format.getString(Strings.decode("",
                                                            "")));
                                                }
                                            }
                                        }
                                    } else {
                                        // Video branch: up to five entries per track, each added
                                        // only when its key is present in the format.
                                        MediaFormat format2 = trackInfo2.getFormat();
                                        if (format2 != null) {
                                            if (format2.containsKey(Strings.decode("",
                                                    ""))) {
                                                // The value under this key may be stored as either
                                                // float or integer. MediaFormat.getFloat throws
                                                // ClassCastException for an integer entry, so the
                                                // catch reads it again with getInteger.
                                                try {
                                                    hashMap2.put(Strings.decode("",
                                                            ""),
                                                            String.valueOf(format2.getFloat(Strings.decode("",
                                                            ""))));
                                                } catch (ClassCastException e) {
                                                    hashMap2.put(Strings.decode("",
                                                            ""),
                                                            String.valueOf(format2.getInteger(Strings.decode("",
                                                            ""))));
                                                }
                                            }
                                            if (format2.containsKey(Strings.decode("",
                                                    ""))) {
                                                // The integer is also kept in the view's
                                                // cachedDuration field, so it stays available after
                                                // this report is sent.
                                                videoTextureView.cachedDuration = format2.getInteger(Strings.decode("",
                                                        ""));
                                                hashMap2.put(Strings.decode("",
                                                        ""), String.valueOf(videoTextureView.cachedDuration));
                                            }
                                            // Both keys must be present to add this entry.
                                            if (format2.containsKey(Strings.decode("",
                                                    ""))
                                                    && format2.containsKey(Strings.decode("",
                                                    ""))) {
                                                int integer2 = format2.getInteger(Strings.decode("",
                                                        ""));
                                                int integer3 = format2.getInteger(Strings.decode("",
                                                        ""));
                                                // The two integers are joined by a decoded
                                                // separator: 1280 and 720 give 1280, then the
                                                // separator, then 720. The 23 is only the builder's
                                                // starting capacity.
                                                StringBuilder sb = new StringBuilder(23).append(integer2)
                                                        .append(Strings.decode("",
                                                        "")).append(integer3);
                                                hashMap2.put(Strings.decode("",
                                                        ""), sb.toString());
                                            }
                                            if (format2.containsKey(Strings.decode("",
                                                    ""))) {
                                                hashMap2.put(Strings.decode("",
                                                        ""),
                                                        format2.getString(Strings.decode("",
                                                        "")));
                                            }
                                            // Like the audio branch, this key is read only on API
                                            // level 30 or higher.
                                            if (Build.VERSION.SDK_INT >= 30
                                                    && format2.containsKey(Strings.decode("",
                                                    ""))) {
                                                hashMap2.put(Strings.decode("",
                                                        ""),
                                                        format2.getString(Strings.decode("",
                                                        "")));
                                            }
                                        }
                                    }
                                }
                            }
                            // A walk that found no usable key, for example only null formats or
                            // tracks of other types, sends no event at all.
                            if (!hashMap2.isEmpty()) {
                                videoTextureView.playbackCallback.emitMap(Strings.decode("",
                                        ""), hashMap2);
                            }
                        }
                    }
                    // Runs whether or not reporting happened. The listener is cast to a concrete
                    // type before its call.
                    ou3007u3007800_2 videoListener = ((VideoTextureView) payload).videoListener;
                    if (videoListener != null) {
                        ((u3007Ou3007u30078O0_2) videoListener).〇O();
                    }
                    return;
                }
            // Kind 8 passes the map unchanged to the holder's sink under a decoded event name.
            case 8:
                {
                    u30078u3007u3007Oo_2 sinkHolder = (u30078u3007u3007Oo_2) target;
                    Map map = (Map) payload;
                    sinkHolder.〇8〇0.emitMap(Strings.decode("",
                            ""), map);
                    return;
                }
            // Kind 9 hands the JSON object, together with a decoded name, to the sink's OO call.
            case 9:
                ((Oo8Ou3007u3007_2) target)
                        .OO(Strings.decode("", ""),
                        (JSONObject) payload);
                return;
            // Kind 10 delivers one event to a listener. Any Throwable from the listener is
            // reported to the shared cache provider and written to the verbose log, so a failing
            // listener does not propagate out of run() to the thread executing this task.
            case 10:
                {
                    Listener listener = (Listener) target;
                    Object event = payload;
                    try {
                        listener.onEvent(event);
                    } catch (Throwable th) {
                        SignalServices.instance.cacheProvider.reportException(th,
                                Strings.decode("",
                                ""));
                        AppLog.verboseThrowable(Strings.decode("",
                                ""), th);
                    }
                    return;
                }
            // Kind 11 detaches the bridge from the listener.
            case 11:
                ((CacheListener) target).detachAd((WebViewBridge) payload);
                return;
            // Kind 12 records on the ad request info whether a view group was passed, and only
            // when the holder currently has a view. Status 1 or 2 stores the flag under the status
            // number as text, so status 2 is stored under "2". Status 6 stores it under two
            // decoded option names. Any other status records nothing.
            case 12:
                {
                    OverlayController overlayController = (OverlayController) target;
                    // A null group yields false, so a null group is still recorded as an answer
                    // rather than skipped.
                    boolean z = ((ViewGroup) payload) != null;
                    if (overlayController.viewHolder.getView() != null) {
                        if (overlayController.viewHolder.getStatus() != 2 && overlayController.viewHolder.getStatus() != 1) {
                            if (overlayController.viewHolder.getStatus() == 6) {
                                overlayController.adRequestInfo.setOption(overlayController.overlayInfo.adUnitId,
                                        Strings.decode("", ""), z);
                                overlayController.adRequestInfo.setOption(overlayController.overlayInfo.adUnitId,
                                        Strings.decode("", ""), z);
                            }
                        } else {
                            overlayController.adRequestInfo.setOption(overlayController.overlayInfo.adUnitId,
                                    String.valueOf(overlayController.viewHolder.getStatus()), z);
                        }
                    }
                    return;
                }
            // Kind 13 moves the work onto the manager's background executor by wrapping the
            // request in a SwitchTask, so this run returns without waiting.
            case 13:
                {
                    SdkInitManager sdkInitManager = (SdkInitManager) target;
                    u3007u3007088u3007OO_2 switchRequest = (u3007u3007088u3007OO_2) payload;
                    sdkInitManager.backgroundExecutor.execute(new SwitchTask(sdkInitManager, switchRequest));
                    return;
                }
            // Kind 14 first calls the sink's o〇〇800(), then hands the request's mediation flags to
            // the holder it returns. A null flag set or a null holder skips the hand-off.
            case 14:
                {
                    RenderContext configRequest = (RenderContext) target;
                    Oo8Ou3007u3007_2 jsonSink = (Oo8Ou3007u3007_2) payload;
                    Objects.requireNonNull(configRequest);
                    jsonSink.o〇〇800();
                    u30078u3007u3007Oo_2 sinkHolder = jsonSink.O〇o8ooOo〇();
                    ParcelableFlags parcelableFlags = configRequest.params.mediationAdapter;
                    if (parcelableFlags != null && sinkHolder != null) {
                        sinkHolder.OO0OoO08O(parcelableFlags);
                    }
                    return;
                }
            // Kind 15 reports the info to the loader's result callback.
            case 15:
                {
                    AdLoadTask2 adLoadTask = (AdLoadTask2) target;
                    ParcelableInfo info = (ParcelableInfo) payload;
                    adLoadTask.loader.〇o0〇o0.onResult(info);
                    return;
                }
            // Kind 16 passes the info to the processor's sink.
            case 16:
                {
                    ValueProcessor valueProcessor = (ValueProcessor) target;
                    ParcelableInfo info = (ParcelableInfo) payload;
                    valueProcessor.holder.sink.process(info);
                    return;
                }
            // Kind 17 loads the URL into the view. WebView methods must be called on the view's
            // own thread, so this task has to run there.
            case 17:
                ((WebView) target).loadUrl((String) payload);
                return;
            // Kind 18 creates a remote loader for a decoded name with a null third argument and
            // completes the task with it. An exception from create leaves run() and the task is
            // not completed.
            case 18:
                {
                    Context context = (Context) target;
                    TaskCompletionSource resultSource = (TaskCompletionSource) payload;
                    RemoteLoader remoteLoader = RemoteLoader.create(context,
                            Strings.decode("", ""), null);
                    resultSource.task.setResult(remoteLoader);
                    return;
                }
            // Kind 19 delivers a future's outcome to the callback, calling exactly one of
            // onFailure or onSuccess.
            case 19:
                {
                    Future future = (Future) target;
                    // A FailureResult that already holds a failure short-circuits to onFailure
                    // without reading the future. If its failure is null, the normal fetch below
                    // runs.
                    if (future instanceof FailureResult) {
                        Throwable failure = ((FailureResult) future).getFailure();
                        if (failure != null) {
                            ((ResultCallback15) payload).onFailure(failure);
                            return;
                        }
                    }
                    Object result;
                    try {
                        // An ExecutionException is unwrapped so the callback receives the
                        // underlying cause. Runtime exceptions and errors from the fetch are
                        // passed on as they are. onSuccess sits outside the try, so an exception
                        // it throws is not turned into an onFailure call.
                        result = O8oOou3007u3007O_2.〇oO00O((Future) target);
                    } catch (ExecutionException e2) {
                        ((ResultCallback15) payload).onFailure(e2.getCause());
                        return;
                    } catch (RuntimeException | Error e3) {
                        ((ResultCallback15) payload).onFailure(e3);
                        return;
                    }
                    ((ResultCallback15) payload).onSuccess(result);
                    return;
                }
            // Kind 20 hands the signal source to the message holder's reporter.
            case 20:
                {
                    MessageHolder messageHolder = (MessageHolder) target;
                    SignalSource2 signalSource = (SignalSource2) payload;
                    Objects.requireNonNull(messageHolder);
                    synchronized (signalSource) {}
                    SignalReporter reporter = messageHolder.reporter;
                    int level = BuildInfo2.SDK_INT;
                    reporter.report(signalSource);
                    return;
                }
            // Kind 21 passes the text to the same holder's reporter through its text entry point.
            case 21:
                {
                    MessageHolder messageHolder = (MessageHolder) target;
                    String text = (String) payload;
                    SignalReporter reporter = messageHolder.reporter;
                    int level = BuildInfo2.SDK_INT;
                    reporter.reportText(text);
                    return;
                }
            // Kind 22 hands the signal source to the listener holder's receiver.
            case 22:
                {
                    ListenerHolder listenerHolder = (ListenerHolder) target;
                    SignalSource2 signalSource = (SignalSource2) payload;
                    Objects.requireNonNull(listenerHolder);
                    synchronized (signalSource) {}
                    SignalReceiver receiver = listenerHolder.listener;
                    int level = BuildInfo2.SDK_INT;
                    receiver.receive(signalSource);
                    return;
                }
            // Kind 23 runs the measurement service startup. The first half builds the service's
            // parts in order, starts one session and marks the service initialized. The second
            // half, working through the same objects, resolves consent. Then it either logs
            // diagnostics or compares and stores ids and queues an upload with the stored
            // parameters.
            case 23:
                {
                    com.google.android.gms.measurement.internal.u3007oO_2 service = (com.google.android.gms.measurement.internal.u3007oO_2) payload;
                    InitParams initParams = (InitParams) target;
                    // Throws unless this runs on the service's worker thread, and every later step
                    // in this case relies on that.
                    service.O8〇oO8〇88().checkOnWorkerThread();
                    Objects.requireNonNull(service.〇O.service);
                    Strings.decode("", "");
                    // Each of the next four parts is started by its own run call before being
                    // stored on the service. The stored field therefore holds a started instance,
                    // and the order is fixed: account check, session, event store, upload
                    // controller.
                    AccountCheck accountCheck = new AccountCheck(service);
                    accountCheck.tryExecute();
                    service.o〇0〇8o〇 = accountCheck;
                    com.google.android.gms.measurement.internal.u3007Ooo_2 session = new com.google.android.gms.measurement.internal.u3007Ooo_2(service,
                            initParams.initialValue);
                    session.〇00oOOo();
                    service.OoO08o = session;
                    EventStore eventStore = new EventStore(service);
                    eventStore.runOnce();
                    service.〇oO00O = eventStore;
                    UploadController uploadController = new UploadController(service);
                    uploadController.runOnce();
                    service.o8o0 = uploadController;
                    service.oo0〇OO〇O8.initialize();
                    service.〇o〇0O〇0O.initialize();
                    com.google.android.gms.measurement.internal.u3007Ooo_2 storedSession = service.OoO08o;
                    // A session may be started only once. A second start throws
                    // IllegalStateException before its counter is bumped or the flag is set.
                    if (storedSession.〇Ooo) {
                        throw new IllegalStateException(Strings.decode("",
                                ""));
                    }
                    storedSession.oo0〇OO〇O8();
                    storedSession.O8〇oO8〇88.〇8〇〇00.incrementAndGet();
                    // The started flag is set only after oo0〇OO〇O8() and the counter increment
                    // succeeded, so a failure between them leaves the session unmarked.
                    storedSession.〇Ooo = true;
                    u3007O8_2.Channel debugLog = service.O〇〇〇o().debugLog;
                    service.〇O.getVersionCode();
                    debugLog.logArg(Strings.decode("",
                            ""), 61000L);
                    service.O〇〇〇o().debugLog
                            .log(Strings.decode("",
                            ""));
                    String sessionValue = session.O〇80Oo0O();
                    // Only when the service's 〇Ooo value is empty is the session value checked,
                    // and one of two debug messages chosen by 〇o0.
                    if (TextUtils.isEmpty(service.〇Ooo)) {
                        if (service.〇o08o().〇o0(sessionValue)) {
                            service.O〇〇〇o().debugLog
                                    .log(Strings.decode("",
                                    ""));
                        } else {
                            service.O〇〇〇o().debugLog
                                    .log(Strings.decode("",
                                    "").concat(String.valueOf(sessionValue)));
                        }
                    }
                    service.O〇〇〇o().infoLog
                            .log(Strings.decode("",
                            ""));
                    // A mismatch between the two counts is logged as an error with both values,
                    // but startup continues.
                    if (service.O8 != service.〇8〇〇00.get()) {
                        service.O〇〇〇o().errorLog
                                .logArgs(Strings.decode("",
                                ""), service.O8, service.〇8〇〇00.get());
                    }
                    // Set before consent handling starts. The rest of this case reuses payload and
                    // target under new local names.
                    service.O〇0O8Oo = true;
                    com.google.android.gms.measurement.internal.u3007oO_2 measurement = (com.google.android.gms.measurement.internal.u3007oO_2) payload;
                    SessionParcel params = ((InitParams) target).params;
                    measurement.O8〇oO8〇88().checkOnWorkerThread();
                    ConsentSettings consentSettings = measurement.〇oO00O().O〇o8ooOo〇();
                    com.google.android.gms.measurement.internal.u3007o0u3007o0_2 prefs = measurement.〇oO00O();
                    com.google.android.gms.measurement.internal.u3007oO_2 prefsOwner = prefs.O8〇oO8〇88;
                    prefs.〇o〇0O〇0O();
                    // The stored consent source defaults to 100 when nothing is saved under the
                    // key.
                    int consentSource = prefs.o0o8〇()
                            .getInt(Strings.decode("", ""),
                            100);
                    AppConfig appConfig = measurement.〇O;
                    com.google.android.gms.measurement.internal.u3007oO_2 configOwner = appConfig.service;
                    // The ad and analytics storage values read below from metadata may each be
                    // null. If either is non-null, they can override stored consent.
                    Boolean adStorageConsent = appConfig.readBooleanMetaData(Strings.decode("",
                            ""));
                    AppConfig appConfig1 = measurement.〇O;
                    com.google.android.gms.measurement.internal.u3007oO_2 configOwner1 = appConfig1.service;
                    Boolean analyticsStorageConsent = appConfig1.readBooleanMetaData(Strings.decode("",
                            ""));
                    // The priority starts at 30. It ends at -10 when metadata supplies consent,
                    // and stays at 30 when the launch label parses to non-default settings. Every
                    // other path sets it to 100 with no new consent. Example: metadata with only
                    // the analytics value set, when 〇oO00O().o〇0〇8o〇(-10) is true, gives new
                    // ConsentSettings(null, value) at -10.
                    int consentPriority = 30;
                    ConsentSettings newConsent;
                    // Metadata is used only when at least one value is present and the stored
                    // settings' check for -10 is true. Otherwise the stored app id and the consent
                    // source decide.
                    if (adStorageConsent == null && analyticsStorageConsent == null || !measurement.〇oO00O().o〇0〇8o〇(-10)) {
                        if (!TextUtils.isEmpty(measurement.O〇o8ooOo〇().Oo())
                                && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                            // With an app id present and the source in the listed set, the default
                            // settings are applied at -10 right here, and newConsent stays null so
                            // nothing more is applied below.
                            measurement.o〇0〇8o〇().applyConsent(ConsentSettings.DEFAULT, -10, measurement.O〇oO);
                            consentPriority = 100;
                            newConsent = null;
                        } else if (TextUtils.isEmpty(measurement.O〇o8ooOo〇().Oo()) && params != null
                                && params.label != null && measurement.〇oO00O().o〇0〇8o〇(30)) {
                            // The label is used only when no app id is stored, launch parameters
                            // exist and 〇oO00O().o〇0〇8o〇(30) is true. A label that parses to the
                            // default settings is discarded.
                            newConsent = ConsentSettings.fromPolicyString(params.label);
                            if (newConsent.equals(ConsentSettings.DEFAULT)) {
                                consentPriority = 100;
                                newConsent = null;
                            }
                        } else {
                            consentPriority = 100;
                            newConsent = null;
                        }
                    } else {
                        newConsent = new ConsentSettings(adStorageConsent, analyticsStorageConsent);
                        consentPriority = -10;
                    }
                    // When consent was chosen, it is applied and becomes consentSettings.
                    // Otherwise consentSettings keeps the stored value read at the start. Either
                    // way the next call applies it to measurement.
                    if (newConsent != null) {
                        measurement.o〇0〇8o〇().applyConsent(newConsent, consentPriority, measurement.O〇oO);
                        consentSettings = newConsent;
                    }
                    measurement.o〇0〇8o〇().applyConsentToMeasurement(consentSettings);
                    // A stored value of 0 is replaced once with the service's O〇oO value, which is
                    // also logged.
                    if (measurement.〇oO00O().〇oO.get() == 0L) {
                        measurement.O〇〇〇o().verboseLog
                                .logArg(Strings.decode("",
                                ""), measurement.O〇oO);
                        measurement.〇oO00O().〇oO.set(measurement.O〇oO);
                    }
                    EventLogger sessionState = measurement.o〇0〇8o〇().eventHelper;
                    // The stored reference is cleared only when an event was recorded and the
                    // logger reports rate limiting.
                    if (sessionState.hasRecordedEvent() && sessionState.isRateLimited()) {
                        sessionState.measurement.〇oO00O().〇oO00O.set(null);
                    }
                    // When 〇o〇0O〇0O() is false, only error logging happens, and only if Oo0() is
                    // true. There are two o8 checks, two more checks unless the app is instant or
                    // the cached setting is on, then one unconditional error message.
                    if (!measurement.〇o〇0O〇0O()) {
                        if (measurement.Oo0()) {
                            if (!measurement.〇o08o()
                                    .o8(Strings.decode("",
                                    ""))) {
                                measurement.O〇〇〇o().errorLog
                                        .log(Strings.decode("",
                                        ""));
                            }
                            if (!measurement.〇o08o()
                                    .o8(Strings.decode("",
                                    ""))) {
                                measurement.O〇〇〇o().errorLog
                                        .log(Strings.decode("",
                                        ""));
                            }
                            // The two context checks are skipped for instant apps and when the
                            // cached setting is enabled.
                            if (!ClientHolder.getClient(measurement.O8〇oO8〇88).isInstantApp()
                                    && !measurement.〇O.isCachedEnabled()) {
                                if (!com.google.android.gms.measurement.internal.u3007O_2.O〇80808(measurement.O8〇oO8〇88)) {
                                    measurement.O〇〇〇o().errorLog
                                            .log(Strings.decode("",
                                            ""));
                                }
                                if (!com.google.android.gms.measurement.internal.u3007O_2.O8O〇(measurement.O8〇oO8〇88)) {
                                    measurement.O〇〇〇o().errorLog
                                            .log(Strings.decode("",
                                            ""));
                                }
                            }
                            measurement.O〇〇〇o().errorLog
                                    .log(Strings.decode("",
                                    ""));
                        }
                    } else {
                        // The storeIds block is left by break when both the stored app id and the
                        // session's O〇80Oo0O are empty. In that case nothing is compared or
                        // written.
                        storeIds: {
                            if (TextUtils.isEmpty(measurement.O〇o8ooOo〇().Oo())) {
                                com.google.android.gms.measurement.internal.u3007Ooo_2 currentSession = measurement.O〇o8ooOo〇();
                                currentSession.〇〇();
                                if (TextUtils.isEmpty(currentSession.O〇80Oo0O)) {
                                    break storeIds;
                                }
                            }
                            com.google.android.gms.measurement.internal.u3007O_2 utils = measurement.〇o08o();
                            String appId = measurement.O〇o8ooOo〇().Oo();
                            com.google.android.gms.measurement.internal.u3007o0u3007o0_2 prefs1 = measurement.〇oO00O();
                            prefs1.〇o〇0O〇0O();
                            // The stored app id and the stored second id are both read with a null
                            // default, so a first run compares the current ids against nulls.
                            String storedAppId = prefs1.o0o8〇()
                                    .getString(Strings.decode("",
                                    ""), null);
                            com.google.android.gms.measurement.internal.u3007Ooo_2 currentSession = measurement.O〇o8ooOo〇();
                            currentSession.〇〇();
                            String sessionId = currentSession.O〇80Oo0O;
                            com.google.android.gms.measurement.internal.u3007o0u3007o0_2 prefs2 = measurement.〇oO00O();
                            prefs2.〇o〇0O〇0O();
                            // When utils' O800〇008O returns true for the current and stored ids,
                            // preferences are wiped and the service state is reset before the new
                            // ids are stored.
                            if (utils.O800〇008O(appId, storedAppId, sessionId,
                                    prefs2.o0o8〇()
                                    .getString(Strings.decode("",
                                    ""), null))) {
                                measurement.O〇〇〇o().debugLog
                                        .log(Strings.decode("",
                                        ""));
                                com.google.android.gms.measurement.internal.u3007o0u3007o0_2 prefs3 = measurement.〇oO00O();
                                prefs3.〇o〇0O〇0O();
                                // clear() drops every preference, so this one Boolean is read
                                // before the wipe and written back after it. A null value stays
                                // absent.
                                Boolean savedConsent = prefs3.〇8〇0();
                                SharedPreferences.Editor editor = prefs3.o0o8〇().edit();
                                editor.clear();
                                editor.apply();
                                if (savedConsent != null) {
                                    prefs3.〇O8O00oo〇(savedConsent);
                                }
                                measurement.〇8〇0().clearEvents();
                                // Disconnecting and then binding again restarts the remote link
                                // after the wipe. The two stored values are then reset, to the
                                // service's O〇oO value and to null.
                                measurement.o8o0.disconnect();
                                measurement.o8o0.bindService();
                                measurement.〇oO00O().〇oO.set(measurement.O〇oO);
                                measurement.〇oO00O().Oo0.set(null);
                            }
                            com.google.android.gms.measurement.internal.u3007o0u3007o0_2 prefs4 = measurement.〇oO00O();
                            String newAppId = measurement.O〇o8ooOo〇().Oo();
                            prefs4.〇o〇0O〇0O();
                            // The current app id and session id are written on both paths, so the
                            // next startup's comparison uses them.
                            SharedPreferences.Editor editor = prefs4.o0o8〇().edit();
                            editor.putString(Strings.decode("",
                                    ""), newAppId);
                            editor.apply();
                            com.google.android.gms.measurement.internal.u3007o0u3007o0_2 prefs5 = measurement.〇oO00O();
                            com.google.android.gms.measurement.internal.u3007Ooo_2 latestSession = measurement.O〇o8ooOo〇();
                            latestSession.〇〇();
                            String newSessionId = latestSession.O〇80Oo0O;
                            prefs5.〇o〇0O〇0O();
                            SharedPreferences.Editor editor2 = prefs5.o0o8〇().edit();
                            editor2.putString(Strings.decode("",
                                    ""), newSessionId);
                            editor2.apply();
                        }
                        // Unless the stored settings enable the given flag, the stored id is
                        // cleared first, and the event manager's screen name is then set to null.
                        if (!measurement.〇oO00O().O〇o8ooOo〇()
                                .isEnabled(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) {
                            measurement.〇oO00O().Oo0.set(null);
                        }
                        EventManager eventManager = measurement.o〇0〇8o〇();
                        String storedId = measurement.〇oO00O().Oo0.get();
                        eventManager.screenName.set(storedId);
                        DefaultHolder.ensureInitialized();
                        // When the feature flag is on, a class is probed through the app's class
                        // loader. If the class is missing and a stored value exists, that value is
                        // cleared and a note is logged.
                        if (measurement.〇O.isEnabled(null, FeatureFlags.checkAnalyticsClass)) {
                            com.google.android.gms.measurement.internal.Oo0_2 classHost = measurement.〇o08o();
                            try {
                                classHost.O8〇oO8〇88.O8〇oO8〇88.getClassLoader()
                                        .loadClass(Strings.decode("",
                                        ""));
                            } catch (ClassNotFoundException e) {
                                if (!TextUtils.isEmpty(measurement.〇oO00O().〇O8O00oo〇.get())) {
                                    measurement.O〇〇〇o().noteLog
                                            .log(Strings.decode("",
                                            ""));
                                    measurement.〇oO00O().〇O8O00oo〇.set(null);
                                }
                            }
                        }
                        // With neither id set, startup ends here after setting the final flag, and
                        // the upload below is skipped.
                        if (TextUtils.isEmpty(measurement.O〇o8ooOo〇().Oo())) {
                            com.google.android.gms.measurement.internal.u3007Ooo_2 currentSession = measurement.O〇o8ooOo〇();
                            currentSession.〇〇();
                            if (TextUtils.isEmpty(currentSession.O〇80Oo0O)) {
                                measurement.〇oO00O().O〇80Oo0O.set(true);
                                return;
                            }
                        }
                        boolean isEnabled = measurement.Oo0();
                        SharedPreferences preferences = measurement.〇oO00O().o0o8〇();
                        // Null preferences count as the key being absent. When it is absent and
                        // the metadata flag is false, the settings receive the negation of Oo0().
                        if ((preferences == null ? true
                                : !preferences.contains(Strings.decode("",
                                ""))) && !measurement.〇O.isMetadataFlagTrue()) {
                            measurement.〇oO00O().〇oO00O(!isEnabled);
                        }
                        if (isEnabled) {
                            measurement.o〇0〇8o〇().onAppStart();
                        }
                        // Begins the upload task and requests the app instance id into a fresh
                        // reference that is not read afterwards. It then queues a TaskRunnable
                        // carrying the stored parameter bundle, after the controller's thread and
                        // initialization checks.
                        measurement.〇O〇().uploadTask.begin();
                        measurement.O〇8O08OOo().getAppInstanceId(new AtomicReference<>());
                        UploadController controller = measurement.O〇8O08OOo();
                        Bundle bundle = measurement.〇oO00O().o〇0〇8o〇.O8〇oO8〇88();
                        controller.checkThread();
                        controller.ensureInitialized();
                        UploadRequest request = controller.buildRequest(false);
                        controller.enqueue(new TaskRunnable(controller, request, bundle));
                    }
                    // Reached on both branches unless the early return above was taken.
                    measurement.〇oO00O().O〇80Oo0O.set(true);
                    return;
                }
            // Kind 24 stores the consent parsed from the request's policy for its app id, on the
            // priority thread. If the new settings are stricter than the previous ones by
            // hasStricterKeyThan, that app's stored events are deleted.
            case 24:
                {
                    ((AppServiceStub) payload).appServices.getTaskExecutor().assertOnPriorityThread();
                    AppEventStore appEventStore = ((AppServiceStub) payload).appServices;
                    UploadRequest uploadRequest = (UploadRequest) target;
                    appEventStore.getTaskExecutor().assertOnPriorityThread();
                    appEventStore.checkInitialized();
                    // checkNotEmpty throws IllegalArgumentException for a null or empty app id,
                    // before any store access.
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(uploadRequest.appId);
                    ConsentSettings fromPolicyString = ConsentSettings.fromPolicyString(uploadRequest.policy);
                    // Read before storeConsentSettings, so the comparison below sees the settings
                    // as they were.
                    ConsentSettings orLoadType = appEventStore.getConsentSettings(uploadRequest.appId);
                    appEventStore.getLogger().verboseLog
                            .logArgs(Strings.decode("",
                            ""), uploadRequest.appId, fromPolicyString);
                    appEventStore.storeConsentSettings(uploadRequest.appId, fromPolicyString);
                    if (fromPolicyString.hasStricterKeyThan(orLoadType)) {
                        appEventStore.deleteAppEvents(uploadRequest);
                    }
                    return;
                }
            // Kind 25 merges the bundle into the stored default parameters. A null bundle replaces
            // them with an empty bundle and queues nothing. Otherwise each key is filtered, the
            // merged copy is capped to a maximum size, stored, and sent with a queued upload
            // request.
            case 25:
                {
                    EventManager eventManager = (EventManager) target;
                    Bundle bundle = (Bundle) payload;
                    if (bundle == null) {
                        eventManager.service.〇oO00O().o〇0〇8o〇.〇Ooo(new Bundle());
                    } else {
                        // The merge starts from a copy of the stored defaults, so keys absent from
                        // the new bundle keep their old values.
                        Bundle bundle2 = eventManager.service.〇oO00O().o〇0〇8o〇.O8〇oO8〇88();
                        for (String key : bundle.keySet()) {
                            Object value = bundle.get(key);
                            // Non-null values other than String, Long or Double are always skipped
                            // with a warning. When 〇〇O8〇0〇 is true for the value, code 27 is
                            // reported to the event sink first.
                            if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                                if (eventManager.service.〇o08o().〇〇O8〇0〇(value)) {
                                    eventManager.service.〇o08o().〇o8OOoO0(eventManager.eventSink, null, 27, null, null, 0);
                                }
                                eventManager.service.O〇〇〇o().warningLog
                                        .logArgs(Strings.decode("",
                                        ""), key, value);
                                continue;
                            }
                            // Keys for which O0o〇〇 is true are skipped with a warning, whatever
                            // their value.
                            if (com.google.android.gms.measurement.internal.u3007O_2.O0o〇〇(key)) {
                                eventManager.service.O〇〇〇o().warningLog
                                        .logArg(Strings.decode("",
                                        ""), key);
                                continue;
                            }
                            // A null value removes that key from the merged copy, so one stored
                            // parameter can be cleared without touching the others.
                            if (value == null) {
                                bundle2.remove(key);
                                continue;
                            }
                            com.google.android.gms.measurement.internal.u3007O_2 utils = eventManager.service.〇o08o();
                            Objects.requireNonNull(eventManager.service);
                            // The value must pass 〇88O8008〇 with limit 100 before 〇80o copies it.
                            // A value that fails is dropped without a log.
                            if (utils.〇88O8008〇(Strings.decode("",
                                    ""), key, 100, value)) {
                                eventManager.service.〇o08o().〇80o(bundle2, key, value);
                            }
                        }
                        eventManager.service.〇o08o();
                        int maxParams = eventManager.service.〇O.getMaxEventsPerBatch();
                        // Over the limit, keys are walked in sorted order and every key past the
                        // limit is removed. Example: limit 2 with keys b, a, c keeps a and b and
                        // drops c. Code 26 is then reported and a warning logged.
                        if (bundle2.size() > maxParams) {
                            int count = 0;
                            for (Iterator iterator = new TreeSet<>(bundle2.keySet()).iterator(); iterator.hasNext();) {
                                String key = (String) iterator.next();
                                if (++count > maxParams) {
                                    bundle2.remove(key);
                                }
                            }
                            eventManager.service.〇o08o().〇o8OOoO0(eventManager.eventSink, null, 26, null, null, 0);
                            eventManager.service.O〇〇〇o().warningLog
                                    .log(Strings.decode("",
                                    ""));
                        }
                        // The capped bundle becomes the stored default, and the same bundle
                        // travels with the queued request.
                        eventManager.service.〇oO00O().o〇0〇8o〇.〇Ooo(bundle2);
                        UploadController controller = eventManager.service.O〇8O08OOo();
                        controller.checkThread();
                        controller.ensureInitialized();
                        UploadRequest request = controller.buildRequest(false);
                        controller.enqueue(new TaskRunnable(controller, request, bundle2));
                    }
                    return;
                }
            case 26:
                sendScreenInfo();
                return;
            // Kind 27 forwards the component name and the link's owner to the controller's static
            // disconnect handler.
            case 27:
                UploadController.onServiceDisconnected(((ServiceLink) payload).owner, (ComponentName) target);
                return;
            // Kind 28 passes the callback and the value from the service's Oo0() to O〇 on the same
            // field's 〇o08o() result.
            case 28:
                ((AppMeasurementDynamiteService) payload).〇8〇0.〇o08o()
                        .O〇((BundleCallback) target,
                        ((AppMeasurementDynamiteService) payload).〇8〇0.Oo0());
                return;
            // Among the kinds the constructors set, only 29 lands here.
            default:
                notifyCompletion();
                return;
        }
    }

    /**
     * For kind 19, builds a description from the simple class name and links a new value holder
     * carrying the callback into the helper's chain before rendering it. Every other kind uses
     * Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 19:
                {
                    Ou30070880_2 toStringHelper = new Ou30070880_2(DispatchRunnable.class.getSimpleName());
                    ResultCallback15 resultCallback = (ResultCallback15) payload;
                    u300708_2 valueHolder = new u300708_2();
                    ((u300708_2) toStringHelper.o8o0).〇Ooo = valueHolder;
                    toStringHelper.o8o0 = valueHolder;
                    valueHolder.O8〇oO8〇88 = resultCallback;
                    return toStringHelper.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 7 stores the view in payload and the player in target, which run() reads in that order.
     */
    public DispatchRunnable(VideoTextureView videoTextureView, MediaPlayer player) {
        kind = 7;
        payload = videoTextureView;
        target = player;
    }

    /**
     * The event may be null. run() passes it to onEvent unchanged.
     */
    public DispatchRunnable(Listener listener, Object event) {
        kind = 10;
        target = listener;
        payload = event;
    }

    /**
     * Kind 4 stores the holder in payload and the string in target.
     */
    public DispatchRunnable(ServiceHolder serviceHolder, String value) {
        kind = 4;
        payload = serviceHolder;
        target = value;
    }

    /**
     * Kind 11 stores the listener in target and the bridge in payload.
     */
    public DispatchRunnable(CacheListener tracker, WebViewBridge bridge) {
        kind = 11;
        target = tracker;
        payload = bridge;
    }

    /**
     * run() only tests the group for null, so passing null is valid and records false.
     */
    public DispatchRunnable(OverlayController overlayController, ViewGroup group) {
        kind = 12;
        target = overlayController;
        payload = group;
    }

    /**
     * Kind 13 does not touch the request itself. It wraps the request in a SwitchTask on the
     * manager's background executor.
     */
    public DispatchRunnable(SdkInitManager sdkInitManager, u3007u3007088u3007OO_2 switchRequest) {
        kind = 13;
        target = sdkInitManager;
        payload = switchRequest;
    }

    /**
     * Kind 14 needs a non-null request, because run() calls requireNonNull on it before using the
     * sink.
     */
    public DispatchRunnable(RenderContext configRequest, Oo8Ou3007u3007_2 jsonSink) {
        kind = 14;
        target = configRequest;
        payload = jsonSink;
    }

    /**
     * Kind 15 passes the info straight to the loader's result callback.
     */
    public DispatchRunnable(AdLoadTask2 adLoadTask, ParcelableInfo info) {
        kind = 15;
        target = adLoadTask;
        payload = info;
    }

    /**
     * Kind 16 passes the info straight to the processor holder's sink.
     */
    public DispatchRunnable(ValueProcessor valueProcessor, ParcelableInfo info) {
        kind = 16;
        target = valueProcessor;
        payload = info;
    }

    /**
     * Kind 20 stores the holder in target and the source in payload. The holder must be non-null,
     * because run() checks it with requireNonNull.
     */
    public DispatchRunnable(MessageHolder messageHolder, SignalSource2 signalSource) {
        kind = 20;
        target = messageHolder;
        payload = signalSource;
    }

    /**
     * Kind 21 shares the holder type with kind 20. The String argument selects the text path.
     */
    public DispatchRunnable(MessageHolder messageHolder, String text) {
        kind = 21;
        target = messageHolder;
        payload = text;
    }

    /**
     * Kind 22 is the listener-holder counterpart of kind 20 and uses the same slot layout.
     */
    public DispatchRunnable(ListenerHolder listenerHolder, SignalSource2 signalSource) {
        kind = 22;
        target = listenerHolder;
        payload = signalSource;
    }

    /**
     * Kind 18 completes the task source with the loader created from this context.
     */
    public DispatchRunnable(Context context, TaskCompletionSource resultSource) {
        kind = 18;
        target = context;
        payload = resultSource;
    }

    /**
     * Kind 17 must run on the view's thread, because run() calls loadUrl directly.
     */
    public DispatchRunnable(WebView view, String url) {
        kind = 17;
        target = view;
        payload = url;
    }

    /**
     * Kind 2 stores the view host in payload and the owner in target. A null owner is allowed and
     * only suppresses the event.
     */
    public DispatchRunnable(androidx.appcompat.widget.o0o8u3007_2 viewHost, Owner owner) {
        kind = 2;
        payload = viewHost;
        target = owner;
    }

    /**
     * Kind 1 fills the utility's user-agent field while holding the utility's lock, then wakes the
     * waiters on that lock.
     */
    public DispatchRunnable(com.google.android.gms.ads.internal.util.u3007O_2 webUtils, Context context) {
        kind = 1;
        payload = webUtils;
        target = context;
    }

    /**
     * Kind 5 loads the string as page content into the holder's web view.
     */
    public DispatchRunnable(com.google.android.gms.internal.ads.Ou300780808_2 webHolder, String data) {
        kind = 5;
        target = webHolder;
        payload = data;
    }

    /**
     * Kind 6 encodes the bitmap when run(), not here, so the bitmap must remain valid until then.
     */
    public DispatchRunnable(u3007u300788o8u3007u3007o_2 configBuilderHolder, Bitmap bitmap) {
        kind = 6;
        target = configBuilderHolder;
        payload = bitmap;
    }

    /**
     * Kind 9 stores the sink in target and the JSON object in payload.
     */
    public DispatchRunnable(Oo8Ou3007u3007_2 jsonSink, JSONObject object) {
        kind = 9;
        target = jsonSink;
        payload = object;
    }

    /**
     * Kind 8 passes the map to the sink unchanged, so later edits to it by the caller would show
     * up in what is sent.
     */
    public DispatchRunnable(u30078u3007u3007Oo_2 sinkHolder, Map map) {
        kind = 8;
        target = sinkHolder;
        payload = map;
    }

    /**
     * Kind 28 stores the service in payload and the callback in target.
     */
    public DispatchRunnable(AppMeasurementDynamiteService service, BundleCallback resultSink) {
        kind = 28;
        payload = service;
        target = resultSink;
    }

    /**
     * Kind 23 runs the full startup above, so the service must not already hold a started session
     * of its own.
     */
    public DispatchRunnable(com.google.android.gms.measurement.internal.u3007oO_2 service, InitParams initParams) {
        kind = 23;
        payload = service;
        target = initParams;
    }

    /**
     * Kind 19 stores the future in target and the callback in payload. toString() describes only
     * this kind specially.
     */
    public DispatchRunnable(Future future, ResultCallback15 resultCallback) {
        kind = 19;
        target = future;
        payload = resultCallback;
    }

    /**
     * Kind 0 may hand an ActionTask to the given executor instead of acting directly.
     */
    public DispatchRunnable(AdDebugMenu adDebugMenu, AdExecutorService executorService) {
        kind = 0;
        target = adDebugMenu;
        payload = executorService;
    }

    /**
     * Kind 24 stores the stub in payload and the request in target. The request's app id must be
     * non-empty.
     */
    public DispatchRunnable(AppServiceStub appServiceStub, UploadRequest uploadRequest) {
        kind = 24;
        payload = appServiceStub;
        target = uploadRequest;
    }

    /**
     * A null bundle is allowed and replaces the stored defaults with an empty bundle.
     */
    public DispatchRunnable(EventManager eventManager, Bundle bundle) {
        kind = 25;
        target = eventManager;
        payload = bundle;
    }

    /**
     * Kind 27 stores the link in payload and the component name in target.
     */
    public DispatchRunnable(ServiceLink serviceLink, ComponentName name) {
        kind = 27;
        payload = serviceLink;
        target = name;
    }

    /**
     * A null record is allowed. sendScreenInfo() sends it as timestamp 0 with null name and
     * origin.
     */
    public DispatchRunnable(UploadController uploadController, PropertyRecord screenInfo) {
        kind = 26;
        payload = uploadController;
        target = screenInfo;
    }

    /**
     * Kind 29 is the one constructor value that reaches the default branch of run(), which calls
     * notifyCompletion().
     */
    public DispatchRunnable(SuccessForwarder completionCallback, Task taskResult) {
        kind = 29;
        payload = completionCallback;
        target = taskResult;
    }
}
