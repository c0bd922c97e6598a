/*
 * Bundles many unrelated deferred actions into one Runnable: each constructor stores a fixed
 * taskId and fills the two Object slots, and run() switches on taskId to cast the slots back and
 * perform that action. Which argument lands in which slot varies by constructor, so a case must
 * read first and second exactly as its constructor stored them. The actions include setting a
 * window background, finishing a two-stage sign-in check, writing a length-prefixed byte payload,
 * registering ad adapters, sending a conditional property, and settling a task source from a
 * continuation. The instances share no state with each other, and run() does not choose its own
 * thread, though case 9 checks for the main thread.
 */
package ads.overlay;

import ads.core.AdConfigParser;
import ads.core.AdEventListener;
import ads.core.TextureVideoView;
import ads.core.AdapterListenerHolder;
import ads.core.BlockingResultFuture;
import ads.core.ChainedFuture;
import ads.core.CounterSet;
import ads.core.HandlerDispatcher;
import ads.core.ExecutorTask2;
import ads.core.FailureCallback;
import ads.core.FailureCodes;
import ads.core.BuildInfo2;
import ads.core.ItemsBinder;
import ads.core.ListenerHolder;
import ads.core.NamedFuture;
import ads.core.PlaybackListener2;
import ads.core.SafeBooleanHolder;
import ads.core.ScreenStateTracker;
import ads.core.SdkInitManager;
import ads.core.SignalMarker;
import ads.core.ScreenListener;
import ads.core.StateUpdater;
import ads.core.SetException;
import ads.core.RemoteNotifier;
import ads.core.AdapterFactory;
import ads.core.TaskQueue;
import ads.core.TaskRunnable2;
import ads.core.WebViewJsEngine;
import ads.core.WrappedException;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.webkit.WebView;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.O0u30078u30070_2;
import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.Ou300780808_2;
import com.google.android.gms.internal.ads.Ou30078o00808_2;
import com.google.android.gms.internal.ads.o080u30078O0o_2;
import com.google.android.gms.internal.ads.o0oO_2;
import com.google.android.gms.internal.ads.oOO00o00_2;
import com.google.android.gms.internal.ads.ooou30070_2;
import com.google.android.gms.internal.ads.ou30078u3007_2;
import com.google.android.gms.internal.ads.ou3007u3007800_2;
import com.google.android.gms.internal.ads.u300708O_2;
import com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.api.core.Api;
import app.account.AccountService;
import app.dispatch.TaggedDispatcher;
import app.availability.ConnectionResult;
import app.level.LogLevel;
import app.parcel2.LogUtils;
import app.parcel.CompoundResult;
import app.account.ResolveResult;
import ads.webview.SignalServices;
import app.signin.SignInOptions;
import app.signin.SignInProtocol;
import app.strings.StringDecoder;
import tasks.SuccessCompletionListener;
import tasks.ContinuationRunner;
import tasks.TaskRuntimeException;
import tasks.Task;
import tasks.Continuation;
import ads.core.CallbackHolder;

import org.json.JSONObject;

import app.util3.AppLog;

import app.upload.ConditionalPropertyParcel;
import app.upload.EventParcel;
import app.upload.ValueParcel;
import app.upload.EventManager;
import app.upload.CacheConfigs;

import app.api.client.MarkerInterface;
import app.api.client.SignInClientImpl;
import app.api.client.SignInResultHandler;

// Runs one of several posted actions; taskId selects which one and how first/second are read.
public final class MultiTaskRunnable implements Runnable {
    /**
     * Set once per constructor. Values 0 to 21 have their own cases, and 22 (or any other value)
     * falls into the default branch, which treats the slots as a Task and a
     * SuccessCompletionListener.
     */
    public final int taskId;
    /**
     * Holds the acting object for some tasks and the data for others. For example, task 0 puts the
     * CachedBitmapTask here, while task 1 puts the CompoundResult here and the client in second.
     */
    public final Object first;
    /**
     * Tasks 1, 2, 3, 6, 13 and 18 to 22 store their owning object here rather than in first, so
     * the argument order in those constructors is the reverse of the slot order.
     */
    public final Object second;

    /**
     * Task 0: when run, the drawable becomes the window background of the activity reached through
     * the overlay.
     */
    public MultiTaskRunnable(CachedBitmapTask overlay, Drawable drawable) {
        this.taskId = 0;
        this.first = overlay;
        this.second = drawable;
    }

