/*
 * Runs one of many small deferred jobs: each constructor stores a numeric tag in taskId and two
 * operands, and run switches on that tag, casts the operands back to the types that constructor
 * accepted, and performs a single step. Which operand field holds which argument differs between
 * constructors, so each branch in run must read firstArg and secondArg the same way its
 * constructor filled them. The jobs include cancelling futures, reporting results and errors to
 * listeners, loading a script engine with a one-minute timeout, counting down a start barrier,
 * uploading measurement data, and chaining task continuations on the main-thread executor. The
 * fields are final and set once, so a constructed instance can be posted to any executor and run
 * there.
 */
package ads.core;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.flags.BundleCallback;
import app.upload.AppEventStore;
import app.upload.UploadRequest;
import app.upload.AppServiceStub;
import app.upload.ClientCallback;
import app.upload.ConditionalPropertyParcel;
import app.upload.ConfigFlags;
import app.upload.EventManager;
import app.upload.EventParcel;
import app.upload.ServiceLink;
import app.upload.UploadController;
import app.upload.ValueParcel;
import app.util3.AppLog;
import app.util3.DispatchRunnable;
import app.util3.RunnableTask;
import app.util3.TaskRunnable;
import tasks.Continuation;
import tasks.ContinuationRunner;
import tasks.Executors2;
import tasks.Task;
import tasks.TaskRuntimeException;
import tasks.SuccessContinuation;
import app.strings.XorCodec;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import ads.webview.SignalServices;

/**
 * Each instance carries exactly one job. Passing the same instance to more than one executor
 * repeats that job, which matters for the counting branch that decrements a shared barrier.
 */
public final class SwitchTask implements Runnable {
    /**
     * Chooses the branch in run. The constructors assign values 0 through 25. There is no case
     * labelled 24, so tag 24 falls through to the default branch.
     */
    public final int taskId;
    /**
     * Holds whichever operand the chosen constructor put here. The type varies by tag, so it is
     * typed Object and cast in run.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Tag 0. The widget and string are stored, but run returns at once without reading either.
     */
    public SwitchTask(androidx.appcompat.widget.o0o8u3007_2 widget, String str) {
        this.taskId = 0;
        this.secondArg = widget;
        this.firstArg = str;
    }

    /**
     * Tag 1. When run executes, cancellation of the first future is copied to the second.
     */
    public SwitchTask(com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 adFuture, Future future) {
        this.taskId = 1;
        this.firstArg = adFuture;
        this.secondArg = future;
    }

    public SwitchTask(com.google.android.gms.internal.ads.u30070oo0u3007o_2 adResult, com.google.android.gms.ads.initialization.OnInitializationCompleteListener resultCallback) {
        this.taskId = 2;
        this.firstArg = adResult;
        this.secondArg = resultCallback;
    }

    /**
     * Tag 3. The string goes into firstArg and the engine into secondArg, even though the engine
     * is the first parameter.
     */
    public SwitchTask(com.google.android.gms.internal.ads.Ou300780808_2 scriptEngine, String str) {
        this.taskId = 3;
        this.secondArg = scriptEngine;
        this.firstArg = str;
    }

    /**
     * Tag 4. Builds and starts a script engine for this loader and reports the outcome through the
     * callback.
     */
    public SwitchTask(com.google.android.gms.internal.ads.O8Ou3007_2 loader, EngineLoadCallback loadCallback) {
        this.taskId = 4;
        this.firstArg = loader;
        this.secondArg = loadCallback;
    }

    public SwitchTask(ResponseDelivery responseDelivery, AdResponse adResponse) {
        this.taskId = 5;
        this.secondArg = responseDelivery;
        this.firstArg = adResponse;
    }

    public SwitchTask(zzcaf adContainer, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.taskId = 6;
        this.secondArg = adContainer;
        this.firstArg = adOverlayInfoParcel;
    }

    public SwitchTask(com.google.android.gms.internal.ads.o080u30078O0o_2 adTask, Runnable runnable) {
        this.taskId = 7;
        this.firstArg = adTask;
        this.secondArg = runnable;
    }

