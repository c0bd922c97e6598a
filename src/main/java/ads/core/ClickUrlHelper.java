/*
 * Keeps shared handler instances in static fields and builds the final URL for an ad click.
 * resolveClickUrl first lets the click's provider add signals when it accepts the URL's host. When
 * the analytics check passes for the context and a stored signal value exists, that value goes
 * into the URL, either in place of a configured placeholder or as a query parameter. A long flag
 * then chooses between a direct helper call on the resolved URL and a chain built on the click's
 * own future. dispatchIfFlagged runs a callback when a flag is on and a parameter holds an
 * expected value.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;
import app.util3.AppLog;

public final class ClickUrlHelper {
    /**
     * Each handler is created once, when the class is initialized, and is shared by every caller;
     * several of the fields reference existing INSTANCE singletons instead of new objects.
     */
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> defaultUrlHandler = new ClickHandler();
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> fallbackUrlHandler = new KindedMessageHandler(0);
    public static final ActionHandler<Object> objectHandler = new ObjectHandler(0);
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> wrapperHandler = new DestroyHandler();
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> plainHandler = new BooleanParamApplier();
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> cacheHandler = new JsonSignalHandler();
    public static final ActionHandler<MediaPlayerControl> reportHandler = new AdCommandHandler();
    public static final ActionHandler<MediaPlayerControl> legacyReportHandler = (ActionHandler<MediaPlayerControl>) (ActionHandler) new KindedMessageHandler(1);
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> redirectHandler = new UpdateMessageHandler();
    public static final com.google.android.gms.internal.ads.O8o0OOu3007_2 logger = new com.google.android.gms.internal.ads.O8o0OOu3007_2();
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> cookieHandler = new CookieHandler();
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> sessionHandler = new SessionHandler();
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> retryHandler = new RetryHandler();
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> timeoutHandler = new AdSignalJsonWriter();
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> trackingHandler = new ActionMessageHandler();
    public static final ActionHandler<ActivityContextProvider> pageHandler = LaunchIntentChecker.INSTANCE;
    public static final ActionHandler<ActivityContextProvider> eventHandler = IntentAvailabilityChecker.INSTANCE;
    public static final ActionHandler<ActivityContextProvider> intentHandler = IntentResolverHandler.INSTANCE;
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> webViewHandler = ViewportUpdateHandler.INSTANCE;
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> webViewStateHandler = new FlagsApplier();

    public static ExecutableFuture<String> resolveClickUrl(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 clickParams, String clickUrl) {
        // clickUrl must be non-null, because both Uri.parse and the length call in the catch block
        // dereference it.
        Uri uri = Uri.parse(clickUrl);
        try {
            ClickUrlHelper2 provider = clickParams.〇8OOO();
            // Signals are added only when a provider exists and accepts the host; otherwise uri
            // stays exactly as parsed.
            if (provider != null && provider.isTrustedHost(uri)) {
                uri = provider.appendSignals(uri, clickParams.getContext(), clickParams.o〇〇〇8O0〇8(), clickParams.Oo());
            }
        } catch (ConfigException2 e) {
            // A ConfigException2 is logged with the raw URL appended, and the parsed uri is kept,
            // so resolution still continues; with an empty clickUrl, only a copy of the prefix is
            // logged.
            String src = StringTable.StringDecoder.decode("", "");
            AppLog.warn(clickUrl.length() != 0 ? src.concat(clickUrl) : new String(src));
        }
        Context context = clickParams.getContext();
        ads.webview.SignalServices signalService = ads.webview.SignalServices.instance;
        String resolvedUrl;
        if (!signalService.analytics.oo0〇OO〇O8(context)) {
            resolvedUrl = uri.toString();
        } else {
            String signalValue = signalService.analytics.getSignalValue(context);
            if (signalValue == null) {
                resolvedUrl = uri.toString();
            } else {
                // Put the stored signal into the URL, either in place of the placeholder or as a query parameter.
                ConfigValue<String> rawExperimentFmt = ConfigFlags.stringFlag49;
                FlagProvider flagStore = FlagStore.store;
                String experimentFmt = flagStore.values.get(rawExperimentFmt);
                resolvedUrl = uri.toString();
                ConfigValue<Boolean> experimentFlag = ConfigFlags.boolFlag48;
                // Both the boolean flag and the placeholder are required; contains is tested on
                // the raw string, but replace runs on the normalized one. Example: with
                // placeholder P and signal S, "a=P&b=1" becomes "a=S&b=1" if normalizing leaves it
                // unchanged; every occurrence of P is replaced.
                if (flagStore.values.get(experimentFlag).booleanValue() && resolvedUrl.contains(experimentFmt)) {
                    signalService.analytics.storeSignal(context, signalValue);
                    resolvedUrl = UrlParams.normalize(resolvedUrl, context).replace(experimentFmt, signalValue);
                } else if (TextUtils.isEmpty(uri.getQueryParameter(StringTable.StringDecoder.decode("", "")))) {
                    resolvedUrl = UrlParams.appendParam(UrlParams.normalize(resolvedUrl, context),
                            StringTable.StringDecoder.decode("", ""), signalValue).toString();
                    signalService.analytics.storeSignal(context, signalValue);
                }
            }
        }
        long longFlagInterval = (Long) Flags.longFlagInterval.get();
        if (longFlagInterval > 0L && longFlagInterval <= 214106404L) {
            ExecutableFuture<String> future = clickParams.O80();
            Class cls = Throwable.class;
            ErrorLogger errorLogger = ErrorLogger.INSTANCE;
            DelegatingExecutorService executor = AdExecutors.background;
            // The click's future is passed to the inner helper call together with the Throwable
            // class, the ErrorLogger and the background executor. ClickUrlFunction tagged 0 is
            // applied in the middle call, and the outer call receives Throwable again with
            // ClickUrlFunction tagged 1. Both functions carry the same resolved URL.
            return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.oo0〇OO〇O8(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.oo0〇OO〇O8(future, cls, errorLogger, executor), new ClickUrlFunction(resolvedUrl, 0), executor), Throwable.class, new ClickUrlFunction(resolvedUrl, 1), executor);
        }
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(resolvedUrl);
    }

    public static void dispatchIfFlagged(Map<String, String> params, Callback2 callback) {
        ConfigValue<Boolean> dispatchFlag = ConfigFlags.dispatchFlag;
        // The flag is checked first, so the map is not read when the flag is off. containsKey
        // comes before get, so equals is never called on a missing value. A null callback skips
        // the call.
        if (FlagStore.store.values.get(dispatchFlag).booleanValue()
                && params.containsKey(StringTable.StringDecoder.decode("", ""))
                && params.get(StringTable.StringDecoder.decode("", ""))
                .equals(StringTable.StringDecoder.decode("", "")) && callback != null) {
            callback.onReady();
        }
    }
}
