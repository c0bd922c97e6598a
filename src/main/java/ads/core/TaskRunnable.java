/*
 * Packs several unrelated background jobs into one Runnable. Each constructor stores a kind code
 * and up to four objects in the generic owner, data, extra and callback slots. run switches on
 * kind and casts the slots back to the types that constructor took. The jobs fetch an ad stream
 * through a remote service into a result future, send a request, build and queue upload work on an
 * UploadController, fetch event bytes, report an analytics event, and disconnect an HttpFetcher's
 * task. A slot's meaning differs for each kind, so a constructor and its case must change
 * together.
 */
package ads.core;

import android.os.Bundle;
import android.os.RemoteException;

import app.availability.PlayServicesAvailability;
import app.flags.BundleCallback;
import app.strings.StringCodec;
import app.upload.AppEventStore;
import app.upload.ClientCallback;
import app.upload.AnalyticsMessageListener;
import app.upload.EventManager;
import app.upload.EventParcel;
import app.upload.UploadController;
import app.upload.UploadRequest;
import app.util3.AppLog;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    // Selects the task run() performs; each constructor sets its own value.
    public final int kind;

    /**
     * The slots are typed Object so one class can carry every job's arguments; each cast in run
     * must match the constructor that set kind.
     */
    public final Object owner;

    public final Object data;

    public final Object extra;

    public final Object callback;

    @Override
    public final void run() {
        switch(kind) {
            case 0: {
                StreamOwner streamOwner = (StreamOwner) owner;
                AdsServiceClient client = (AdsServiceClient) data;
                ParsedLinkParams params = (ParsedLinkParams) extra;
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 resultFuture = (com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) callback;
                try {
                    AdServiceProxy2 adservice = (AdServiceProxy2) client.getService();
                    com.google.android.gms.internal.ads.Ou30078O08OOo_2 response;
                    // The client's ads flag picks the call: requestAdConfig when it is enabled,
                    // requestAdInfo otherwise. Both return the same response type.
                    if (client.isAdsEnabled()) {
                        response = adservice.requestAdConfig(params);
                    }
                    else {
                        response = adservice.requestAdInfo(params);
                    }
                    // A response failing o8o0() completes the future with an error instead of a
                    // stream, and streamOwner.resource goes to u3007Ou3007_2.O8〇oO8〇88, just as on
                    // the exception path.
                    if (!response.o8o0()) {

                        RuntimeException error = new RuntimeException(StringCodec.decode("", ""));
                        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(resultFuture
                                .〇8〇0.Oo(error));
                        com.google.android.gms.internal.ads.u3007Ou3007_2.O8〇oO8〇88(streamOwner.resource);
                    } else {
                        PushbackInputStream pushbackInputStream =
                                new CloseableStream(streamOwner, response.〇O8O00oo〇());
                        // Reading one byte shows the stream is not empty. An immediate -1 throws
                        // IOException, which the catch below turns into the same failure as a bad
                        // response.
                        int firstByte = pushbackInputStream.read();
                        if (firstByte == -1) {
                            throw new IOException(StringCodec.decode("", ""));
                        }
                        // Pushing the byte back lets the consumer of the result read the stream
                        // from its first byte.
                        pushbackInputStream.unread(firstByte);
                        boolean flag1 = response.〇oO00O();
                        boolean flag2 = response.OoO08o();
                        long adLength = response.〇8〇0();
                        boolean flag3 = response.o〇0〇8o〇();
                        // The result carries the checked stream plus three flags and a length
                        // taken from the response, and the future completes with it on success.
                        CachedStreamResult streamResult =
                                new CachedStreamResult(
                                        pushbackInputStream, flag1, flag2, adLength, flag3);
                        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(resultFuture
                                .〇8〇0.O〇80Oo0O(streamResult));
                    }
                } catch (IOException | RemoteException exception) {

                    // I/O and remote-call failures alike are logged, set on the future as its
                    // error, and followed by the same resource hand-off.
                    AppLog.errorThrowable(StringCodec.decode("", ""), exception);

                    com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(resultFuture
                            .〇8〇0.Oo(exception));
                    com.google.android.gms.internal.ads.u3007Ou3007_2.O8〇oO8〇88(streamOwner.resource);
                }
                return;
            }
            case 1: {
                ComponentHolder component = (ComponentHolder) owner;
                ComponentPair pair = (ComponentPair) data;
                RemoteConfig2 config = (RemoteConfig2) extra;
                AdapterListenerHolder holder = (AdapterListenerHolder) callback;
                SignalProvider2 provider = component.clock;
                // The static sendRequest does the work; pair, config and holder reach it
                // unchanged.
                SignalProvider2.sendRequest(pair, config, holder);
                return;
            }
            case 2: {
                // The controller is looked up through the EventManager's service when the job
                // runs, not when it is built.
                UploadController controller = ((EventManager) callback).service
                                  .O〇8O08OOo();

                AtomicReference reference = (AtomicReference) owner;
                String paramName = (String) data;
                String packageName = (String) extra;

                // Both checks run before any request is built; the request is then queued in a
                // DispatchTask2 together with the caller's AtomicReference and both strings.
                controller.checkThread();

                controller.requireExecuted();

                UploadRequest request = controller.buildRequest(false);

                controller.enqueue(new DispatchTask2(controller, reference,
                              paramName, packageName, request));
                return;
            }
            case 3: {
                UploadController controller = ((AppMeasurementDynamiteService) callback).〇8〇0
                        .O〇8O08OOo();
                BundleCallback bundleCallback = (BundleCallback) owner;
                EventParcel eventParcel = (EventParcel) data;
                String pkgName = (String) extra;

                controller.checkThread();

                controller.requireExecuted();

                com.google.android.gms.measurement.internal.Oo0_2 serviceUtils = controller.measurement.〇o08o();

                Objects.requireNonNull(serviceUtils);

                // The second argument is the minimum version the availability check asks for, and
                // any non-zero result is treated as not available.
                int result = PlayServicesAvailability.instance.checkGooglePlayServicesAvailable(
                        serviceUtils.O8〇oO8〇88.O8〇oO8〇88, 12451000);

                // When unavailable, a message is logged and the callback gets an empty byte array
                // rather than nothing. Otherwise the fetch is queued as a kind 4 TaskRunnable
                // through the constructor that takes UploadController first.
                if (result != 0) {
                    controller.measurement.O〇〇〇o().〇〇.〇O8(StringCodec.decode("", ""));
                    controller.measurement.〇o08o().O〇oO(bundleCallback, new byte[0]);
                } else {
                    controller.enqueue(new TaskRunnable(controller, eventParcel, pkgName, bundleCallback));
                }
                return;
            }
            case 4: {
                // bundle starts null, and the finally block always passes it to the callback. A
                // missing client or a RemoteException therefore still answers the callback, with
                // null.
                byte[] bundle = null;
                try {
                    UploadController controller = (UploadController) callback;
                    ClientCallback client = controller.serviceClient;
                    // Returning here still runs the finally block below.
                    if (client == null) {
                        controller.measurement.O〇〇〇o().Oo0.〇O8(StringCodec.decode("", ""));
                        return;
                    }
                    // An upload is scheduled only after the bytes came back without a
                    // RemoteException.
                    bundle = client.getEventBytes((EventParcel) owner, (String) data);
                    ((UploadController) callback).scheduleUpload();
                } catch (RemoteException exception) {
                    ((UploadController) callback).service.O〇〇〇o().Oo0
                            .〇o0〇o0(StringCodec.decode("", ""), exception);
                } finally {
                    ((UploadController) callback).service.〇o08o()
                            .O〇oO((BundleCallback) extra, bundle);
                }
                return;
            }
            case 5: {
                UploadController uploader = ((AppMeasurementDynamiteService) callback).〇8〇0
                        .O〇8O08OOo();

                BundleCallback bundleCallback = (BundleCallback) owner;
                String pkgName = (String) data;
                String eventName = (String) extra;

                // Same order as kind 2, except this job calls checkState instead of
                // requireExecuted; the request is queued with both strings and the callback.
                uploader.checkThread();

                uploader.checkState();
                UploadRequest uploadRequest = uploader.buildRequest(false);

                uploader.enqueue(new DispatchTask2(uploader, pkgName, eventName,
                        uploadRequest, bundleCallback));
                return;
            }
            // Only the single-argument constructor sets kind 7, and it leaves every slot except
            // owner null.
            case 7: {
                // the fetch is over: let go of the service connection it made
                ((HttpFetcher) owner).activeTask.disconnect();
                return;
            }

            // Kind 6 has no case of its own and is the only kind a constructor sets that lands
            // here.
            default: {
                com.google.android.gms.measurement.internal.u3007O_2 eventBuilder = ((AnalyticsMessageListener) callback).owner
                        .getAppService();
                String pkgName = (String) owner;
                String eventName = (String) data;
                Bundle bundle = (Bundle) extra;
                // The event time is read from the owner's appService when the job runs, not when
                // it was created.
                long timestamp = ((AnalyticsMessageListener) callback).owner.appService.Oo.〇Ooo();

                // data holds the event name fixed by the kind 6 constructor, and the parsed event
                // must be non-null before it is reported under owner as the package name.
                EventParcel eventParcel = eventBuilder.parseEvent(pkgName, eventName, bundle,
                        StringCodec.decode("", ""), timestamp, false, true);

                AppEventStore store = ((AnalyticsMessageListener) callback).owner;

                com.google.android.gms.common.internal.Preconditions.checkNotNull(eventParcel);
                store.reportPropertyEvent(eventParcel, (String) owner);
                return;
            }
        }
    }

    /**
     * Kind 0: fetches a stream for params through client and completes creator with the result or
     * an error.
     */
    public TaskRunnable(StreamOwner streamOwner, AdsServiceClient client, ParsedLinkParams params, com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 creator) {kind = 0;
        owner = streamOwner;data = client;extra = params;callback = creator;}

    /**
     * Kind 1: all four slots go straight to sendRequest.
     */
    public TaskRunnable(ComponentHolder component, ComponentPair pair, RemoteConfig2 config, AdapterListenerHolder holder) {

        kind = 1;
        owner = component;
        data = pair;
        extra = config;
        callback = holder;
    }

    /**
     * Kind 3: an EventParcel as the third argument sets it apart from the kind 5 constructor,
     * which shares the first two parameter types.
     */
    public TaskRunnable(AppMeasurementDynamiteService service, BundleCallback bundleCallback, EventParcel eventParcel, String pkgName) { kind = 3;

        callback = service;


       owner = bundleCallback;


        data = eventParcel;

        extra = pkgName;
    }

    /**
     * Kind 2: the reference travels unchanged into the queued DispatchTask2.
     */
    public TaskRunnable(EventManager manager, AtomicReference reference, String paramName,  String packageName) {
        kind = 2;

        callback = manager;

        owner = reference;

        data = paramName;

        extra = packageName;
    }

    public TaskRunnable(AppMeasurementDynamiteService service, BundleCallback bundleCallback,
                        String pkgName, String eventName) {
        kind = 5;

        callback = service;

        owner = bundleCallback;

        data = pkgName;

        extra = eventName;
    }

    /**
     * Kind 4, created by the kind 3 job once the availability check passes.
     */
    public TaskRunnable(UploadController controller, EventParcel eventParcel, String pkgName, BundleCallback bundleCallback) {
        kind = 4;

        callback = controller;

        owner = eventParcel;

        data = pkgName;

        extra = bundleCallback;
    }

    /**
     * Kind 6: only the package name and bundle vary; data gets the same decoded string for every
     * instance.
     */
    public TaskRunnable(AnalyticsMessageListener forwarder, String pkgName, Bundle bundle) {
        kind = 6;

        callback = forwarder;

        owner = pkgName;

        data = StringCodec.decode(
                "","");

        extra = bundle;
    }

    public TaskRunnable(HttpFetcher fetcher) {
        kind = 7;
        owner = fetcher;
        data = null;
        extra = null;
        callback = null;
    }
}