    /**
     * Tag 8. The runnable is also cast to PendingCall on failure paths, so it must be one.
     */
    public SwitchTask(RemoteDispatcher dispatcher, Runnable runnable) {
        this.taskId = 8;
        this.firstArg = dispatcher;
        this.secondArg = runnable;
    }

    public SwitchTask(CacheListener cacheListener, WebViewBridge bridge) {
        this.taskId = 9;
        this.firstArg = cacheListener;
        this.secondArg = bridge;
    }

    public SwitchTask(SdkInitManager signalSource, com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 adFuture) {
        this.taskId = 10;
        this.firstArg = signalSource;
        this.secondArg = adFuture;
    }

    public SwitchTask(ErrorRelay errorDispatcher, ParcelableInfo errorInfo) {
        this.taskId = 11;
        this.firstArg = errorDispatcher;
        this.secondArg = errorInfo;
    }

    public SwitchTask(HandlerDispatcher notifier, Exception exception) {
        this.taskId = 12;
        this.firstArg = notifier;
        this.secondArg = exception;
    }

    /**
     * Tag 13. The runnable must be a StartableTask, because run casts it to reach its target.
     */
    public SwitchTask(StartBarrier barrier, Runnable runnable) {
        this.taskId = 13;
        this.firstArg = barrier;
        this.secondArg = runnable;
    }

    public SwitchTask(EventRelay relay, EventData eventData) {
        this.taskId = 14;
        this.firstArg = relay;
        this.secondArg = eventData;
    }

    /**
     * Tag 15. Unlike tag 14, the relay goes into secondArg and the payload into firstArg.
     */
    public SwitchTask(EventRelay relay, String data) {
        this.taskId = 15;
        this.secondArg = relay;
        this.firstArg = data;
    }

    public SwitchTask(AppServiceStub serviceStub, UploadRequest appInfoParcel) {
        this.taskId = 16;
        this.secondArg = serviceStub;
        this.firstArg = appInfoParcel;
    }

