package ads.core;

import android.content.Context;
import android.os.Bundle;

import app.strings.Strings;
import app.upload.AppEventStore;
import app.upload.ConsentSettings;
import app.upload.UploadRequest;
import ads.webview.SignalServices;

import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Runs one of five tasks picked by type, with arguments whose real types depend on the constructor
 * used. Type 0 reuses or refreshes a per-context DeviceInfo2 snapshot, 1 calls Oo on an O80_2
 * helper, 2 and 3 wait on futures and combine their results, and 4 returns an app instance id when
 * consent allows it. Futures are waited on inside call, so it blocks the thread that runs it.
 */
public final class TaskCallable implements Callable {

    /** выбирает задачу call(); реальный тип полей arg1 и arg2 зависит от неё */
    public final int type;
    public final Object arg1, arg2;

    /**
     * Context goes into arg1 and the dispatcher into arg2, the reverse of the parameter order.
     */
    public TaskCallable(TaggedDispatcher from, Context arg1) {
        this.type = 0;
        this.arg2 = from;
        this.arg1 = arg1;
    }

    public TaskCallable(ExecutableFuture arg1, ExecutableFuture arg2) {
        this.type = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public TaskCallable(SignalRequest3 arg1, ExecutableFuture arg2) {
        this.type = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public TaskCallable(com.google.android.gms.internal.ads.O80_2 arg2, Context arg1) {
        this.type = 1;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    public TaskCallable(AppEventStore arg2, UploadRequest arg1) {
        this.type = 4;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final Object A = this.arg1;
        final Object B = this.arg2;
        switch(this.type) {
            case 0:
                final Context context = (Context) A;
                // The dispatcher's payload must be a WeakHashMap keyed by Context, so entries can
                // be dropped when a context is no longer referenced.
                WeakHashMap<Context, ClockHolder> map = (WeakHashMap<Context, ClockHolder>) ((TaggedDispatcher)B).payload;
                ClockHolder holder = map.get(context);

                DeviceInfoSnapshot result;
                if(holder != null) {
                    long now = ClockHolder.TTL_MS.get();
                    // The cached clock is reused while creationTime plus TTL_MS is at least the
                    // current time; for example, creation 1000, TTL 500 and now 1400 gives 1500 >=
                    // 1400, so it is reused.
                    if((holder.creationTime + now) >= SignalServices.instance.buildInfo.currentTimeMillis()) {
                        result = new DeviceInfo2(context, holder.clock).toSnapshot();
                        // Either way the entry is replaced with a new holder built from the
                        // result.
                        map.put(context, new ClockHolder(result));
                        return result;
                    }
                }
                // No entry, or an expired one, gets a snapshot built without a cached clock.
                result = new DeviceInfo2(context).toSnapshot();
                map.put(context, new ClockHolder(result));
                return result;
            case 1:
                final com.google.android.gms.internal.ads.O80_2 helper = (com.google.android.gms.internal.ads.O80_2) B;
                final Context appContext = (Context) A;

                return helper.Oo(Strings.decode("", ""), appContext);
            case 2:
                final SignalRequest3 signalRequest = (SignalRequest3) A;
                final Future future = (ExecutableFuture) B;

                // Blocks until the Bundle future completes, then calls get on the value
                // stringFuture yields; a failure in either is thrown as ExecutionException.
                return new com.google.android.gms.internal.ads.u3007u30070_2(
                        (Bundle) future.get(),
                        signalRequest.timer,
                        signalRequest.appInfo,
                        signalRequest.packageName,
                        signalRequest.tags,
                        signalRequest.packageInfo,
                        signalRequest.stringFuture.get().get(),
                        signalRequest.requestId,
                        null,
                        null);
            case 3:
                final ExecutableFuture jsonFuture = (ExecutableFuture) this.arg1;
                final ExecutableFuture configFuture = (ExecutableFuture) B;
                // Waits on both futures in order; values of other types throw ClassCastException.
                return new JsonHolder(
                        (JSONObject) jsonFuture.get(),
                        (RemoteConfig) configFuture.get()
                );

            // Only type 4 reaches here, since the constructors set type to 0 through 4.
            default:
                final UploadRequest request = (UploadRequest) A;
                AppEventStore appEventStore = (AppEventStore) B;
                String str = request.key;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(str);

                ConsentSettings storedConsent = appEventStore.getConsentSettings(str);
                com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 type = com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O;
                // The id is returned only if both the stored consent for the key and the request's
                // policy string enable the same consent type; otherwise an error is logged and
                // null is returned.
                if(storedConsent.isEnabled(type) && ConsentSettings.fromPolicyString(request.policy).isEnabled(type)) {
                    return appEventStore.updateAppMetadata(request).getAppInstanceId();
                }

                appEventStore.getLogger().errorLog.error(Strings.decode("", ""));
                return null;
        }
    }
}