    /**
     * Task 1: run() checks the paired connection and resolution results and forwards either the
     * resolved service or a failure to the client's result handler.
     */
    public MultiTaskRunnable(SignInClientImpl signInClientImpl, CompoundResult compoundResult) {
        this.taskId = 1;
        this.second = signInClientImpl;
        this.first = compoundResult;
    }

    /**
     * Task 21: run() applies the runner's continuation to job and settles the runner's task source
     * with a cancellation, an exception or the result.
     */
    public MultiTaskRunnable(ContinuationRunner continuationRunner, Task job) {
        this.taskId = 21;
        this.second = continuationRunner;
        this.first = job;
    }

    /**
     * Task 22 has no case of its own. The default branch handles it by passing job's result to the
     * listener, if one is set.
     */
    public MultiTaskRunnable(SuccessCompletionListener completionNotifier, Task job) {
        this.taskId = 22;
        this.second = completionNotifier;
        this.first = job;
    }

    /**
     * Task 2: run() returns at once without reading either slot.
     */
    public MultiTaskRunnable(androidx.appcompat.widget.o0o8u3007_2 widget, CounterSet counterSet) {
        this.taskId = 2;
        this.second = widget;
        this.first = counterSet;
    }

    /**
     * Task 3: run() reaches a playback listener through taskRunnable2's secondary marker and calls
     * onRelease on it if one is present.
     */
    public MultiTaskRunnable(TaskRunnable2 taskRunnable2, Surface surface) {
        this.taskId = 3;
        this.second = taskRunnable2;
        this.first = surface;
    }

    /**
     * Task 4: str is loaded as inline data into the host's web view.
     */
    public MultiTaskRunnable(Ou300780808_2 webViewHost, String str) {
        this.taskId = 4;
        this.first = webViewHost;
        this.second = str;
    }

    /**
     * Task 5: when run, the callback gets onFailure with a fixed message and FailureCodes.DEFAULT,
     * and then notifyFailure.
     */
    public MultiTaskRunnable(ExecutorTask2 executorTask2, FailureCallback failureCallback) {
        this.taskId = 5;
        this.first = executorTask2;
        this.second = failureCallback;
    }

    /**
     * Task 6: the log level is converted to a numeric code and sent to the notifier's remote
     * proxy.
     */
    public MultiTaskRunnable(RemoteNotifier chainedFuture, LogLevel logLevel) {
        this.taskId = 6;
        this.second = chainedFuture;
        this.first = logLevel;
    }

    /**
     * Task 7: bArr is written to outputStream with a length prefix, and the stream is closed
     * afterwards.
     */
    public MultiTaskRunnable(OutputStream outputStream, byte[] bArr) {
        this.taskId = 7;
        this.first = outputStream;
        this.second = bArr;
    }

    /**
     * Task 8: str is forwarded as an event payload to the view's ad listener, if one is attached.
     */
    public MultiTaskRunnable(TextureVideoView eventSource, String str) {
        this.taskId = 8;
        this.first = eventSource;
        this.second = str;
    }

    /**
     * Task 9: runs the optional runnable and then sets up adapters for every key found in the
     * cached nested ad configs. It must run on the main thread.
     */
    public MultiTaskRunnable(o080u30078O0o_2 adapterInitializer, Runnable runnable) {
        this.taskId = 9;
        this.first = adapterInitializer;
        this.second = runnable;
    }

    /**
     * Task 10: publishes the manager's entry snapshot, taken at run time, to the binder callback.
     */
    public MultiTaskRunnable(SdkInitManager sdkInitManager, ItemsBinder snapshotCallback) {
        this.taskId = 10;
        this.first = sdkInitManager;
        this.second = snapshotCallback;
    }

    /**
     * Task 11: reads the tracker's current state and reports it to the listener's target.
     */
    public MultiTaskRunnable(ScreenStateTracker screenStateTracker, ScreenListener stateChange) {
        this.taskId = 11;
        this.first = screenStateTracker;
        this.second = stateChange;
    }

    /**
     * Task 12: tells the owning chain's inputs that namedFuture has started.
     */
    public MultiTaskRunnable(ChainedFuture futureTracker, NamedFuture namedFuture) {
        this.taskId = 12;
        this.first = futureTracker;
        this.second = namedFuture;
    }

