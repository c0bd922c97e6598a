/*
 * Packs one of five deferred jobs into a single Callable: the constructor used sets selector and
 * fills the three untyped argument fields, and call() switches on selector to cast them back and
 * run the matching job. Selectors 0 and 1 add click signals from an AdClickHandler to one URI or
 * to a list of URIs, throwing when signals or the expected parameter are missing so the
 * surrounding future fails. Selector 2 joins three futures into a ParsedConfig, selector 3 builds
 * and returns a loader task from a RetryScheduler2, and selector 4 runs thread and initialization
 * checks for an event upload. The argument fields only match call()'s casts when set by the
 * constructor for that selector.
 */
package ads.clicks;

import ads.core.CallbackHolder;
import ads.core.CallbackBinder;
import ads.core.AdResponseParams;
import ads.core.ComponentPair;
import ads.core.ConfigException2;
import ads.core.DeferredViewTask;
import ads.core.ExecutableFuture;
import ads.core.ParsedConfig;
import ads.core.RemoteConfig;
import ads.core.RemoteConfig2;
import ads.core.ResponseData;
import ads.core.RetryScheduler2;
import ads.core.SignalCollector;
import ads.core.TaskRunnable2;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.Ou30070880_2;

import app.strings.XorCodec;
import app.upload.AppEventStore;
import app.upload.AppServiceStub;
import app.upload.EventParcel;
import app.upload.NoopTaskRunner;
import app.util3.AppLog;
import app.util3.TaskRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdTask implements Callable {

    /**
     * Untyped slots whose real types depend on selector; call() casts them, so each must be filled
     * by the constructor matching that selector.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Job number: 0 single URI, 1 URI list, 2 config join, 3 loader, 4 event upload, which call()
     * handles in its default branch.
     */
    public final int selector;

    /**
     * Selector 0: the View is unwrapped from the binder only when call() runs, not when the task
     * is built.
     */
    public AdTask(AdClickHandler adClickHandler, Uri uri, CallbackBinder callbackBinder) {
        this.selector = 0;
        this.firstArg = adClickHandler;
        this.secondArg = uri;
        this.thirdArg = callbackBinder;
    }

    /**
     * Selector 2: the three futures must yield ResponseData, JSONObject and RemoteConfig, in that
     * order.
     */
    public AdTask(ExecutableFuture controller, ExecutableFuture coil, ExecutableFuture params) {
        this.selector = 2;
        this.firstArg = controller;
        this.secondArg = coil;
        this.thirdArg = params;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.selector) {
            case 0 : {
                AdClickHandler adClickHandler = (AdClickHandler) this.firstArg;
                Uri uri = (Uri) this.secondArg;
                CallbackBinder callbackBinder = (CallbackBinder) this.thirdArg;
                Objects.requireNonNull(adClickHandler);
                // If adding the click signals fails, the original URI is kept.
                try {
                    // The handler's context and the unwrapped View feed appendSignals, and its
                    // result replaces uri for the check below.
                    uri = adClickHandler.adRequestBuilder.appendSignals(uri, adClickHandler.context,
                            (View) CallbackHolder.unwrap(callbackBinder), null);
                } catch (ConfigException2 e) {
                    AppLog.warnThrowable("", e);
                }
                // The returned URI must carry the required query parameter; without it the task
                // throws, so the caller sees a failure instead of a URI lacking it.
                if (uri.getQueryParameter(XorCodec.apply("", "")) == null) {
                    throw new Exception(XorCodec.apply("", ""));
                }
                return uri;
            }
            case 1 : {
                AdClickHandler adClickHandler = (AdClickHandler) this.firstArg;
                List list = (List) this.secondArg;
                CallbackBinder callbackBinder = (CallbackBinder) this.thirdArg;
                String signals = "";
                // Signals are fetched once and reused for every URI in the list; a null collector
                // leaves them empty.
                SignalCollector signalCollector = adClickHandler.adRequestBuilder.resolver;
                if (signalCollector != null) {
                    signals = signalCollector.getClickSignal(adClickHandler.context,
                            (View) CallbackHolder.unwrap(callbackBinder), null);
                }
                // An empty signal string aborts the whole list rather than returning click URLs
                // without the parameter.
                if (TextUtils.isEmpty(signals)) {
                    throw new Exception(XorCodec.apply("", ""));
                }
                ArrayList result = new ArrayList<>();
                // Each input URI adds exactly one entry: for three URIs of which one is a click
                // URL, the result has three entries and only that one carries the signals
                // parameter.
                for (Uri uri : (List<Uri>) list) {
                    if (!AdClickHandler.isClickUrl(uri)) {
                        String uriText = String.valueOf(uri);
                        AppLog.warn(XorCodec.apply("", "").concat(uriText));
                        result.add(uri);
                        continue;
                    }
                    result.add(AdClickHandler.appendParameter(uri, XorCodec.apply("", ""), signals));
                }
                // Because the loop adds one entry per input, this only fires for an empty input
                // list.
                if (result.isEmpty()) {
                    throw new Exception(XorCodec.apply("", ""));
                }
                return result;
            }
            case 2 :
                // Calls get on each future in order, so the result is built only once all three
                // values are available, and any exception from get leaves call().
                return new ParsedConfig((ResponseData) ((ExecutableFuture) this.firstArg).get(),
                        (JSONObject) ((ExecutableFuture) this.secondArg).get(),
                        (RemoteConfig) ((ExecutableFuture) this.thirdArg).get());
            case 3 : {
                RetryScheduler2 retryScheduler2 = (RetryScheduler2) this.firstArg;
                ComponentPair componentPair = (ComponentPair) this.secondArg;
                RemoteConfig2 remoteConfig2 = (RemoteConfig2) this.thirdArg;
                // The loader is built from the response pair and config plus a TaskRunnable2
                // pairing the response overlay with a TaskRunnable over the same three arguments;
                // the returned task comes from the loader's dispatcher provider.
                DeferredViewTask deferredViewTask = retryScheduler2.requestFactory.createLoader(
                        new Ou30070880_2(componentPair, remoteConfig2, null),
                        new TaskRunnable2(((AdResponseParams) componentPair.first.responseParams).getOverlay(),
                                new TaskRunnable(retryScheduler2, componentPair, remoteConfig2))).dispatcherProvider.get();
                O8oOou3007u3007O_2.〇oO(deferredViewTask);
                return deferredViewTask;
            }
            default :
                AppServiceStub appServiceStub = (AppServiceStub) this.thirdArg;
                // This must run on the priority thread, and the event filter must be initialized,
                // before the parcel and string are read.
                appServiceStub.appServices.getTaskExecutor().assertOnPriorityThread();
                NoopTaskRunner noopTaskRunner = appServiceStub.appServices.eventFilter;
                AppEventStore.requireInitialized(noopTaskRunner);
                EventParcel eventParcel = (EventParcel) this.firstArg;
                String str = (String) this.secondArg;
                noopTaskRunner.checkThread();
                com.google.android.gms.measurement.internal.u3007oO_2.〇〇();
                throw null;
        }
    }

    /**
     * Selector 4; here thirdArg holds the stub while firstArg holds the parcel, unlike the other
     * constructors' ordering.
     */
    public AdTask(AppServiceStub appServiceStub, EventParcel eventParcel, String str) {
        this.selector = 4;
        this.thirdArg = appServiceStub;
        this.firstArg = eventParcel;
        this.secondArg = str;
    }

    public AdTask(RetryScheduler2 retryScheduler2, ComponentPair componentPair, RemoteConfig2 remoteConfig2) {
        this.selector = 3;
        this.firstArg = retryScheduler2;
        this.secondArg = componentPair;
        this.thirdArg = remoteConfig2;
    }

    /**
     * Selector 1: the list must contain only Uri elements, since call() iterates it as List<Uri>.
     */
    public AdTask(AdClickHandler adClickHandler, List list, CallbackBinder callbackBinder) {
        this.selector = 1;
        this.firstArg = adClickHandler;
        this.secondArg = list;
        this.thirdArg = callbackBinder;
    }
}
