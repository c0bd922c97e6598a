/*
 * Async step in a future chain whose behavior depends on which constructor built it, as recorded
 * in mode. Mode 0 sends a JSON message holding a fresh UUID and the stored payload through the
 * incoming EventDispatcher, then returns a future that stays pending and is wrapped by a callback.
 * Mode 1 ignores its input and returns a new operation from the TaskFactory2 supplied by the
 * Provider3. Mode 2 looks up a preload cache by key and may start a follow-up load, then returns
 * an immediate future of an AdRequestHolder.
 */
package ads.core;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import app.util3.DispatchRunnable;
import ads.webview.SignalServices;
import app.strings.Strings;
import ads.clicks.PendingJsonCallback;

import com.google.android.gms.ads.internal.util.u3007O_2;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.o00OO8O_2;
import com.google.android.gms.internal.ads.oo0u3007_2;
import com.google.android.gms.internal.ads.u30070u3007_2;
import com.google.android.gms.internal.ads.u3007O0o8Ooo_2;
import com.google.android.gms.internal.ads.u3007u30070_2;
import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestFunction implements AsyncFunction {
    /**
     * Its type depends on mode: FutureTransform (0), Provider3 (1) or AsyncChain (2).
     */
    public final Object dispatcher;
    /**
     * Its type depends on mode: the payload, which apply casts to JSONObject (0); the
     * u3007u30070_2 passed to createOperation (1); or the AdSource (2).
     */
    public final Object connection;
    public final int mode;

    public JsonRequestFunction(AsyncChain asyncChain, AdSource adSource) {
        this.mode = 2;
        this.dispatcher = asyncChain;
        this.connection = adSource;
    }

    @Override
    public final ExecutableFuture apply(Object obj) throws JSONException {
        switch (this.mode) {
            case 0:
                FutureTransform futureTransform = (FutureTransform) this.dispatcher;
                Object payload = this.connection;
                EventDispatcher connection = (EventDispatcher) obj;
                Objects.requireNonNull(futureTransform);
                // Returned to the caller unresolved; the PendingJsonCallback built next wraps it.
                u3007u3007088u3007OO_2 future = new u3007u3007088u3007OO_2<>();
                u3007O_2 viewReporter = SignalServices.instance.viewReporter;
                String uuid = UUID.randomUUID().toString();
                PendingJsonCallback callback = new PendingJsonCallback(future);
                // The callback, which wraps the future, is handed to ClickUrlHelper.logger
                // together with the uuid that the outgoing message also carries.
                ClickUrlHelper.logger.O8〇oO8〇88(uuid, callback);
                JSONObject message = new JSONObject();
                // The message has two string keys: the first holds the uuid and the second holds
                // the payload.
                message.put(Strings.decode("", ""), uuid);
                message.put(Strings.decode("", ""), (JSONObject) payload);
                connection.dispatchJsonEvent(futureTransform.label, message);
                return future;
            case 1:
                ErrorCodeException error = (ErrorCodeException) obj;
                // The incoming error is not used; each call builds a new operation.
                return ((TaskFactory2) ((Provider3) this.dispatcher).get()).createOperation((u3007u30070_2) (this.connection));
            default:
                AsyncChain asyncChain = (AsyncChain) this.dispatcher;
                AdSource adSource = (AdSource) (this.connection);
                u3007O0o8Ooo_2 args = (u3007O0o8Ooo_2) obj;
                Objects.requireNonNull(asyncChain);
                // args supplies the cache key and a holder, and either may be null.
                EqualityContract key = (EqualityContract) args.〇Ooo;
                u3007u30070_2 holder = (u3007u30070_2) args.O8〇oO8〇88;
                AdLoadResult result = null;
                if (key != null) {
                    u30070u3007_2 cache = (u30070u3007_2) asyncChain.source;
                    // The lookup, the counter updates and the reset of the entry's load info all
                    // happen while the cache's lock is held.
                    synchronized (cache) {
                        PreloadCacheEntry cacheEntry = cache.O8〇oO8〇88.get(key);
                        if (cacheEntry != null) {
                            AdLoadResult result2 = cacheEntry.getResult();
                            if (result2 == null) {
                                // An entry without a result increments one counter; a missing
                                // entry, handled below, increments a different one.
                                cache.〇O8.〇o0〇o0++;
                            }
                            LoaderState loaderState = cacheEntry.state;
                            // The snapshot is taken before pending and count are reset, so the
                            // message built below reports the values from before the reset.
                            // Example: pending true and count 3 are reported even though the live
                            // info now reads false and 0.
                            LoadInfo copyAndReset = loaderState.info.snapshot();
                            LoadInfo loadInfo = loaderState.info;
                            loadInfo.pending = false;
                            loadInfo.count = 0;
                            if (result2 != null) {
                                // Only when the entry has a result: a SignalList is attached to
                                // the result's response handler, holding one ConfigMessage12 item
                                // whose sub-config is a ToggleMessage carrying the snapshot's
                                // pending flag and count.
                                ConfigBuilder newBuilder = SignalList.newBuilder();
                                ConfigBuilder14 newBuilder2 = ConfigMessage12.newBuilder();
                                newBuilder2.setMode();
                                MessageBuilderBase newBuilder3 = ToggleMessage.newBuilder();
                                boolean pending = copyAndReset.pending;
                                // Each setter follows the same guard: if this builder has already
                                // built a message, copyOnWrite runs and isBuilt is cleared before
                                // the instance is changed.
                                if (newBuilder3.isBuilt) {
                                    newBuilder3.copyOnWrite();
                                    newBuilder3.isBuilt = false;
                                }
                                ToggleMessage.setFlag((ToggleMessage) newBuilder3.instance, pending);
                                int i = copyAndReset.count;
                                if (newBuilder3.isBuilt) {
                                    newBuilder3.copyOnWrite();
                                    newBuilder3.isBuilt = false;
                                }
                                ToggleMessage.setNumber((ToggleMessage) newBuilder3.instance, i);
                                if (newBuilder2.isBuilt) {
                                    newBuilder2.copyOnWrite();
                                    newBuilder2.isBuilt = false;
                                }
                                ConfigMessage12.setSubConfig(newBuilder2.instance, (ToggleMessage) newBuilder3.build());
                                newBuilder.addItem(newBuilder2);
                                SignalList build = newBuilder.build();
                                result2.response.getLoader().responseHandler.attach(build);
                            }
                            cache.〇Ooo();
                            result = result2;
                        } else {
                            cache.〇O8.〇O8++;
                            cache.〇Ooo();
                        }
                    }
                }
                // A null key skips the cache and yields an immediate future of null.
                if (key == null) {
                    return O8oOou3007u3007O_2.o0o8〇(null);
                }
                // A follow-up load starts only on a cache hit that has a result and a non-null
                // holder; the load's outcome does not change the value returned.
                if (result != null && holder != null) {
                    AdRequestController worker = adSource.getLoader();
                    FutureChainBuilder taskFactory = worker.taskFactory;
                    ResponseFetcher debug = worker.debugController;
                    Objects.requireNonNull(debug);
                    // An empty holder string gives a future that has already failed with error
                    // code 2, instead of calling loadWithFallback.
                    ExecutableFuture loadFuture = android.text.TextUtils.isEmpty(holder.〇o08o) ?
                            new oo0u3007_2<>(new ErrorCodeException(2, Strings.decode("", ""))) :
                            debug.loadWithFallback(holder, new TaggedDispatcher2(debug), new TaskWrapper2(debug), input -> O8oOou3007u3007O_2.o0o8〇(input));
                    NamedFuture build2 = taskFactory.createSingle(o00OO8O_2.〇8OOO, loadFuture).createTask();
                    TaskWrapper2 taskWrapper2 = new TaskWrapper2(worker);
                    Executor executor = worker.executor;
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(build2, taskWrapper2);
                    // When the task completes, a DispatchRunnable pairing it with a TaskWrapper2
                    // runs on the worker's executor; the task is then passed to O8oOou3007u3007O_2
                    // together with the chain's void future and executor.
                    build2.delegate.addListener(dispatchRunnable, executor);
                    O8oOou3007u3007O_2.o〇0〇8o〇(build2, asyncChain.voidFuture, asyncChain.executor);
                }
                // Returned whether or not a load started; result is null on a miss or on a hit
                // without a result.
                return O8oOou3007u3007O_2.o0o8〇(new AdRequestHolder<>(key, holder, result));
        }
    }

    /**
     * Mode 0 constructor; payload must be a JSONObject by the time apply runs.
     */
    public JsonRequestFunction(FutureTransform futureTransform, Object payload) {
        this.mode = 0;
        this.dispatcher = futureTransform;
        this.connection = payload;
    }

    public JsonRequestFunction(Provider3 provider2, u3007u30070_2 webMessageAdapter) {
        this.mode = 1;
        this.dispatcher = provider2;
        this.connection = webMessageAdapter;
    }
}
