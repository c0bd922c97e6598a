/*
 * Handles ad signal requests and click URLs. The constructor reads several settings from
 * FlagProvider once. requestSignals takes a context from the binder, builds a ServiceGraph through
 * buildRequest and hands the graph's ParsedResponse future to the MessageCallback through a
 * JsBridgeCallback on adsCore's executor. fetchSignal builds a string future from contentFetcher's
 * future, AdsJsonTask, a flag-set delay in milliseconds and an Exception fallback. Static helpers
 * test a Uri against path-marker and host-suffix lists and insert a key/value pair into a URL
 * string.
 */
package ads.clicks;

import ads.core.CallbackHolder;

import ads.core.CallbackBinder;

import ads.core.AdSizeParcel;
import ads.core.FutureChain;
import ads.core.AdRequest;
import OOOu30078Ou300780.u300780u30078u30078;

import ads.core.ExecutableFuture;
import ads.core.StatusCallback;
import ads.core.FlagProvider;
import ads.core.RequestBuilder5;
import ads.core.MessageCallback;
import ads.core.SignalsHandlerBase;
import ads.core.ConfigFlags;
import ads.core.ClickUrlHelper2;
import ads.core.AdConfig3;
import ads.core.ServiceGraph;
import ads.core.StatusEvent;
import ads.core.RemoteConfigManager;
import ads.core.RequestFactory2;
import ads.core.TaskDispatcher;
import ads.core.MessageDispatcher3;
import ads.core.AdConfigParcel;

import app.strings.Strings;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.Oou3007O0O008_2;
import com.google.android.gms.internal.ads.Ou30070880_2;
import com.google.android.gms.internal.ads.oOo8O_2;
import com.google.android.gms.internal.ads.ou30078OOo_2;
import com.google.android.gms.internal.ads.u30070_2;
import com.google.android.gms.internal.ads.u30070o_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import app.util3.DispatchRunnable;
import app.util3.RunnableTask;

public final class AdClickHandler extends SignalsHandlerBase {
    public static final List<String> altPathMarkers = new ArrayList<>(
            Arrays.asList(Strings.XorCodec.decode("", ""),
                          Strings.XorCodec.decode("", "")));
    public static final List<String> altHostSuffixes = new ArrayList<>(
            Arrays.asList(Strings.XorCodec.decode("", ""),
                          Strings.XorCodec.decode("", "")));
    /**
     * isClickUrl passes these two lists to matchesHostAndPath. They are mutable ArrayLists, so
     * entries can still be added after class loading.
     */
    public static final List<String> clickPathMarkers = new ArrayList<>(
            Arrays.asList(Strings.XorCodec.decode("", ""),
                          Strings.XorCodec.decode("", ""),
                          Strings.XorCodec.decode("", "")));
    public static final List<String> clickHostSuffixes = new ArrayList<>(
            Arrays.asList(Strings.XorCodec.decode("", ""),
                          Strings.XorCodec.decode("", ""),
                          Strings.XorCodec.decode("", "")));

    /**
     * These flag values are read once in the constructor, so later flag changes do not reach a
     * handler that already exists.
     */
    public final boolean signalsEnabled;
    public final boolean debugEnabled;
    public final boolean cacheEnabled;
    public final boolean strictEnabled;
    public final String endpointUrl;
    public final String signalKey;
    public final String tokenKey;

    public final ClickUrlHelper2 adRequestBuilder;
    public final ou30078OOo_2<RemoteConfigManager> contentFetcher;
    public final u300780u30078u30078 backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public final ExpiringCache timeSource;
    public final RequestFactory2 prefsProvider;
    public final StatusCallback eventLogger;
    public final MessageDispatcher3 dataLoader;
    public final AdConfigParcel configReader;
    public final oOo8O_2 adsCore;
    public Context context;

    public u30070_2 adViewHolder;
    public String pendingUrl;
    public Point downPoint = new Point();
    public Point upPoint = new Point();
    /**
     * Because the set is backed by a WeakHashMap, a WebView in it can still be garbage collected
     * once nothing else references it.
     */
    public final Set<WebView> webViews = Collections.newSetFromMap(new WeakHashMap<WebView, Boolean>());
    public final AtomicInteger requestCounter = new AtomicInteger(0);