    /**
     * The web view reference is copied when the task is built, so if webViewJsEngine.webView is
     * reassigned later, task 13 still destroys the view captured here.
     */
    public MultiTaskRunnable(WebViewJsEngine webViewJsEngine) {
        this.taskId = 13;
        this.second = webViewJsEngine;
        this.first = webViewJsEngine.webView;
    }

    /**
     * Task 14: passes the event to the target's o8o0 method.
     */
    public MultiTaskRunnable(o0oO_2 eventTarget, Ou30078o00808_2 event) {
        this.taskId = 14;
        this.first = eventTarget;
        this.second = event;
    }

    /**
     * Task 15: only blockingResultFuture is used. It is run through the static TaskQueue.runTask.
     */
    public MultiTaskRunnable(TaskQueue taskQueue, BlockingResultFuture blockingResultFuture) {
        this.taskId = 15;
        this.first = taskQueue;
        this.second = blockingResultFuture;
    }

    /**
     * Task 16: the stored exception is delivered to the dispatcher's listener through onFailure.
     */
    public MultiTaskRunnable(HandlerDispatcher errorNotifier, Exception exc) {
        this.taskId = 16;
        this.first = errorNotifier;
        this.second = exc;
    }

    /**
     * Task 17 behaves like task 16 but goes through a ListenerHolder's listener.
     */
    public MultiTaskRunnable(ListenerHolder listenerHolder, Exception exc) {
        this.taskId = 17;
        this.first = listenerHolder;
        this.second = exc;
    }

    /**
     * Task 18: builds a conditional property from the bundle's entries and sends it, after thread
     * and state checks on eventManager.
     */
    public MultiTaskRunnable(EventManager eventManager, Bundle bundle) {
        this.taskId = 18;
        this.second = eventManager;
        this.first = bundle;
    }

    /**
     * Task 19: a waiting caller can block on atomicReference's monitor. run() stores the looked-up
     * flag value in it and then calls notify.
     */
    public MultiTaskRunnable(EventManager eventManager, AtomicReference atomicReference) {
        this.taskId = 19;
        this.second = eventManager;
        this.first = atomicReference;
    }

