/*
 * Runs one of ten ad tasks as an AsyncFunction. The tasks build and send click JSON, wait on a
 * playback future with a timeout, register a request id and dispatch a payload, assemble signal
 * JSON, create web view ads and start their signal tasks, wrap views in overlays, load several ads
 * from a JSON array, or gate a component pair on a marker string. apply casts its input to the
 * type that mode's variant expects, so the constructor chosen fixes both the work done and the
 * input the chain must supply. All fields are final. Mode 0 writes its input into the bound array
 * and mode 9 writes it into the bound load result, so whoever holds those objects sees the value.
 */
package ads.clicks;

import ads.core.ExecutableFuture;
import ads.core.AdSizeParcel;
import ads.core.RenderContext;
import ads.core.AsyncFunction;
import ads.core.AdConstants;
import ads.core.FlagProvider;
import ads.core.ConfigFlags;
import ads.core.NativeIxroLin;
import ads.core.DestroyRunnable;
import ads.core.AbstractSignalTask;
import ads.core.BasePlaybackSession;
import ads.core.AsyncChain;
import ads.core.TouchInterceptLayout;
import ads.core.AdLoaderFactory2;
import ads.core.ConfigValue;
import ads.core.AdSignalRequester;
import ads.core.ResponseCallback;
import ads.core.EventDispatcher;
import ads.core.AdResponseParams;
import ads.core.ExecutorHolder;
import ads.core.NativeViewSpec;
import ads.core.AdWebViewWrapper;
import ads.core.AdRequestController;
import ads.core.CallbackDispatcher;
import ads.core.SignalLoader2;
import ads.core.RemoteConfigManager;
import ads.core.WrappedSecurityException;
import ads.core.AdServiceImpl;
import ads.core.NativeIxroLinBase;
import ads.core.AdLoadResult;
import ads.core.ErrorCodeException;
import ads.core.IxroLinFactory;
import ads.core.AdRendererImpl;
import ads.core.AdLoader4;
import ads.core.ListeningExecutorService;
import ads.core.ResponseConfig;
import ads.core.WebMessageHandler;
import ads.core.AdViewHolder;
import ads.core.RemoteConfig2;
import ads.core.ExecutorHolder2;
import ads.core.ReadRecord;
import ads.core.SwitchFunction;
import ads.core.ProfileInfo;
import ads.core.WebViewPageLoader;
import ads.core.ResultCallback15;
import ads.core.IxroLinGraph;
import ads.core.ComponentPair;
import ads.core.ResultMapper;
import ads.core.AdOverlayView;