    public AdClickHandler(oOo8O_2 core,
                          Context context,
                          ClickUrlHelper2 adRequestBuilder,
                          ou30078OOo_2<RemoteConfigManager> listFuture,
                          u300780u30078u30078 executor,
                          ScheduledExecutorService scheduler,
                          RequestFactory2 prefsProvider,
                          StatusCallback eventLogger,
                          MessageDispatcher3 dataLoader,
                          AdConfigParcel configReader) {
        this.adsCore = core;
        this.context = context;
        this.adRequestBuilder = adRequestBuilder;
        this.contentFetcher = listFuture;
        this.backgroundExecutor = executor;
        this.scheduler = scheduler;
        this.timeSource = core.〇O8O00oo〇();
        this.prefsProvider = prefsProvider;
        this.eventLogger = eventLogger;
        this.dataLoader = dataLoader;
        this.configReader = configReader;
        this.signalsEnabled = FlagProvider.instance.flags.get(ConfigFlags.SIGNALS_ENABLED)
                .booleanValue();
        this.debugEnabled = FlagProvider.instance.flags.get(ConfigFlags.DEBUG_ENABLED)
                .booleanValue();
        this.cacheEnabled = FlagProvider.instance.flags.get(ConfigFlags.CACHE_ENABLED)
                .booleanValue();
        this.strictEnabled = FlagProvider.instance.flags.get(ConfigFlags.STRICT_ENABLED)
                .booleanValue();
        this.endpointUrl =
                FlagProvider.instance.flags.get(ConfigFlags.ENDPOINT_URL);
        this.signalKey =
                FlagProvider.instance.flags.get(ConfigFlags.SIGNAL_KEY);
        this.tokenKey =
                FlagProvider.instance.flags.get(ConfigFlags.TOKEN_KEY);
    }