    /**
     * Task 20: registers the dispatcher as an event interceptor through the service.
     */
    public MultiTaskRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, TaggedDispatcher dynamiteCallback) {
        this.taskId = 20;
        this.second = appMeasurementDynamiteService;
        this.first = dynamiteCallback;
    }

    @Override
    public final void run() {
        // Each case casts first and second back to the types its constructor stored. A slot
        // holding any other type would fail with ClassCastException at the cast.
        switch (this.taskId) {
            case 0:
                CachedBitmapTask cachedBitmapTask = (CachedBitmapTask) this.first;
                cachedBitmapTask.overlay.activity.getWindow().setBackgroundDrawable((Drawable) this.second);
                return;
            case 1:
                SignInClientImpl signInClientImpl = (SignInClientImpl) this.second;
                CompoundResult compoundResult = (CompoundResult) this.first;
                Api.ClientBuilder<? extends SignInProtocol, SignInOptions> clientBuilder = SignInClientImpl.DEFAULT_BUILDER;
                ConnectionResult connectionResult = compoundResult.first;
                // Two-stage check. The outer connection result must succeed before the nested
                // resolution is examined, and a failure at either stage is passed to
                // deliverFailure carrying that stage's own result. The apiClient call after the
                // branches runs in every outcome.
                if (connectionResult.isSuccess()) {
                    ResolveResult resolveResult = compoundResult.second;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(resolveResult);
                    ConnectionResult connectionResult2 = resolveResult.resolution;
                    if (connectionResult2.isSuccess()) {
                        MarkerInterface markerInterface = signInClientImpl.resultHandler;
                        AccountService resolvedService = resolveResult.getService();
                        Set<Scope> scopes = signInClientImpl.scopes;
                        SignInResultHandler resultHandler = (SignInResultHandler) markerInterface;
                        Objects.requireNonNull(resultHandler);
                        // Service and scopes are stored on the handler even when it is not yet
                        // connected. requestAccount is called right away only when connected is
                        // already true.
                        if (resolvedService != null && scopes != null) {
                            resultHandler.signInState = resolvedService;
                            resultHandler.scopes = scopes;
                            if (resultHandler.connected) {
                                resultHandler.callbacks.requestAccount(resolvedService, scopes);
                            }
                        } else {
                            // A null service or a null scope set is logged with a fresh exception
                            // for its stack trace and reported as ConnectionResult code 4.
                            Exception exc = new Exception();
                            Log.wtf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), exc);
                            resultHandler.deliverFailure(new ConnectionResult(4));
                        }
                    } else {
                        String str = String.valueOf(connectionResult2);
                        // The log message is a decoded prefix followed by the string form of the
                        // failed resolution result.
                        StringBuilder sb = new StringBuilder(str.length() + 48);
                        sb.append(StringDecoder.decode("", ""));
                        sb.append(str);
                        Exception exc = new Exception();
                        Log.wtf(StringDecoder.decode("", ""), sb.toString(), exc);
                        ((SignInResultHandler) signInClientImpl.resultHandler).deliverFailure(connectionResult2);
                    }
                } else {
                    ((SignInResultHandler) signInClientImpl.resultHandler).deliverFailure(connectionResult);
                }
                ((com.google.android.gms.common.internal.O8u3007oO8u300788_2) signInClientImpl.apiClient).O〇o8ooOo〇();
                return;
            case 2:
                // No action is taken for task 2.
                return;
            case 3:
                // Only the listener reached through the runnable's secondary marker is used. When
                // that listener is null, the task ends without doing anything.
                SignalMarker signalMarker2 = (SignalMarker) ((TaskRunnable2) this.second).secondary;
                Surface surface = (Surface) this.first;
                PlaybackListener2 analyticsListener3 = ((ou30078u3007_2) signalMarker2).O〇;
                if (analyticsListener3 != null) {
                    analyticsListener3.onRelease();
                    return;
                }
                return;
            case 4:
                Ou300780808_2 webViewHost = (Ou300780808_2) this.first;
                String str2 = (String) this.second;
                // The two decoded strings fill the mimeType and encoding parameters of
                // WebView.loadData.
                webViewHost.〇8〇0.loadData(str2, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return;
            // Both calls go to the same callback object in order: onFailure with the default code
            // first, then notifyFailure.
            case 5:
                ((FailureCallback) this.second).onFailure(StringDecoder.decode("", ""), FailureCodes.DEFAULT);
                ((FailureCallback) this.second).notifyFailure();
                return;
            case 6:
                // The level is mapped to an int by LogUtils.toLevelCode. A RemoteException from
                // the remote call is logged and swallowed, so run() does not throw it.
                try {
                    ((AdEventListener) ((RemoteNotifier) this.second).proxy).onCode(LogUtils.toLevelCode((LogLevel) this.first));
                    return;
                } catch (RemoteException e) {
                    AppLog.warnWithCaller(StringDecoder.decode("", ""), e);
                    return;
                }
            case 7:
                // Writes a length-prefixed payload, then closes whichever stream is open.
                OutputStream outputStream = (OutputStream) this.first;
                byte[] bArr = (byte[]) this.second;
                // Starts as null so the finally block can tell whether the wrapper was created. If
                // construction failed, the raw stream is closed. Otherwise the wrapper is closed,
                // which also closes the stream beneath it.
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // writeInt emits 4 big-endian bytes before the payload, so a reader knows how
                    // much follows. For example, a 10-byte array goes out as 00 00 00 0A followed
                    // by the 10 bytes, 14 bytes in total.
                    dataOutputStream.writeInt(bArr.length);
                    dataOutputStream.write(bArr);
                } catch (IOException e3) {
                    // A write failure is logged and also handed on with a decoded tag through the
                    // shared cache provider's fields. It is not rethrown.
                    AppLog.errorThrowable(StringDecoder.decode("", ""), e3);
                    OO0O_2 cacheProvider = SignalServices.instance.cacheProvider;
                    String str3 = StringDecoder.decode("", "");
                    u300708O_2.〇o0〇o0(cacheProvider.〇oO, cacheProvider.Oo0).O8〇oO8〇88(e3, str3);
                } finally {
                    // Errors from close are ignored in both branches, so closing cannot replace
                    // the result of the write or the logged failure.
                    if (dataOutputStream == null) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e5) {
                            }
                        }
                    } else {
                        try {
                            dataOutputStream.close();
                        } catch (IOException e6) {
                        }
                    }
                }
                return;
            case 8:
                TextureVideoView eventSource = (TextureVideoView) this.first;
                String str4 = (String) this.second;
                ou3007u3007800_2 adListener = eventSource.adListener;
                // When no listener is attached, the event string is dropped without any log.
                if (adListener != null) {
                    String eventName = StringDecoder.decode("", "");
                    u3007Ou3007u30078O0_2 eventReceiver = (u3007Ou3007u30078O0_2) adListener;
                    eventReceiver.〇o0〇o0(eventName, str4);
                    return;
                }
                return;
            case 9:
                o080u30078O0o_2 adapterInitializer = (o080u30078O0o_2) this.first;
                Runnable runnable = (Runnable) this.second;
                Objects.requireNonNull(adapterInitializer);
                // checkMainThread throws if the task is run on any other thread. This happens
                // before any config is read.
                com.google.android.gms.common.internal.Preconditions.checkMainThread(StringDecoder.decode("", ""));
                // If the nested config map is empty, the task ends here, and neither the runnable
                // nor the adapter setup runs.
                Map<String, AdConfigParser> map = ((com.google.android.gms.ads.internal.util.Oo0_2) SignalServices.instance.cacheProvider.〇O8()).〇oO().nestedConfigs;
                if (!map.isEmpty()) {
                    // The optional runnable runs before adapter setup. If it throws, the Throwable
                    // is logged and the whole task returns, so no adapter is created in that run.
                    if (runnable != null) {
                        try {
                            runnable.run();
                        } catch (Throwable th2) {
                            AppLog.warnThrowable(StringDecoder.decode("", ""), th2);
                            return;
                        }
                    }
                    // Adapter setup goes ahead only while adapterRef holds a non-null value.
                    if (adapterInitializer.〇oO00O.adapterRef.get() != null) {
                        // Inverts the configs into a map from each key string to the values of the
                        // items that list it. For example, item A with value v1 and keys k1, k2,
                        // and item B with a null value and key k2, give k1 to [v1] and k2 to [v1].
                        // A key still gets an empty list when its only items have null values.
                        HashMap hashMap = new HashMap();
                        for (AdConfigParser slotConfig : map.values()) {
                            for (ooou30070_2 adItem : slotConfig.adItems) {
                                String itemValue = adItem.〇O;
                                for (String str5 : adItem.O8〇oO8〇88) {
                                    if (!hashMap.containsKey(str5)) {
                                        hashMap.put(str5, new ArrayList());
                                    }
                                    if (itemValue != null) {
                                        ((List) hashMap.get(str5)).add(itemValue);
                                    }
                                }
                            }
                        }
                        // The same empty JSONObject is passed to every createAdapter call in the
                        // loop.
                        JSONObject jSONObject2 = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                            String str6 = (String) entry.getKey();
                            try {
                                // A null holder means createAdapter produced no adapter for this
                                // key, so the key is skipped quietly.
                                AdapterListenerHolder listenerHolder2 = adapterInitializer.o8o0.createAdapter(str6, jSONObject2);
                                if (listenerHolder2 != null) {
                                    SafeBooleanHolder booleanHolder = (SafeBooleanHolder) listenerHolder2.adapter;
                                    // Adapters that report enabled are left alone. The rest are
                                    // set up only when their delegate reports interscroller
                                    // support.
                                    if (!booleanHolder.isEnabled()) {
                                        boolean ready;
                                        try {
                                            // Any Throwable from the delegate is wrapped in
                                            // WrappedException, so the per-key catch below handles
                                            // it as an ordinary failure.
                                            ready = booleanHolder.delegate.isInterscrollerSupported();
                                        } catch (Throwable th3) {
                                            throw new WrappedException(th3);
                                        }
                                        if (ready) {
                                            oOO00o00_2 adapterListener = (oOO00o00_2) listenerHolder2.listener;
                                            List list = (List) entry.getValue();
                                            Context context = adapterInitializer.〇8〇0;
                                            try {
                                                // The delegate receives a holder for the context,
                                                // the adapter's listener and the value list gathered
                                                // for this key. The key is then logged at debug
                                                // level.
                                                booleanHolder.delegate.rejectUnsupportedList(new CallbackHolder<>(context), (ads.core.PageCallback) adapterListener, list);
                                            } catch (Throwable th4) {
                                                throw new WrappedException(th4);
                                            }
                                            String prefix = StringDecoder.decode("", "");
                                            String str7 = String.valueOf(str6);
                                            AppLog.debug(str7.length() != 0 ? prefix.concat(str7) : new String(prefix));
                                        }
                                    }
                                }
                            } catch (WrappedException | ads.core.ConfigException wrappedException) {
                                // A failure for one key is logged with that key between two
                                // decoded strings, and the loop goes on with the remaining keys.
                                StringBuilder sb2 = new StringBuilder(String.valueOf(str6).length() + 56);
                                sb2.append(StringDecoder.decode("", ""));
                                sb2.append(str6);
                                sb2.append(StringDecoder.decode("", ""));
                                AppLog.warnThrowable(sb2.toString(), wrappedException);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 10:
                SdkInitManager sdkInitManager = (SdkInitManager) this.first;
                ItemsBinder snapshotCallback = (ItemsBinder) this.second;
                try {
                    // The snapshot is taken when the task runs, not when it was built. A
                    // RemoteException from publishItems is logged with an empty tag and swallowed.
                    snapshotCallback.publishItems(sdkInitManager.getEntrySnapshot());
                    return;
                } catch (RemoteException e8) {
                    AppLog.errorThrowable("", e8);
                    return;
                }
            case 11:
                ScreenStateTracker screenStateTracker = (ScreenStateTracker) this.first;
                ScreenListener stateChange = (ScreenListener) this.second;
                int i;
                // The state is read under the tracker's lock, but the callback runs after the lock
                // is released, so the listener is never called while the lock is held and may see
                // a value that has since changed.
                synchronized (screenStateTracker.lock) {
                    i = screenStateTracker.state;
                }
                stateChange.target.onNetworkTypeChanged(i);
                return;
            case 12:
                ChainedFuture futureTracker = (ChainedFuture) this.first;
                // The chain's owner forwards the start event for this future to its inputs.
                futureTracker.owner.inputs.onStarted((NamedFuture) this.second);
                return;
            // Destroys the web view captured by the constructor, not whatever webViewJsEngine
            // holds now.
            case 13:
                ((WebView) this.first).destroy();
                return;
            case 14:
                ((o0oO_2) this.first).o8o0((Ou30078o00808_2) this.second);
                return;
            case 15:
                BlockingResultFuture blockingResultFuture = (BlockingResultFuture) this.second;
                try {
                    // A SetException from runTask is logged and then rethrown as a
                    // RuntimeException, so it leaves run() on whatever thread executes this task.
                    TaskQueue.runTask(blockingResultFuture);
                    return;
                } catch (SetException taskException) {
                    O0u30078u30070_2.O8〇oO8〇88(StringDecoder.decode("", ""), StringDecoder.decode("", ""), taskException);
                    throw new RuntimeException(taskException);
                }
            case 16:
                HandlerDispatcher errorNotifier = (HandlerDispatcher) this.first;
                int dispatchMode = BuildInfo2.SDK_INT;
                // The exception is passed on unchanged. Task 17 below does the same through a
                // different holder type.
                errorNotifier.listener.onFailure((Exception) this.second);
                return;
            case 17:
                ListenerHolder listenerHolder = (ListenerHolder) this.first;
                int dispatchMode2 = BuildInfo2.SDK_INT;
                listenerHolder.listener.onFailure((Exception) this.second);
                return;
            case 18:
                EventManager eventManager = (EventManager) this.second;
                Bundle bundle2 = (Bundle) this.first;
                // Thread and executed-state checks come first. Then the two string entries must be
                // non-empty and the value entry non-null, otherwise the Preconditions calls throw
                // before anything is built.
                eventManager.checkThread();
                eventManager.requireExecuted();
                com.google.android.gms.common.internal.Preconditions.checkNotNull(bundle2);
                String string = bundle2.getString(StringDecoder.decode("", ""));
                String string2 = bundle2.getString(StringDecoder.decode("", ""));
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(string);
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(string2);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(bundle2.get(StringDecoder.decode("", "")));
                // If this measurement check fails, a warning is logged and no property is sent.
                if (!eventManager.measurement.〇o〇0O〇0O()) {
                    eventManager.measurement.getLog().warn.log(StringDecoder.decode("", ""));
                    return;
                }
                // The value parcel combines the first checked string, a long timestamp-like entry,
                // the raw value object and the second checked string.
                ValueParcel valueParcel = new ValueParcel(string, bundle2.getLong(StringDecoder.decode("", "")), bundle2.get(StringDecoder.decode("", "")), string2);
                EventParcel firstEvent;
                EventParcel secondEvent;
                EventParcel thirdEvent;
                // Three event parcels are parsed from bundle entries, each with a zero time and
                // both boolean flags true. If any one of them throws IllegalArgumentException, the
                // whole property is dropped without a log.
                try {
                    firstEvent = eventManager.measurement.〇o08o().parseEvent(bundle2.getString(StringDecoder.decode("", "")), bundle2.getString(StringDecoder.decode("", "")), bundle2.getBundle(StringDecoder.decode("", "")), string2, 0L, true, true);
                    secondEvent = eventManager.measurement.〇o08o().parseEvent(bundle2.getString(StringDecoder.decode("", "")), bundle2.getString(StringDecoder.decode("", "")), bundle2.getBundle(StringDecoder.decode("", "")), string2, 0L, true, true);
                    thirdEvent = eventManager.measurement.〇o08o().parseEvent(bundle2.getString(StringDecoder.decode("", "")), bundle2.getString(StringDecoder.decode("", "")), bundle2.getBundle(StringDecoder.decode("", "")), string2, 0L, true, true);
                } catch (IllegalArgumentException e9) {
                    return;
                }
                // The conditional property gathers the value parcel, the three events in the order
                // second, first, third, and further long and string entries from the bundle, with
                // a false flag in the fifth position. It is then handed to sendBundle.
                ConditionalPropertyParcel conditionalParcel = new ConditionalPropertyParcel(bundle2.getString(StringDecoder.decode("", "")), string2, valueParcel, bundle2.getLong(StringDecoder.decode("", "")), false, bundle2.getString(StringDecoder.decode("", "")), secondEvent, bundle2.getLong(StringDecoder.decode("", "")), firstEvent, bundle2.getLong(StringDecoder.decode("", "")), thirdEvent);
                eventManager.measurement.O〇8O08OOo().sendBundle(conditionalParcel);
                return;
            case 19:
                // The reference's own monitor is the signal. Because notify sits in finally, a
                // waiter wakes even if the flag lookup throws, though the reference then keeps its
                // earlier value and the exception leaves run().
                synchronized (((AtomicReference) this.first)) {
                    try {
                        ((AtomicReference) this.first).set(((EventManager) this.second).measurement.〇O.getLongFlag(((EventManager) this.second).measurement.O〇o8ooOo〇().getAppId(), CacheConfigs.minusOneConfig));
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            // The dispatcher becomes the event interceptor on the object returned through the
            // service's 〇8〇0 field.
            case 20:
                ((AppMeasurementDynamiteService) this.second).〇8〇0.o〇0〇8o〇().setEventInterceptor((TaggedDispatcher) this.first);
                return;
            case 21:
                // A cancelled antecedent cancels the runner's task source without calling the
                // continuation.
                if (((Task) this.first).isCanceled()) {
                    ((ContinuationRunner) this.second).taskSource.trySetCancelled();
                    return;
                }
                Object result;
                try {
                    // A TaskRuntimeException thrown by the continuation is unwrapped: a cause that
                    // is an Exception becomes the failure, and otherwise the wrapper itself is
                    // stored. Any other Exception is stored as it is, while an Error escapes
                    // run().
                    result = ((Continuation) ((ContinuationRunner) this.second).function).then((Task) this.first);
                } catch (TaskRuntimeException executionFailure) {
                    if (executionFailure.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.second).taskSource.setException((Exception) executionFailure.getCause());
                        return;
                    } else {
                        ((ContinuationRunner) this.second).taskSource.setException(executionFailure);
                        return;
                    }
                } catch (Exception e10) {
                    ((ContinuationRunner) this.second).taskSource.setException(e10);
                    return;
                }
                ((ContinuationRunner) this.second).taskSource.setResult(result);
                return;
            default:
                // Handles task 22. The null check and the onSuccess call both happen under the
                // listener's lock, so the listener cannot be cleared between them. getResult is
                // also evaluated inside that lock.
                synchronized (((SuccessCompletionListener) this.second).lock) {
                    if (((SuccessCompletionListener) this.second).listener != null) {
                        ((SuccessCompletionListener) this.second).listener.onSuccess(((Task) this.first).getResult());
                    }
                }
                return;
        }
    }
}