import com.google.android.gms.internal.ads.O8o0OOu3007_2;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.OO0OoO08O_2;
import com.google.android.gms.internal.ads.Oo00O88_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.Ou30070880_2;
import com.google.android.gms.internal.ads.oo0u3007_2;
import com.google.android.gms.internal.ads.u30070_2;
import com.google.android.gms.internal.ads.u300780u3007Ou3007u3007u3007u3007_2;
import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.strings.Strings;
import app.util3.ViewInfoJson;
import app.util3.AdDebugMenu;
import app.util3.DispatchRunnable;
import ads.webview.SignalServices;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Async function whose behaviour is chosen by {@link #mode}; each constructor binds the
 * three values that one variant works on.
 */
public final class AdsJsonTask implements AsyncFunction {
    /**
     * Set only by the constructors to 0 through 9. Any other value would fall to the default
     * branch of apply and run the mode 9 variant.
     */
    public final int mode;
    /**
     * The meaning of primary, secondary and tertiary depends on mode, and each function casts them
     * back. Mode 9 reads only secondary and tertiary.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    
    
    /**
     * Every public constructor delegates here with a fixed mode, so the slot order below must
     * match the casts in the matching function.
     */
    private AdsJsonTask(Object primary, Object secondary, Object tertiary, int mode) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.mode = mode;
    }
    
    public AdsJsonTask(AdClickHandler handler, RemoteConfigManager[] parts, String eventName) {
        this(handler, parts, eventName, 0);
    }
    
    public AdsJsonTask(AsyncChain loader, AdLoadResult result, AdRequestController controller) {
        this(loader, result, controller, 9);
    }

    public AdsJsonTask(ExecutorHolder2 holder, ResultCallback15 callback, ExecutableFuture future) {
        this(holder, callback, future, 1);
    }
    
    /**
     * The order is swapped on purpose: payload goes to secondary and eventName to tertiary, which
     * is how function2 reads them.
     */
    public AdsJsonTask(RemoteConfigManager manager, String eventName, JSONObject payload) {
        this(manager, payload, eventName, 2);
    }

    /**
     * Also swapped: message becomes secondary and is parsed as JSON text in function3, while value
     * becomes tertiary and is stored as a signal.
     */
    public AdsJsonTask(AdSignalRequester requester, String value, String message) {
        this(requester, message, value, 3);
    }

    public AdsJsonTask(SignalLoader2 loader, ComponentPair pair, RemoteConfig2 configure) {
        this(loader, pair, configure, 4);
    }
    
    public AdsJsonTask(RenderContext context, ComponentPair pair, RemoteConfig2 configure) {
        this(context, pair, configure, 5);
    }

    public AdsJsonTask(AdLoader4 loader, View view, RemoteConfig2 configure) {
        this(loader, view, configure, 6);
    }
    
    public AdsJsonTask(AdRendererImpl renderer, View view, RemoteConfig2 configure) {
        this(renderer, view, configure, 7);
    }
    
    public AdsJsonTask(u300780u3007Ou3007u3007u3007u3007_2 task, ComponentPair pair, RemoteConfig2 configure) {
        this(task, pair, configure, 8);
    }

    @Override
    public ExecutableFuture apply(Object input) throws WrappedSecurityException, JSONException {
        // Each case casts input unchecked, so an input of the wrong type for the bound mode fails
        // with ClassCastException before any work starts.
        switch (mode) {
            case 0: return function0((RemoteConfigManager) input);
            case 1: return function1((BasePlaybackSession) input);
            case 2: return function2((Oo8Ou3007u3007_2) input);
            case 3: return function3((String) input);
            case 4: return function4();
            case 5: return function5();
            case 6: return function6();
            case 7: return function7();
            case 8: return function8((JSONArray) input);
            // Mode 9 and any unexpected mode end up here.
            default: return function9((ComponentPair) input);
        }
    }
    
    /**
     * Builds the click JSON from the bound handler's views and sends it for the bound event.
     */
    private ExecutableFuture function0(final RemoteConfigManager manager) throws JSONException {
        AdClickHandler handler = (AdClickHandler) primary;
        RemoteConfigManager[] parts = (RemoteConfigManager[]) secondary;
        String eventName = (String) tertiary;
        Objects.requireNonNull(handler);
        // Stores the incoming manager into slot 0 of the shared array, so the array must have at
        // least one element.
        parts[0] = manager;
        Context context = handler.context;
        u30070_2 viewHolder = handler.adViewHolder;
        Map<String, WeakReference<View>> views = viewHolder.〇O8O00oo〇;
        // The holder's view map is passed twice, and the same 〇8〇0 of the holder feeds all four
        // info builders, so the sections describe one view.
        JSONObject viewsJson = ViewInfoJson.buildClickableViewsInfo(context, views, views, viewHolder.〇8〇0);
        JSONObject positionJson = ViewInfoJson.buildViewInfo(handler.context, handler.adViewHolder.〇8〇0);
        JSONObject stateJson = ViewInfoJson.getScrollParentInfo(handler.adViewHolder.〇8〇0);
        JSONObject screenJson = ViewInfoJson.buildVisibilityInfo(handler.context, handler.adViewHolder.〇8〇0);
        JSONObject canonical = new JSONObject();
        canonical.put(Strings.decode("", ""), viewsJson);
        canonical.put(Strings.decode("", ""), positionJson);
        canonical.put(Strings.decode("", ""), stateJson);
        canonical.put(Strings.decode("", ""), screenJson);
        // Touch data built from the handler's up and down points is added only for this one event
        // name. Other events send just the four view sections.
        if (eventName == Strings.decode("", "")) {
            canonical.put(Strings.decode("", ""),
                    ViewInfoJson.buildTouchInfo(null, handler.context, handler.upPoint, handler.downPoint));
        }
        return manager.sendJsonAsync(eventName, canonical);
    }
    
    /**
     * Reports the session, then waits for the bound future with the configured timeout.
     */
    private ExecutableFuture function1(final BasePlaybackSession session) {
        ExecutorHolder2 holder = (ExecutorHolder2) primary;
        ResultCallback15 callback = (ResultCallback15) secondary;
        ExecutableFuture future = (ExecutableFuture) tertiary;
        Objects.requireNonNull(holder);
        // A null session skips the callback but still returns the timed wait on the bound future.
        if (session != null) {
            callback.onSuccess(session);
        }
        // The timeout is read from CACHE_TTL_MS on every call and treated as milliseconds, so a
        // config change applies to later calls without rebuilding the task.
        return O8oOou3007u3007O_2.〇O8O00oo〇(future, (Long) AdConstants.CACHE_TTL_MS.get(),
                TimeUnit.MILLISECONDS, holder.scheduler);
    }
    
    /**
     * Registers a callback under a new request id and dispatches the payload with that id.
     */
    private ExecutableFuture function2(final EventDispatcher dispatcher) {
        RemoteConfigManager manager = (RemoteConfigManager) primary;
        String eventName = (String) tertiary;
        JSONObject payload = (JSONObject) secondary;
        O8o0OOu3007_2 pendingCallbacks = manager.pendingCallbacks;
        Objects.requireNonNull(pendingCallbacks);
        u3007u3007088u3007OO_2 future = new u3007u3007088u3007OO_2<>();
        com.google.android.gms.ads.internal.util.u3007O_2 utilHelper = SignalServices.instance.viewReporter;
        String requestId = UUID.randomUUID().toString();
        // The callback is registered under the id before the message is dispatched, so a reply
        // that carries this id can find it.
        pendingCallbacks.O8〇oO8〇88(requestId, new PendingJsonCallback(future));
        try {
            JSONObject message = new JSONObject();
            message.put(Strings.decode("", ""), requestId);
            message.put(Strings.decode("", ""), payload);
            dispatcher.dispatchJsonEvent(eventName, message);
        } catch (Exception e) {
            u3007u3007088u3007OO_2.O8〇oO8〇88(future.〇8〇0.Oo(e));
        }
        return future;
    }
    
    /**
     * Builds the signal JSON from the bound value and JSON text; the input only has to be a string.
     */
    private ExecutableFuture function3(final String response) throws JSONException {
        String value = (String) tertiary;
        String json = (String) secondary;
        JSONObject root = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject signals = new JSONObject();
        try {
            JSONObject empty = new JSONObject();
            signals.put(Strings.decode("", ""), empty);
            signals.put(Strings.decode("", ""), value);
            // One request key always holds an empty string. The parsed message is added under a
            // second key.
            request.put(Strings.decode("", ""), "");
            // Parsing the bound text is the step most likely to fail here. Malformed text goes to
            // the catch below.
            JSONObject parsed = new JSONObject(json);
            request.put(Strings.decode("", ""), parsed);
            root.put(Strings.decode("", ""), request);
            root.put(Strings.decode("", ""), signals);
            JSONObject extra = new JSONObject();
            root.put(Strings.decode("", ""), extra);
        } catch (JSONException e) {
            String message = String.valueOf(e.getMessage());
            String prefix = Strings.decode("", "");
            // Keeps the original parse message after the decoded prefix. If that message is empty,
            // the text is a plain copy of the prefix alone.
            String text = message.length() != 0 ? prefix.concat(message) : new String(prefix);
            throw new JSONException(text);
        }
        
        return O8oOou3007u3007O_2.o0o8〇(root);
    }
    
    /**
     * Creates the ad view, wires it into a new task and loads its signal.
     */
    private ExecutableFuture function4() throws WrappedSecurityException {
        SignalLoader2 loader = (SignalLoader2) primary;
        ComponentPair pair = (ComponentPair) secondary;
        RemoteConfig2 config = (RemoteConfig2) tertiary;
        // The ad size comes from the loader's context and the config's asset names. The same size
        // is used for the view and for the read record below.
        AdSizeParcel size = Oo00O88_2.O8〇oO8〇88(loader.context, config.assetNames);
        Oo8Ou3007u3007_2 adView = loader.config.createView(size, config,
                (ResponseConfig) pair.second.second);
        AdLoaderFactory2 factory = loader.signalClient;
        Ou30070880_2 request = new Ou30070880_2(pair, config, null);
        ReadRecord record = Oo00O88_2.〇o0〇o0(size);
        int priority = config.priority;
        boolean autoRefresh = config.autoRefresh;
        boolean retryEnabled = config.retryEnabled;
        View view = (View) adView;
        // The created view goes into the holder twice, once as a View and once as the ad view,
        // together with the config's priority, auto refresh and retry flags.
        AbstractSignalTask task = factory.createLoader(request,
                new AdViewHolder(view, adView, record, priority, autoRefresh, retryEnabled));
        ((IxroLinGraph) task).adMetadataProvider.get().attachView(adView, false, null);
        OO0OoO08O_2 loadFuture = task.getSource();
        CallbackDispatcher dispatcher = new CallbackDispatcher(adView, 1);
        ListeningExecutorService directExecutor = ExecutorHolder.direct;
        loadFuture.OO(dispatcher, directExecutor);
        AdServiceImpl component = ((IxroLinGraph) task).adMetadataProvider.get();
        ProfileInfo widget = config.profile;
        // The page is loaded from the profile's base URL and HTML. Its future is then chained
        // through SwitchFunction on the direct executor, so the result depends on the signal task
        // built above.
        return O8oOou3007u3007O_2.O〇〇〇o(WebViewPageLoader.load(adView, widget.baseUrl, widget.html),
                new SwitchFunction(task), directExecutor);
    }
    
    /**
     * Creates the web view ad inside an overlay or touch layout and loads its signal.
     */
    private ExecutableFuture function5() throws WrappedSecurityException {
        RenderContext renderContext = (RenderContext) primary;
        ComponentPair pair = (ComponentPair) secondary;
        RemoteConfig2 config = (RemoteConfig2) tertiary;
        AdSizeParcel size = Oo00O88_2.O8〇oO8〇88(renderContext.context, config.assetNames);
        Oo8Ou3007u3007_2 adView = renderContext.viewFactory.createView(size, config,
                (ResponseConfig) pair.second.second);
        boolean optionalA = config.optionalA;
        ((AdWebViewWrapper) adView).wrappedWebView.setOptionalA(optionalA);
        ConfigValue<Boolean> overlayFlag = ConfigFlags.overlayEnabled;
        FrameLayout layout;
        // The overlay is used only when both the global overlay flag and the config's dryRun are
        // true. Otherwise the view goes into a touch layout with a debug menu made for this
        // config.
        if (FlagProvider.instance.store.getValue(overlayFlag).booleanValue() && config.dryRun) {
            layout = AdOverlayView.create(renderContext.context, (View) adView, config);
        } else {
            Context context = renderContext.context;
            // The menu factory is applied per config, so each ad gets its own menu.
            AdDebugMenu menu = renderContext.menuFactory.apply(config);
            View view = (View) adView;
            layout = new TouchInterceptLayout(context, view, menu);
        }
        IxroLinFactory componentFactory = renderContext.componentFactory;
        Ou30070880_2 request = new Ou30070880_2(pair, config, null);
        WebMessageHandler messageHandler = new WebMessageHandler(adView, 2);
        ReadRecord record = Oo00O88_2.〇o0〇o0(size);
        NativeIxroLinBase signalTask = componentFactory.createSession(request,
                new NativeViewSpec(layout, adView, messageHandler, record));
        ((NativeIxroLin) signalTask).pathExtraProvider.get().attachView(adView, false, null);
        OO0OoO08O_2 loadFuture = signalTask.getSizeTracker();
        CallbackDispatcher dispatcher = new CallbackDispatcher(adView, 2);
        ListeningExecutorService directExecutor = ExecutorHolder.direct;
        loadFuture.OO(dispatcher, directExecutor);
        AdServiceImpl component = ((NativeIxroLin) signalTask).pathExtraProvider.get();
        ProfileInfo widget = config.profile;
        ExecutableFuture signal = WebViewPageLoader.load(adView, widget.baseUrl, widget.html);
        // With debug set, a destroy runnable is queued on the load future ahead of the dispatch
        // runnable. Both run on the render context's executor, and both casts require load to
        // return a u3007u3007088u3007OO_2.
        if (config.debug) {
            DestroyRunnable destroyRunnable = new DestroyRunnable(adView, 3);
            Executor executor = renderContext.executor;
            ((u3007u3007088u3007OO_2) signal).〇8〇0.〇Ooo(destroyRunnable, executor);
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(renderContext, adView);
        Executor executor = renderContext.executor;
        ((u3007u3007088u3007OO_2) signal).〇8〇0.〇Ooo(dispatchRunnable, executor);
        // The page load future is chained through SwitchFunction so the final result comes from
        // the session built above. The listeners attached above still run on completion.
        return O8oOou3007u3007O_2.O〇〇〇o(signal, new SwitchFunction(signalTask), directExecutor);
    }

    /**
     * Wraps the bound view in an overlay.
     */
    private ExecutableFuture function6() {
        AdLoader4 loader = (AdLoader4) primary;
        View view = (View) secondary;
        RemoteConfig2 config = (RemoteConfig2) tertiary;
        // Same as function7, except the context comes from the loader.
        return O8oOou3007u3007O_2.o0o8〇(AdOverlayView.create(loader.context, view, config));
    }

    /**
     * Wraps the bound view in an overlay.
     */
    private ExecutableFuture function7() {
        AdRendererImpl renderer = (AdRendererImpl) primary;
        View view = (View) secondary;
        RemoteConfig2 config = (RemoteConfig2) tertiary;
        // Same as function6, except the context comes from the renderer.
        return O8oOou3007u3007O_2.o0o8〇(AdOverlayView.create(renderer.context, view, config));
    }
    
    /**
     * Loads one ad per JSON entry, up to the allowed count; missing entries fail with code 3.
     */
    private ExecutableFuture function8(final JSONArray array) throws JSONException {
        u300780u3007Ou3007u3007u3007u3007_2 task = (u300780u3007Ou3007u3007u3007u3007_2) primary;
        ComponentPair pair = (ComponentPair) secondary;
        RemoteConfig2 config = (RemoteConfig2) tertiary;
        Objects.requireNonNull(task);
        ExecutableFuture result;
        // An empty array fails at once with code 3 and loads nothing.
        if (array.length() == 0) {
            ErrorCodeException error = new ErrorCodeException(3);
            result = new oo0u3007_2<>(error);
        } else if (((AdResponseParams) pair.first.responseParams).orientation > 1) {
            int length = array.length();
            // The task is told how many real loads follow, never more than the array holds. For
            // example, with 2 entries and 3 wanted it receives 2.
            task.〇o0〇o0.〇Ooo(Math.min(length, ((AdResponseParams) pair.first.responseParams).orientation));
            int capacity = ((AdResponseParams) pair.first.responseParams).orientation;
            ArrayList list = new ArrayList<>(capacity);
            // The list always has exactly orientation futures, one per slot, in array order.
            for (int index = 0; index < ((AdResponseParams) pair.first.responseParams).orientation; index++) {
                if (index < length) {
                    // Slots with a matching array entry load that entry. With 5 entries and 3
                    // wanted, entries 3 and 4 are never read.
                    list.add(task.〇O8(pair, config, array.getJSONObject(index)));
                } else {
                    // Slots beyond the array get a failed future with code 3. With 2 entries and 3
                    // wanted, slot 2 fails this way.
                    ErrorCodeException error = new ErrorCodeException(3);
                    list.add(new oo0u3007_2(error));
                }
            }
            result = O8oOou3007u3007O_2.o0o8〇(list);
        } else {
            // With one ad wanted, only entry 0 is loaded, even if the array has more. Its future
            // goes to O〇〇〇o with ResultMapper.instance and the task's 〇Ooo.
            result = O8oOou3007u3007O_2.O〇〇〇o(task.〇O8(pair, config, array.getJSONObject(0)),
                    ResultMapper.instance, task.〇Ooo);
        }
        return result;
    }

    /**
     * Stores the pair and hands it to the controller only if every ad type carries the marker.
     */
    private ExecutableFuture function9(final ComponentPair results) {
        AdLoadResult loadResult = (AdLoadResult) secondary;
        AdRequestController controller = (AdRequestController) tertiary;
        // The pair is stored before any check, so the load result keeps it even when the
        // controller is never called.
        loadResult.timer = results;
        boolean found = false;
        Iterator iterator = ((List) results.second.first).iterator();
        while (iterator.hasNext()) {
            Iterator<String> adTypes = ((RemoteConfig2) iterator.next()).exceptions.iterator();
            while (adTypes.hasNext()) {
                // A single string without the marker ends the whole check at once with a null
                // result, whatever the other configs hold.
                if (!adTypes.next().contains(Strings.decode("", ""))) {
                    return O8oOou3007u3007O_2.o0o8〇(null);
                }
                // Set only once at least one string has passed the check.
                found = true;
            }
        }
        // Both an empty config list and configs with empty lists leave found false. For example,
        // configs holding ["a-marker"] and [] pass and call the controller, while two empty lists
        // do not.
        if (found) {
            return controller.requestAd(O8oOou3007u3007O_2.o0o8〇(results));
        }
        // Both failure cases return a null result rather than an error, so callers must treat null
        // as "not forwarded".
        return O8oOou3007u3007O_2.o0o8〇(null);
    }
}
