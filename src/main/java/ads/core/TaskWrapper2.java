/*
 * One class standing in for many small callback types: each constructor records a variant number
 * and the object it wraps in target. The interface methods either switch on variant or assume a
 * single one, then cast target to the matching type and act on it. A call whose variant has no
 * case falls into the default branch, which casts target to another type, so a mismatched call
 * throws ClassCastException. Each instance should therefore be used only through the callbacks
 * that fit its constructor. The Handler constructor wraps the handler in a HandlerExecutor, which
 * postTask and postWithRequest post through.
 */
package ads.core;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ads.clicks.ClickListener;
import ads.mediation.adapter.AdImage;
import ads.mediation.adapter.NativeAdListener;
import bridge.ListenerBridge;
import app.util3.AppLog;
import app.util3.TaskRunnable;
import app.parcel2.LogUtils;
import stringtable.StringDecoder;
import tasks.OnCompleteListener;
import tasks.Task;
import ads.webview.WebViewCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class TaskWrapper2 implements ResultCallback15, ListenerBridge,
        AdImage, NativeAdListener, Listener, TouchEventSink,
        SignalRelay, AsyncTaskFactory2, WebViewCallback, ResultCallback7,
        AdEventCallback, ComponentProvider, OnCompleteListener {
    /**
     * Set by the constructor and never changed; selects the branch in each switching callback.
     * Values that no switch names reach the default branches, which fit some constructors'
     * targets, e.g. variant 20 with AdComponents in onPageReady.
     */
    public final int variant;
    /**
     * The wrapped object, cast at each use; its runtime type follows from variant. The no-arg
     * constructor stores a HashMap, and the Handler constructor stores a HandlerExecutor.
     */
    public final Object target;

    /**
     * Variant 6: onPageClosed logs and then shuts the handle down.
     */
    public TaskWrapper2(ShutdownHandle shutdownHandle) {
        variant = 6;
        target = shutdownHandle;
    }

    /**
     * Ignores variant and assumes an AdComponents target; initialization is scheduled on its
     * scheduler rather than run on this call.
     */
    @Override
    public void onStart() {
        ((AdComponents) target).getScheduler().schedule(ComponentInitializer::initialize);
    }

    /**
     * Stores the callback on the wrapped holder (variant 12 target) and returns this, so calls can
     * be chained.
     */
    public TaskWrapper2 setListener(AdLoadCallback callback) {
        ((com.google.android.gms.internal.ads.u300700Oou3007_2) target).〇O8O00oo〇 = callback;
        return this;
    }

    @Override
    public void onFailure(Throwable th) {
        switch (variant) {
            // Variant 1: a failure disables the controller's response handler and onSuccess
            // enables it, so the handler follows the latest outcome.
            case 1:
                ((AdRequestController) target).responseHandler.setEnabled(false);
                return;
            // Variant 9: -1 marks failure in the runnable's shared AtomicInteger, while onSuccess
            // stores 1, so readers can tell the outcomes apart.
            case 9:
                ((AtomicInteger) ((TaskRunnable2) target).secondary).set(-1);
                return;
            // Variant 16 ignores failures; only successes are forwarded.
            case 16:
                return;
            // Every other variant expects a RetryScheduler2, e.g. variant 19, whose failures land
            // here. The throwable becomes a ParcelableInfo built with the factory's deadline
            // provider, is dispatched to its result listeners, and is logged at that info's status
            // code.
            default:
                {
                    ParcelableInfo info = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.Oo0(th,
                            ((RetryScheduler2) target).requestFactory.getFactoryFuture().deadlineProvider);
                    ((RetryScheduler2) target).requestFactory.resultListeners.dispatch(new ActionConsumer(info, 0));
                    LogUtils.logWithLevel(info.statusCode, th,
                            StringDecoder.decode("",
                            ""));
                    return;
                }
        }
    }

    /**
     * Sets the request's mCanceled flag while holding its mLock, so threads reading it under that
     * lock see the write. It then posts a TaskRunnable with the request, response and follow-up
     * runnable to the handler. Target must be the HandlerExecutor from the Handler constructor
     * (variant 2).
     */
    public void postTask(Request<?> request, AdRequestHolder2<?> response, Runnable runnable) {
        synchronized (request.mLock) {
            request.mCanceled = true;
        }
        request.setTag(StringDecoder.decode("", ""));
        Executor executor = (Executor) target;
        TaskRunnable taskRunnable = new TaskRunnable(request, response,
                runnable);
        ((HandlerExecutor) executor).handler.post(taskRunnable);
    }

    /**
     * Variant 17 (ResponseFetcher target): the FeatureToggles flag decides which of the request's
     * two values goes to loadWithDeadline. A false flag selects 〇o08o.
     */
    @Override
    public ExecutableFuture execute(com.google.android.gms.internal.ads.u3007u30070_2 request) {
        return ((ResponseFetcher) target).responseCache.get()
                .loadWithDeadline(((Boolean) FeatureToggles.flags.get()).booleanValue() ? request.O〇8O08OOo
                : request.〇o08o);
    }

    @Override
    public void handleResult(MessageBuilderBase result) {
        switch (variant) {
            // Variant 15 attaches the SignalList target to the builder.
            case 15:
                {
                    result.attach((SignalList) target);
                    return;
                }
            default:
                {
                    // Otherwise target is a ValueHolder. A builder already marked built first goes
                    // through copyOnWrite and is marked unbuilt; only then does ValueCopier.copy
                    // run between its instance and the holder.
                    ValueHolder valueHolder = (ValueHolder) target;
                    if (result.isBuilt) {
                        result.copyOnWrite();
                        result.isBuilt = false;
                    }
                    ValueCopier.copy(result.instance, valueHolder);
                    return;
                }
        }
    }

    /**
     * Variant 22 (AdPlacementHolder target): builds a request from the placement's context and
     * options and attaches a ClickListener carrying a name. The resulting future is then chained
     * with a timeout and with result and error mappers.
     */
    @Override
    public ExecutableFuture createSignal() {
        AdPlacementHolder adPlacementHolder = (AdPlacementHolder) target;
        String str = adPlacementHolder.adUnit;
        ConfigFlag<Boolean> nameOverrideFlag = ConfigFlags.nameOverrideFlag;
        FlagProvider flagProvider = FlagProvider.INSTANCE;
        // With the override flag on, the fixed enum constant's name is used instead of the
        // placement's ad unit.
        String provString = flagProvider.configReader.get(nameOverrideFlag).booleanValue()
                ? com.google.android.gms.ads.O8u3007oO8u300788_2.OoO08o.name() : str;
        com.google.android.gms.internal.ads.Ou30070880_2 build = adPlacementHolder.fetcher.build();
        AdConfig3 adConfig3 = new AdConfig3();
        adConfig3.context = adPlacementHolder.context;
        RequestBuilder5 requestBuilder = new RequestBuilder5();
        requestBuilder.label = StringDecoder.decode("", "");
        requestBuilder.config = adPlacementHolder.placement.options;
        requestBuilder.parameters = new AdSizeParcel();
        adConfig3.options = requestBuilder.build();
        build.〇oO00O = new AdConfig3(adConfig3);
        // The chosen name goes into the click configuration that becomes build's ClickListener.
        androidx.lifecycle.u30078u30070_2 clickConfig = new androidx.lifecycle.u30078u30070_2(8);
        clickConfig.〇8〇0 = provString;
        build.o8o0 = new ClickListener(clickConfig);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        FutureChain future = FutureChain.from(build.<com.google.android.gms.internal.ads.ou30078OOo_2<Object>>Oo0().O8〇oO8〇88());
        // The timeout flag's value is passed with TimeUnit.MILLISECONDS and the placement's
        // scheduler, so it is read as milliseconds. ResponseMapper handles results and
        // ErrorResultMapper handles Exception, both on the placement's executor.
        ConfigFlag timeoutFlag = ConfigFlags.timeoutFlag;
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.oo0〇OO〇O8(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o((ExecutableFuture) com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(future,
                (Long) flagProvider.configReader.get(timeoutFlag), TimeUnit.MILLISECONDS, adPlacementHolder.scheduler), ResponseMapper.INSTANCE,
                adPlacementHolder.executor), Exception.class, ErrorResultMapper.INSTANCE, adPlacementHolder.executor);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (variant) {
            case 1:
                {
                    Void unused = (Void) obj;
                    ((AdRequestController) target).responseHandler.setEnabled(true);
                    return;
                }
            case 9:
                ((AtomicInteger) ((TaskRunnable2) target).secondary).set(1);
                return;
            // Variant 16: the completed pair is wrapped in a TaggedDispatcher and scheduled on the
            // root scheduler rather than handled inline.
            case 16:
                {
                    ComponentPair componentPair = (ComponentPair) obj;
                    ((ChainedTaskFactory) target).rootScheduler.schedule(new TaggedDispatcher(componentPair));
                    return;
                }
            // Variant 19 ignores target and dispatches the renderer that arrived as the result.
            case 19:
                ((AdRendererBase) obj).dispatch();
                return;
            // Other variants, such as the session holder of variant 23, swap the current action
            // under the holder's lock. The previous action is destroyed first, and the new one is
            // stored and registered with its web view when it has one. A callback tying action and
            // session is handed to the session's OoO08o, and the action is refreshed last.
            default:
                {
                    OverlayActivityAction action = (OverlayActivityAction) obj;
                    synchronized ((com.google.android.gms.internal.ads.Oo808O8_2) target) {
                        OverlayActivityAction previous = ((com.google.android.gms.internal.ads.Oo808O8_2) target).〇O〇;
                        if (previous != null) {
                            previous.destroy();
                        }
                        com.google.android.gms.internal.ads.Oo808O8_2 sessionHolder = (com.google.android.gms.internal.ads.Oo808O8_2) target;
                        sessionHolder.〇O〇 = action;
                        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView = action.adWebView;
                        if (webView != null) {
                            webView.O800〇008O(sessionHolder);
                        }
                        com.google.android.gms.internal.ads.Oo808O8_2 sessionHolder2;
                        ((com.google.android.gms.internal.ads.Oo808O8_2) target).OoO08o
                                .〇oO(new ActivityAdCallback(action,
                                sessionHolder2 = (com.google.android.gms.internal.ads.Oo808O8_2) target, sessionHolder2.OoO08o));
                        action.refresh();
                        return;
                    }
                }
        }
    }

    /**
     * Variant 3 (HashMap target): returns the AtomicReference for key, creating an empty one the
     * first time a key is asked for. The check and insert run under this object's lock, so two
     * threads do not interleave between them.
     */
    public AtomicReference getReference(String key) {
        synchronized (this) {
            if (!((Map) target).containsKey(key)) {
                AtomicReference reference = new AtomicReference<>();
                ((Map) target).put(key, reference);
            }
        }
        return (AtomicReference) ((Map) target).get(key);
    }

    @Override
    public void onPageReady() {
        switch (variant) {
            // Variant 30 reports onClicked to the provider's storage.
            case 30:
                ((SignalsProvider) target).getStorage().onClicked();
                return;
            case 14:
                {
                    // Does nothing when the controller has no bridge. Otherwise the report runs
                    // while holding the bridge's monitor, so it does not interleave with other
                    // code locking the bridge.
                    CacheListener bridge = ((AdWebController) target).bridge;
                    if (bridge != null) {
                        String str = StringDecoder.decode("", "");
                        synchronized (bridge) {
                            bridge.renderer.report(str);
                        }
                    }
                    return;
                }
            // Other variants, e.g. 20 with AdComponents, prepare the loader before the renderer.
            default:
                ((AdComponents) target).getLoader().prepare();
                ((AdComponents) target).getRenderer().prepare();
                return;
        }
    }

    /**
     * Variant 27: copies a Task's outcome into the wrapped future. Cancellation is checked first,
     * so a canceled task is never reported as a failure. A task that failed without an exception
     * throws IllegalStateException instead of completing the future.
     */
    @Override
    public void onComplete(Task result) {
        com.google.android.gms.internal.ads.O800u30070Oo_2 future = (com.google.android.gms.internal.ads.O800u30070Oo_2) target;
        if (result.isCanceled()) {
            future.cancel(false);
            return;
        }
        if (result.isSuccessful()) {
            future.O〇80Oo0O(result.getResult());
            return;
        }
        Exception exception = result.getException();
        if (exception == null) {
            throw new IllegalStateException();
        }
        future.Oo(exception);
    }

    /**
     * Ignores variant and forwards the request unchanged to the variant 24 provider.
     */
    @Override
    public ComponentBuilder2 getComponent(AdCallbackMarker request) {
        return ((com.google.android.gms.internal.ads.u300788u3007u300700o8_2) target).〇Ooo(request);
    }

    @Override
    public void onEvent(Object item) {
        switch (variant) {
            case 5:
                {
                    // Variant 5: a muted event sets the controller's 〇O to 1. An unmuted event
                    // leaves it as it was, so this path never resets it.
                    com.google.android.gms.internal.ads.O8Ou3007_2 muteController = (com.google.android.gms.internal.ads.O8Ou3007_2) target;
                    MuteEvent muteEvent = (MuteEvent) item;
                    Objects.requireNonNull(muteController);
                    if (muteEvent.isMuted()) {
                        muteController.〇O = 1;
                    }
                    return;
                }
            // Variant 10 hands the wrapped Context to the item's release.
            case 10:
                {
                    Context context = (Context) target;
                    ((ContextLifecycle) item).release(context);
                    return;
                }
            case 11:
                {
                    AdVisibilityTracker runtimeHandle = (AdVisibilityTracker) target;
                    ((com.google.android.gms.internal.ads.u3007oOu30070o0O_2) item).setOverlayController(runtimeHandle.state.pageCache);
                    return;
                }
            // Variant 21 passes the tracker itself to the item's onResponse.
            case 21:
                {
                    com.google.android.gms.internal.ads.u30078u3007u300700_2 clickTracker = (com.google.android.gms.internal.ads.u30078u3007u300700_2) target;
                    ((AdResponseCallback) item).onResponse(clickTracker);
                    return;
                }
            // Other variants, such as 26 with a NamedFuture target, pass the stored tag and label
            // to the listener's onSuccess. The tag is cast on the way, so it must have the
            // expected type.
            default:
                {
                    NamedFuture taggedValue = (NamedFuture) target;
                    AdsEventListener receiver = (AdsEventListener) item;
                    Object value = taggedValue.tag;
                    String tag = taggedValue.label;
                    receiver.onSuccess((com.google.android.gms.internal.ads.o00OO8O_2) value, tag);
                    return;
                }
        }
    }

    /**
     * Works like postTask, but wraps error in a new AdRequestHolder2, posts with no follow-up
     * runnable and leaves mCanceled untouched.
     */
    public void postWithRequest(Request<?> request, WrapperBase error) {
        request.setTag(StringDecoder.decode("", ""));
        AdRequestHolder2 response = new AdRequestHolder2<>(error);
        Executor executor = (Executor) target;
        TaskRunnable taskRunnable = new TaskRunnable(request, response,
                null);
        ((HandlerExecutor) executor).handler.post(taskRunnable);
    }

    public TaskWrapper2(AdRequestController controller) {
        variant = 1;
        target = controller;
    }

    public TaskWrapper2(AdVisibilityTracker runtimeHandle) {
        variant = 11;
        target = runtimeHandle;
    }

    public TaskWrapper2(AdComponents components) {
        variant = 20;
        target = components;
    }

    /** The delegate of a custom-rendered ad once it is rendered: its clicks and impressions reach the ad's listeners. */
    public TaskWrapper2(SignalsProvider request) {
        variant = 30;
        target = request;
    }

    public TaskWrapper2(TaskRunnable2 taskRunnable) {
        variant = 9;
        target = taskRunnable;
    }

    public TaskWrapper2(NativeAdContent nativeAdContent) {
        variant = 13;
        target = nativeAdContent;
    }

    public TaskWrapper2(AdWebController webController) {
        variant = 14;
        target = webController;
    }

    public TaskWrapper2(ChainedLoader loader) {
        variant = 16;
        target = loader;
    }

    public TaskWrapper2(ResponseFetcher pool) {
        variant = 17;
        target = pool;
    }

    /**
     * Variant 19 has its own onSuccess branch, but its failures go to onFailure's default branch,
     * which expects this RetryScheduler2.
     */
    public TaskWrapper2(RetryScheduler2 scheduler) {
        variant = 19;
        target = scheduler;
    }

    public TaskWrapper2(AdPlacementHolder placementHolder) {
        variant = 22;
        target = placementHolder;
    }

    public TaskWrapper2(PlacementState placementState) {
        variant = 25;
        target = placementState;
    }

    public TaskWrapper2(NamedFuture taggedValue) {
        variant = 26;
        target = taggedValue;
    }

    public TaskWrapper2(RequestTracker requestTracker) {
        variant = 28;
        target = requestTracker;
    }

    public TaskWrapper2(AdEventSource eventSource) {
        variant = 29;
        target = eventSource;
    }

    public TaskWrapper2(Context context) {
        variant = 10;
        target = context;
    }

    /**
     * Wraps the handler so that postTask and postWithRequest can post through it.
     */
    public TaskWrapper2(Handler handler) {
        variant = 2;
        target = new HandlerExecutor(handler);
    }

    public TaskWrapper2(ViewGroup group) {
        variant = 0;
        target = group;
    }

    public TaskWrapper2(com.google.android.gms.internal.ads.u30078u3007u300700_2 clickTracker) {
        variant = 21;
        target = clickTracker;
    }

    public TaskWrapper2(com.google.android.gms.internal.ads.u30070oo0u3007o_2 value) {
        variant = 4;
        target = value;
    }

    public TaskWrapper2(com.google.android.gms.internal.ads.O8Ou3007_2 muteController) {
        variant = 5;
        target = muteController;
    }

    public TaskWrapper2(com.google.android.gms.internal.ads.u300700Oou3007_2 listenerHolder) {
        variant = 12;
        target = listenerHolder;
    }

    public TaskWrapper2(com.google.android.gms.internal.ads.Oo808O8_2 sessionHolder) {
        variant = 23;
        target = sessionHolder;
    }

    public TaskWrapper2(com.google.android.gms.internal.ads.u300788u3007u300700o8_2 provider) {
        variant = 24;
        target = provider;
    }

    public TaskWrapper2(com.google.android.gms.internal.ads.O800u30070Oo_2 future) {
        variant = 27;
        target = future;
    }

    public TaskWrapper2(ResultHandler resultHandler) {
        variant = 8;
        target = resultHandler;
    }

    /**
     * Variant 3: the map backs getReference.
     */
    public TaskWrapper2() {
        variant = 3;
        target = new HashMap<>();
    }

    @Override
    public void onPageClosed() {
        switch (variant) {
            // Variant 30 reports onShown to the provider's storage.
            case 30:
                ((SignalsProvider) target).getStorage().onShown();
                return;
            // Variant 6 logs before shutting down.
            case 6:
                AppLog.debug(StringDecoder.decode("",
                        ""));
                ((ShutdownHandle) target).shutdown();
                return;
            // Takes the same lock as onSuccess's default branch, so clearing the current action
            // cannot interleave with swapping in a new one.
            default:
                synchronized ((com.google.android.gms.internal.ads.Oo808O8_2) target) {
                    ((com.google.android.gms.internal.ads.Oo808O8_2) target).〇O〇 = null;
                    return;
                }
        }
    }

    /**
     * Neither getPayload nor getSummary builds a JSONObject for any variant; callers receive null.
     */
    @Override
    public JSONObject getPayload() {
        return null;
    }

    /**
     * Touch events and view attachment are ignored for every variant.
     */
    @Override
    public void handleTouch(MotionEvent event) {}

    @Override
    public JSONObject getSummary() {
        return null;
    }

    @Override
    public void onViewAttached(View view) {}
}