    /**
     * Returns true only when host and path are both non-null, the path contains at least one
     * marker and the host ends with at least one suffix. Matching is case-sensitive. For example,
     * with marker "/c" and suffix ".example.com", host "ads.example.com" with path "/c/1" matches.
     * A Uri with no host, such as a relative one, returns false.
     */
    public static boolean matchesHostAndPath(Uri uri,
                                             List<String> pathMarkers,
                                             List<String> hostSuffixes) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host != null && path != null) {
            for (String marker : pathMarkers) {
                if (path.contains(marker)) {
                    for (String suffix : hostSuffixes) {
                        if (host.endsWith(suffix)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // Inserts the parameter right after the first matching delimiter; otherwise appends it as a query parameter.
    public static final Uri appendParameter(Uri uri, String key, String value) {
        String text = uri.toString();
        // The second delimiter is searched for only when the first is absent.
        int idx = text.indexOf(Strings.XorCodec.decode("", ""));
        if (idx == -1) {
            idx = text.indexOf(Strings.XorCodec.decode("", ""));
        }
        if (idx != -1) {
            // The prefix up to and including the delimiter's first character is kept. The key, a
            // separator, the value and a trailing separator follow it, and then the untouched rest
            // of the string, so any parameters that were already there stay after the new one. Key
            // and value are inserted verbatim.
            return Uri.parse(new StringBuilder(text.substring(0, idx + 1))
                                     .append(key)
                                     .append(Strings.XorCodec.decode("", ""))
                                     .append(value)
                                     .append(Strings.XorCodec.decode("", ""))
                                     .append(text.substring(idx + 1))
                                     .toString());
        }
        // Without either delimiter, Uri.Builder appends the pair as a query parameter and encodes
        // the key and value.
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    // Reports a click signal either as a status event or through a dispatched task, depending on flags.
    public static void recordClickSignal(AdClickHandler handler, String prefixKey,
                                         String urlString, String extra) {
        // Unlike the fields set in the constructor, these flags are read again on every call. When
        // the reporting flag is off, nothing is sent.
        if (!FlagProvider.instance.flags.get(ConfigFlags.CLICK_SIGNAL_REPORTING).booleanValue()) {
            return;
        }
        if (FlagProvider.instance.flags.get(ConfigFlags.CLICK_SIGNAL_VIA_STATUS).booleanValue()) {
            // On the status path, a StatusEvent named by prefixKey carries urlString mapped to
            // extra.
            StatusCallback sink = handler.eventLogger;
            StatusEvent event = StatusEvent.create(prefixKey);
            event.params.put(urlString, extra);
            sink.onStatus(event);
        } else {
            // On the dispatch path, prefixKey goes under a fixed header key and urlString maps to
            // extra in the same headers before dispatch.
            TaskDispatcher builder = handler.prefsProvider.create();
            builder.headers.put(Strings.XorCodec.decode("", ""), prefixKey);
            builder.headers.put(urlString, extra);
            builder.dispatch();
        }
    }

    public static boolean isClickUrl(Uri uri) {
        return matchesHostAndPath(uri, clickPathMarkers, clickHostSuffixes);
    }

    public final ExecutableFuture<String> fetchSignal(String url) {
        // The one-slot array is shared with AdsJsonTask and read by the runnable below. A lambda
        // can only capture effectively final locals, so the value travels in the array instead.
        RemoteConfigManager[] configRef = new RemoteConfigManager[1];
        ExecutableFuture chain =
                O8oOou3007u3007O_2.〇8〇0(this.contentFetcher.O8〇oO8〇88(),
                                        new AdsJsonTask(this, configRef, url),
                                        this.backgroundExecutor);
        // This runs only when a RemoteConfigManager was stored in the slot. The manager is wrapped
        // by O8oOou3007u3007O_2.o0o8〇 and pushed onto the front of contentFetcher's field with
        // addFirst, while the contentFetcher monitor is held.
        Runnable task = () -> {
            if (configRef[0] != null) {
                synchronized (this.contentFetcher) {
                    this.contentFetcher.O8〇oO8〇88.addFirst(O8oOou3007u3007O_2.o0o8〇(configRef[0]));
                }
            }
        };
        u300780u30078u30078 executor2 = this.backgroundExecutor;
        ((Oou3007O0O008_2) chain).〇Ooo(task, executor2);
        // The next two stages receive the chain after the runnable is registered. The first gets
        // the SIGNAL_TIMEOUT_MS flag value in milliseconds and the scheduler. The second gets
        // SignalResultTransform.
        FutureChain wrapped = FutureChain.from(chain);
        ExecutableFuture withTimeout =
                O8oOou3007u3007O_2.〇O8O00oo〇(wrapped,
                                                       ((Integer) FlagProvider.instance.flags.get(
                                                               ConfigFlags.SIGNAL_TIMEOUT_MS)).intValue(),
                                                       TimeUnit.MILLISECONDS,
                                                       this.scheduler);
        ExecutableFuture recovered =
                O8oOou3007u3007O_2.O〇〇〇o(withTimeout,
                                          SignalResultTransform.INSTANCE,
                                          this.backgroundExecutor);
        // Any Exception from the earlier stages is handed to SignalErrorFallback on
        // backgroundExecutor.
        return O8oOou3007u3007O_2.oo0〇OO〇O8(recovered,
                                             Exception.class,
                                             SignalErrorFallback.INSTANCE,
                                             this.backgroundExecutor);
    }

    @Override
    public final void requestSignals(CallbackBinder binder,
                                     u30070o_2 request,
                                     MessageCallback callback) {
        // Each call overwrites the shared context field with the one unwrapped from binder, so
        // later calls on this handler see the latest caller's context.
        this.context = (Context) CallbackHolder.unwrap(binder);
        // The request's fields are passed in the order of the parameters: ad unit id, token, size
        // and ad request. A null size or request is replaced with a default in buildRequest.
        ServiceGraph graph = this.buildRequest(
                this.context,
                request.〇8〇0,
                request.〇O8O00oo〇,
                (AdSizeParcel) request.〇oO00O,
                (AdRequest) request.o8o0);
        ExecutableFuture<ParsedResponse> result = graph.getResult();
        JsBridgeCallback bridge = new JsBridgeCallback(this, callback);
        Executor executor = this.adsCore.〇O8();
        DispatchRunnable dispatchRunnable =
                new DispatchRunnable(result, bridge);
        // Once result completes, addListener runs dispatchRunnable, which holds both result and
        // bridge, on the executor taken from adsCore.
        result.addListener(dispatchRunnable, executor);
    }

    public final ServiceGraph buildRequest(
            Context context,
            String adUnitId,
            String authToken,
            AdSizeParcel adSize,
            AdRequest adRequest) {
        Ou30070880_2 requestBuilder = this.adsCore.〇oO00O();
        AdConfig3 adRequestBuilder = new AdConfig3();
        adRequestBuilder.context = context;
        RequestBuilder5 adConfigBuilder = new RequestBuilder5();
        // A null adUnitId is replaced by a fixed label.
        adConfigBuilder.label =
                adUnitId != null ? adUnitId : Strings.XorCodec.decode("", "");
        // A null adRequest is replaced by a default one built from fixed values: empty bundles and
        // lists, -1 for the numeric fields and false for the flags.
        if (adRequest == null) {
            adRequest = new AdRequest(8, -1L, new Bundle(), -1, new ArrayList<String>(),
                                            false, -1, false, null, null, null, null,
                                            new Bundle(), new Bundle(), new ArrayList<String>(),
                                            null, null, false, null, -1, null,
                                            new ArrayList<String>(), 60000, null);
        }
        adConfigBuilder.config = adRequest;
        // A null adSize falls back to a new default AdSizeParcel.
        adConfigBuilder.parameters =
                adSize != null ? adSize : new AdSizeParcel();
        adRequestBuilder.config = adConfigBuilder.build();
        // The built config is copied into a new AdConfig3 made from adRequestBuilder, and that
        // copy is set on requestBuilder.
        AdConfig3 adRequest2 = new AdConfig3(adRequestBuilder);
        requestBuilder.〇oO00O = adRequest2;
        androidx.lifecycle.u30078u30070_2 holder =
                new androidx.lifecycle.u30078u30070_2(8);
        // authToken is stored as given, null included, and the holder reaches requestBuilder
        // through TokenHolderWrapper.
        holder.〇8〇0 = authToken;
        requestBuilder.o8o0 = new TokenHolderWrapper(holder);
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
        // The ServiceGraph comes from requestBuilder after both of its fields have been set.
        return requestBuilder.Oo0();
    }

    /**
     * Despite the name, this checks the adViewHolder's map of view references, not the webViews
     * set. It returns false when there is no holder or the map is null or empty.
     */
    public final boolean hasWebViews() {
        if (this.adViewHolder != null) {
            Map<String, WeakReference<View>> views = this.adViewHolder.〇O8O00oo〇;
            return views != null && !views.isEmpty();
        }
        return false;
    }
}