    public SwitchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallback callback) {
        this.taskId = 17;
        this.secondArg = appMeasurementDynamiteService;
        this.firstArg = callback;
    }

    public SwitchTask(EventManager eventManager, Bundle bundle) {
        this.taskId = 18;
        this.secondArg = eventManager;
        this.firstArg = bundle;
    }

    public SwitchTask(EventManager eventManager, AtomicReference atomicReference) {
        this.taskId = 19;
        this.secondArg = eventManager;
        this.firstArg = atomicReference;
    }

    public SwitchTask(UploadController uploadController, UploadRequest appInfoParcel) {
        this.taskId = 20;
        this.secondArg = uploadController;
        this.firstArg = appInfoParcel;
    }

    public SwitchTask(ServiceLink serviceLink, ClientCallback clientCallback) {
        this.taskId = 21;
        this.secondArg = serviceLink;
        this.firstArg = clientCallback;
    }

    public SwitchTask(AppEventStore appEventStore, Runnable runnable) {
        this.taskId = 22;
        this.firstArg = appEventStore;
        this.secondArg = runnable;
    }

    /**
     * Tag 23. Applies the runner's Continuation to the task itself, not to its result.
     */
    public SwitchTask(ContinuationRunner continuationRunner, Task task) {
        this.taskId = 23;
        this.secondArg = continuationRunner;
        this.firstArg = task;
    }

    /**
     * Tag 24 with the same operands as the two-argument form. The marker is ignored. The default
     * branch in run applies a SuccessContinuation to the task's result instead of a Continuation
     * to the task.
     */
    public SwitchTask(ContinuationRunner continuationRunner, Task task, kotlin.jvm.internal.DefaultConstructorMarker constructorTag) {
        this.taskId = 24;
        this.secondArg = continuationRunner;
        this.firstArg = task;
    }

    public SwitchTask(DeferredViewTask viewTask, Runnable runnable) {
        this.taskId = 25;
        this.firstArg = viewTask;
        this.secondArg = runnable;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                return;
            case 1:
                // If the first future is already cancelled when this runs, the second is cancelled
                // with interruption allowed. Otherwise neither future is touched.
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 adFuture = (com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) this.firstArg;
                Future future = (Future) this.secondArg;
                if (adFuture.isCancelled()) {
                    future.cancel(true);
                    return;
                }
                return;
            case 2:
                com.google.android.gms.internal.ads.u30070oo0u3007o_2 adResult = (com.google.android.gms.internal.ads.u30070oo0u3007o_2) this.firstArg;
                com.google.android.gms.ads.initialization.OnInitializationCompleteListener resultCallback = (com.google.android.gms.ads.initialization.OnInitializationCompleteListener) this.secondArg;
                // Hands the result object's field straight to the listener on whatever thread runs
                // this task.
                resultCallback.onInitializationComplete(adResult.〇O);
                return;
            case 3:
                com.google.android.gms.internal.ads.Ou300780808_2 scriptEngine = (com.google.android.gms.internal.ads.Ou300780808_2) this.secondArg;
                String script = (String) this.firstArg;
                scriptEngine.〇8〇0.〇Ooo(script);
                return;
            case 4:
                com.google.android.gms.internal.ads.O8Ou3007_2 loader = (com.google.android.gms.internal.ads.O8Ou3007_2) this.firstArg;
                EngineLoadCallback loadCallback = (EngineLoadCallback) this.secondArg;
                // A null loader throws NullPointerException here, before any engine is built or
                // the callback is used.
                Objects.requireNonNull(loader);
                com.google.android.gms.internal.ads.Ou300780808_2 engine;
                try {
                    // Engine construction may throw any Throwable. On failure the error is logged,
                    // reported through the cache provider's state and sent to onError. No handlers
                    // or timeout are set up in that case.
                    engine = new com.google.android.gms.internal.ads.Ou300780808_2(loader.〇Ooo, loader.〇o0〇o0);
                } catch (Throwable e) {
                    AppLog.errorThrowable(XorCodec.decode("", ""), e);
                    com.google.android.gms.internal.ads.OO0O_2 adState = SignalServices.instance.cacheProvider;
                    com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(adState.〇oO, adState.Oo0).O8〇oO8〇88(e, XorCodec.decode("", ""));
                    loadCallback.onError();
                    return;
                }
                // The ready handler is installed as the engine client's listener before the load
                // is dispatched below, so it is in place when the engine first reports back.
                EngineReadyHandler readyHandler = new EngineReadyHandler(loader, loadCallback, engine);
                ResponseListener engineClient = engine.〇8〇0.〇0o0o〇8O〇();
                ReadyListener readyListener = readyHandler;
                com.google.android.gms.internal.ads.ou3007u3007_2 adEngine = (com.google.android.gms.internal.ads.ou3007u3007_2) engineClient;
                adEngine.O〇8O08OOo = readyListener;
                EngineMessageHandler messageHandler = new EngineMessageHandler(loader, loadCallback, engine);
                engine.〇8〇0.OO0O(XorCodec.decode("", ""), new MapEventForwarder(engine, messageHandler));
                // The handler receives the holder before the holder is filled with that same
                // handler. This lets the handler reach itself through the holder once registered.
                util.Holder holder = new util.Holder(7);
                EngineMessageHandler holderHandler = new EngineMessageHandler(loader, engine, holder);
                holder.set(holderHandler);
                engine.〇8〇0.OO0O(XorCodec.decode("", ""), new MapEventForwarder(engine, holderHandler));
                // Picks one of three load paths from the loader's source string. A suffix match
                // formats the string into a DispatchRunnable. A prefix match passes it to
                // DispatchRunnable unchanged. Anything else goes to RunnableTask. The suffix is
                // tested first, so a string matching both tests takes the formatted path.
                if (loader.〇O8.endsWith(XorCodec.decode("", ""))) {
                    com.google.android.gms.internal.ads.Ou300780808_2.〇00oOOo(new DispatchRunnable(engine, String.format(XorCodec.decode("", ""), loader.〇O8)));
                } else if (loader.〇O8.startsWith(XorCodec.decode("", ""))) {
                    com.google.android.gms.internal.ads.Ou300780808_2.〇00oOOo(new DispatchRunnable(engine, loader.〇O8));
                } else {
                    com.google.android.gms.internal.ads.Ou300780808_2.〇00oOOo(new RunnableTask(engine, loader.〇O8));
                }
                // Posts a LoadTimeout after 60000 ms, that is one minute, with the same loader,
                // callback and engine. It is posted on every successful construction, whichever
                // load path was chosen.
                com.google.android.gms.ads.internal.util.u3007O_2.〇〇.postDelayed(new LoadTimeout(loader, loadCallback, engine), 60000);
                return;
            case 5:
                // Wraps the response with ObjectWrapper and sends it through the delivery's
                // service. A RemoteException is only logged with the caller, and nothing is
                // retried.
                try {
                    // keeps the RemoteException handler reachable
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ServiceInterface) ((ResponseDelivery) this.secondArg).service).send(ObjectWrapper.wrap((AdResponse) this.firstArg));
                    return;
                } catch (RemoteException e2) {
                    AppLog.warnWithCaller(XorCodec.decode("", ""), e2);
                    return;
                }
            case 6:
                zzcaf adContainer = (zzcaf) this.secondArg;
                AdOverlayInfoParcel adOverlayInfoParcel = (AdOverlayInfoParcel) this.firstArg;
                // Launches the overlay for the container's field with the given parcel. The final
                // argument is always true on this path.
                ads.overlay.OverlayLauncher.launchOverlay(adContainer.O8〇oO8〇88, adOverlayInfoParcel, true);
                return;
            case 7:
                // The runnable is not run here. It is handed, together with adTask, to a
                // MultiTaskRunnable on the background executor.
                com.google.android.gms.internal.ads.o080u30078O0o_2 adTask = (com.google.android.gms.internal.ads.o080u30078O0o_2) this.firstArg;
                ((AdExecutor) ExecutorHolder.background).execute(new ads.overlay.MultiTaskRunnable(adTask, (Runnable) this.secondArg));
                return;
            case 8:
                RemoteDispatcher dispatcher = (RemoteDispatcher) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                Objects.requireNonNull(dispatcher);
                try {
                    // keeps the RemoteException handler reachable
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The runnable is posted wrapped in a CallbackHolder. If post returns false or
                    // throws RemoteException, the pending call's callback is told of the failure,
                    // so the caller hears back either way.
                    if (!dispatcher.remote.post(new CallbackHolder<>(runnable))) {
                        RemoteDispatcher.notifyFailure(((PendingCall) runnable).callback);
                        return;
                    }
                    return;
                } catch (RemoteException unused) {
                    RemoteDispatcher.notifyFailure(((PendingCall) runnable).callback);
                    return;
                }
            case 9:
                ((CacheListener) this.firstArg).attachAd((WebViewBridge) this.secondArg);
                return;
            case 10:
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 signalFuture = (com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) this.secondArg;
                // Reads the stored JSON from the cached provider's object each time this runs.
                // Nothing is cached inside this task.
                String storedValue = ((com.google.android.gms.ads.internal.util.Oo0_2) SignalServices.instance.cacheProvider.get()).〇oO().json;
                // TextUtils.isEmpty covers both null and "", so either one completes the future
                // exceptionally with a bare Exception instead of a value.
                if (!TextUtils.isEmpty(storedValue)) {
                    signalFuture.〇O8(storedValue);
                    return;
                }
                Exception failure = new Exception();
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(signalFuture.〇8〇0.Oo(failure));
                return;
            case 11:
                ((ErrorRelay) this.firstArg).handler.listener.onError((ParcelableInfo) this.secondArg);
                return;
            case 12:
                HandlerDispatcher notifier = (HandlerDispatcher) this.firstArg;
                Exception exception = (Exception) this.secondArg;
                // The exception is passed as given, even if null, and is delivered on the thread
                // running this task.
                FailureListener failureListener = notifier.listener;
                failureListener.onFailure(exception);
                return;
            case 13:
                StartBarrier barrier = (StartBarrier) this.firstArg;
                Runnable startable = (Runnable) this.secondArg;
                // Under the barrier's lock, each run decrements pendingCount once unless the
                // barrier is cancelled. Example: with pendingCount 2, the first run leaves 1 and
                // does nothing. The second reaches 0, releases the barrier and starts the target.
                // A third run would reach -1 and fail the barrier with IllegalStateException.
                synchronized (barrier.lock) {
                    if (!barrier.cancelled) {
                        long j = barrier.pendingCount - 1;
                        barrier.pendingCount = j;
                        if (j <= 0) {
                            if (j < 0) {
                                barrier.fail(new IllegalStateException());
                            } else {
                                barrier.release();
                                // Start failures fail the barrier. An IllegalStateException is
                                // passed as is, and any other Exception is wrapped in a new
                                // IllegalStateException.
                                try {
                                    ((StartableTask) startable).target.start();
                                } catch (IllegalStateException e3) {
                                    barrier.fail(e3);
                                } catch (Exception e4) {
                                    barrier.fail(new IllegalStateException(e4));
                                }
                            }
                        }
                    }
                }
                return;
            case 14:
                EventRelay relay = (EventRelay) this.firstArg;
                EventData eventData = (EventData) this.secondArg;
                // Delivers the event to the relay's listener synchronously on the running thread.
                relay.listener.onEvent(eventData);
                return;
            case 15:
                EventRelay messageRelay = (EventRelay) this.secondArg;
                String message = (String) this.firstArg;
                messageRelay.listener.onMessage(message);
                return;
            // The store must be initialized, and the call must be on its worker thread. The
            // request's appId must be non-empty, otherwise Preconditions throws before
            // handleUploadRequest is reached.
            case 16:
                ((AppServiceStub) this.secondArg).appServices.checkInitialized();
                AppEventStore store = ((AppServiceStub) this.secondArg).appServices;
                UploadRequest appInfoParcel = (UploadRequest) this.firstArg;
                store.getTaskExecutor().checkOnWorkerThread();
                store.checkInitialized();
                Preconditions.checkNotEmpty(appInfoParcel.appId);
                store.handleUploadRequest(appInfoParcel);
                return;
            case 17:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.secondArg;
                BundleCallback callback = (BundleCallback) this.firstArg;
                // Builds a request with the flag false and enqueues a TaskRunnable carrying that
                // request and the callback. The callback is answered later from that queued
                // runnable, not here.
                UploadController controller = appMeasurementDynamiteService.〇8〇0.O〇8O08OOo();
                controller.checkThread();
                controller.requireExecuted();
                UploadRequest controllerAppInfo = controller.buildRequest(false);
                controller.enqueue(new TaskRunnable(controller, controllerAppInfo, callback));
                return;
            case 18:
                EventManager eventManager = (EventManager) this.secondArg;
                Bundle bundle = (Bundle) this.firstArg;
                eventManager.checkThread();
                eventManager.requireExecuted();
                Preconditions.checkNotNull(bundle);
                // The bundle must be non-null and the looked-up string non-empty. Otherwise
                // Preconditions throws and nothing is logged or sent.
                String string = bundle.getString(XorCodec.decode("", ""));
                Preconditions.checkNotEmpty(string);
                // When the measurement check is false, only a debug line is logged and the bundle
                // is dropped.
                if (!eventManager.measurement.〇o〇0O〇0O()) {
                    eventManager.measurement.getLog().debug.log(XorCodec.decode("", ""));
                    return;
                }
                // The property value starts with timestamp 0 and a null value. Only its name comes
                // from the bundle.
                ValueParcel value = new ValueParcel(string, 0L, null, "");
                EventParcel event;
                try {
                    // If the event cannot be parsed and IllegalArgumentException is thrown, the
                    // whole bundle is silently dropped. No partial parcel is sent.
                    event = eventManager.measurement.〇o08o().parseEvent(bundle.getString(XorCodec.decode("", "")), bundle.getString(XorCodec.decode("", "")), bundle.getBundle(XorCodec.decode("", "")), "", bundle.getLong(XorCodec.decode("", "")), true, true);
                } catch (IllegalArgumentException unused2) {
                    return;
                }
                // Sends one conditional property parcel built from further bundle fields plus the
                // parsed event. Missing long or boolean keys read as 0 or false through Bundle's
                // defaults.
                eventManager.measurement.O〇8O08OOo().sendBundle(new ConditionalPropertyParcel(bundle.getString(XorCodec.decode("", "")), "", value, bundle.getLong(XorCodec.decode("", "")), bundle.getBoolean(XorCodec.decode("", "")), bundle.getString(XorCodec.decode("", "")), null, bundle.getLong(XorCodec.decode("", "")), null, bundle.getLong(XorCodec.decode("", "")), event));
                return;
            case 19:
                // Holds the AtomicReference's monitor so that notify in the finally block is
                // legal. The notify fires even if reading the setting throws, so a thread waiting
                // on the reference always wakes. In that case the reference keeps its previous
                // value.
                synchronized (this.firstArg) {
                    try {
                        EventManager eventManager2 = (EventManager) this.secondArg;
                        ((AtomicReference) this.firstArg).set(eventManager2.services.config.getSetting(((EventManager) this.secondArg).services.getIdentity().getAppId(), ConfigFlags.setting));
                    } finally {
                        ((AtomicReference) this.firstArg).notify();
                    }
                }
                return;
            case 20:
                UploadController uploadController = (UploadController) this.secondArg;
                ClientCallback service = uploadController.serviceClient;
                // With no connected service client, an error is logged and the request is not
                // queued or retried from this path.
                if (service == null) {
                    uploadController.measurement.getLog().error.log(XorCodec.decode("", ""));
                    return;
                }
                try {
                    // keeps the RemoteException handler reachable
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Order matters: the request is pushed to the service, stats are marked as
                    // sent, stored data is uploaded with a null second argument, and then the next
                    // upload is scheduled. A RemoteException at any step is logged, and the later
                    // steps are skipped.
                    Preconditions.checkNotNull((UploadRequest) this.firstArg);
                    service.updateRequest((UploadRequest) this.firstArg);
                    ((UploadController) this.secondArg).services.getStats().markSent();
                    ((UploadController) this.secondArg).uploadFromDatabase(service, null, (UploadRequest) this.firstArg);
                    ((UploadController) this.secondArg).scheduleUpload();
                    return;
                } catch (RemoteException e5) {
                    ((UploadController) this.secondArg).measurement.getLog().error.logWith(XorCodec.decode("", ""), e5);
                    return;
                }
            case 21:
                ServiceLink serviceLink = (ServiceLink) this.secondArg;
                // Locks the link so that resetting connected and installing the client happen
                // together. The new client is installed only when the owner reports it is not
                // already connected. After installing it, the owner schedules an upload and
                // flushes its queue.
                synchronized (serviceLink) {
                    serviceLink.connected = false;
                    if (!serviceLink.owner.isConnected()) {
                        serviceLink.owner.measurement.getLog().debug.log(XorCodec.decode("", ""));
                        UploadController linkedController = serviceLink.owner;
                        ClientCallback linkedService = (ClientCallback) this.firstArg;
                        linkedController.checkThread();
                        Preconditions.checkNotNull(linkedService);
                        linkedController.serviceClient = linkedService;
                        linkedController.scheduleUpload();
                        linkedController.flushQueue();
                    }
                }
                return;
            case 22:
                ((AppEventStore) this.firstArg).checkInitialized();
                AppEventStore eventStore = (AppEventStore) this.firstArg;
                Runnable queuedRunnable = (Runnable) this.secondArg;
                eventStore.getTaskExecutor().checkOnWorkerThread();
                // The observer list is created lazily on first use. Each run appends the runnable,
                // so the same runnable posted twice is added twice. Pending tasks are then run.
                if (eventStore.observers == null) {
                    eventStore.observers = new ArrayList<>();
                }
                eventStore.observers.add(queuedRunnable);
                ((AppEventStore) this.firstArg).runPendingTasks();
                return;
            case 23:
                Task nextTask;
                try {
                    // Applies the continuation to the finished task. A TaskRuntimeException is
                    // unwrapped when its cause is an Exception; otherwise the wrapper itself is
                    // set. Any other Exception is set directly on the runner's task source.
                    nextTask = (Task) ((Continuation) ((ContinuationRunner) this.secondArg).function).then((Task) this.firstArg);
                } catch (TaskRuntimeException e6) {
                    if (e6.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.secondArg).taskSource.setException((Exception) e6.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.secondArg).taskSource.setException(e6);
                    return;
                } catch (Exception e7) {
                    ((ContinuationRunner) this.secondArg).taskSource.setException(e7);
                    return;
                }
                // A non-null follow-up task reports back to the same runner on the main-thread
                // executor, for success, failure and cancellation. A null result is treated as a
                // failure with NullPointerException.
                if (nextTask != null) {
                    Executor executor = Executors2.MAIN_THREAD_EXECUTOR;
                    nextTask.addOnSuccessListener(executor, (ContinuationRunner) this.secondArg);
                    nextTask.addOnFailureListener(executor, (ContinuationRunner) this.secondArg);
                    nextTask.addOnCanceledListener(executor, (ContinuationRunner) this.secondArg);
                } else {
                    ((ContinuationRunner) this.secondArg).onFailure(new NullPointerException(XorCodec.decode("", "")));
                }
                return;
            case 25:
                // Runs the deferred runnable right away unless shouldDelay accepts it for later. A
                // RemoteException from that check also runs it immediately, so it is never lost.
                Runnable deferred = (Runnable) this.secondArg;
                try {
                    if (!((DeferredViewTask) this.firstArg).stateHandle.shouldDelay(new CallbackHolder<>(deferred))) {
                        deferred.run();
                    }
                } catch (RemoteException unused) {
                    deferred.run();
                }
                return;
            // Reached only by tag 24. Unlike tag 23, it applies the continuation to the task's
            // result, and errors go through the runner's onFailure rather than straight to its
            // task source.
            default:
                Task successTask;
                try {
                    successTask = ((SuccessContinuation) ((ContinuationRunner) this.secondArg).function).apply2(((Task) this.firstArg).getResult());
                } catch (TaskRuntimeException e8) {
                    if (e8.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.secondArg).onFailure((Exception) e8.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.secondArg).onFailure(e8);
                    return;
                } catch (CancellationException e9) {
                    ContinuationRunner runner = (ContinuationRunner) this.secondArg;
                    switch (runner.kind) {
                        case 1:
                            runner.taskSource.trySetCancelled();
                            return;
                        default:
                            runner.taskSource.trySetCancelled();
                            return;
                    }
                } catch (Exception e10) {
                    ((ContinuationRunner) this.secondArg).onFailure(e10);
                    return;
                }
                // Same wiring as for tag 23. The follow-up task's outcome is delivered to the
                // runner on the main-thread executor, and a null follow-up fails with
                // NullPointerException.
                if (successTask != null) {
                    Executor executor2 = Executors2.MAIN_THREAD_EXECUTOR;
                    successTask.addOnSuccessListener(executor2, (ContinuationRunner) this.secondArg);
                    successTask.addOnFailureListener(executor2, (ContinuationRunner) this.secondArg);
                    successTask.addOnCanceledListener(executor2, (ContinuationRunner) this.secondArg);
                } else {
                    ((ContinuationRunner) this.secondArg).onFailure(new NullPointerException(XorCodec.decode("", "")));
                }
                return;
        }
    }
}
