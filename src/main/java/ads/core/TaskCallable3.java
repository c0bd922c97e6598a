/*
 * Runs one of five tasks chosen by type, which each constructor fixes along with the two operands
 * stored in first and second. Case 0 merges a loader's saved state into a request builder once its
 * verify task finishes. Case 1 starts a shared stream load at most once and waits for it with a
 * configured timeout. Case 2 combines two futures into a parsed config, and case 3 delivers a
 * result to callbacks taken from a list of futures. Any other type builds a map lookup function
 * over a config store. Each case casts first and second back to the types its constructor took.
 */
package ads.core;

import app.flags.MapLookupFunction;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

// A Callable that runs one of several tasks, chosen by the constructor used.
public final class TaskCallable3 implements Callable {
    public final Object second;
    public final Object first;
    public final int type;

    @Override
    public Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (type) {
            case 0: {
                // Waits for the pending task, then merges the stored state into the builder.
                Future verifyTask = ((DexCacheLoader) first).verifyTask;
                if (verifyTask != null) {
                    // Blocks until verification ends. If it failed, ExecutionException propagates
                    // and the merge is skipped.
                    verifyTask.get();
                }
                LoadState buffer = ((DexCacheLoader) first).state;
                if (buffer != null) {
                    try {
                        // Merges under the builder's monitor, so writers that also synchronize on
                        // it never see a half-applied merge.
                        synchronized (((RequestBuilder10) second)) {
                            MessageBuilderBase clone = (RequestBuilder10) second;
                            byte[] value = buffer.toBytes();
                            ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            // Parses the stored state's bytes into the builder with an empty
                            // extension registry. Parse errors and NullPointerException are
                            // swallowed, and the task still returns null.
                            clone.mergeFromBytes(value, 0, value.length, emptyRegistry);
                        }
                    } catch (AdRequestException | NullPointerException unused) {
                    }
                }
                return null;
            }
            case 1: {
                RequestParams2 params = (RequestParams2) this.first;
                com.google.android.gms.internal.ads.u3007u30070_2 adTag = (com.google.android.gms.internal.ads.u3007u30070_2) this.second;
                AbstractStreamLoader slot = (AbstractStreamLoader) params.header;
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<InputStream> stream;
                synchronized (slot.lock) {
                    // Only the first caller starts the load; later callers share its future.
                    if (slot.closed) {
                        stream = slot.streamResult;
                    } else {
                        // Marked closed before the load starts, and callers share the lock, so any
                        // later caller takes the first branch and reuses streamResult.
                        slot.closed = true;
                        slot.signaler = adTag;
                        slot.player.startConnection();
                        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 slotFuture = slot.streamResult;
                        ActionRunnable listener = new ActionRunnable(slot);
                        ListeningExecutorService executor = ExecutorHolder.executor;
                        // Attaches an ActionRunnable for this slot to the future, together with
                        // the shared executor.
                        slotFuture.〇8〇0.〇Ooo(listener, executor);
                        stream = slot.streamResult;
                    }
                }
                ConfigValue<Integer> timeoutFlag = ConfigFlags.timeoutFlag;
                // Waits at most the configured number of seconds. If the stream is not ready by
                // then, TimeoutException propagates to the caller.
                return (InputStream) stream.get((Integer) FlagProvider.instance.flags.getValue(timeoutFlag), TimeUnit.SECONDS);
            }
            case 2:
            {
                ExecutableFuture<ResponseData> responseFuture = (ExecutableFuture<ResponseData>) this.first;
                ExecutableFuture<AdResponseParams2> paramsFuture = (ExecutableFuture<AdResponseParams2>) this.second;
                Object factory = ParsedConfig.FACTORY;
                // Blocks on the response first, then on the params, whose JSON and config are
                // combined with it.
                ResponseData response = (ResponseData) responseFuture.get();
                JSONObject json = paramsFuture.get().json;
                RemoteConfig appConfig = paramsFuture.get().adConfig;
                return new ParsedConfig(response, json, appConfig);
            }
            case 3:
            {
                List<ExecutableFuture<?>> futures = (List) this.first;
                Object result = this.second;
                for (ExecutableFuture<?> future : futures) {
                    // Futures are awaited in list order. Null callbacks are skipped, and every
                    // non-null one gets the same result, which is then returned.
                    ValueCallback2 callback = (ValueCallback2) future.get();
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
                return result;
            }
            default: {
                app.upload.ConfigStore store = (app.upload.ConfigStore) this.first;
                String key = (String) this.second;
                // Wraps the store and key in a lookup and names the resulting function with a
                // helper-produced string.
                androidx.appcompat.widget.Ou3007_2 lookup = new androidx.appcompat.widget.Ou3007_2(store, key);
                String name = OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", "");
                return new MapLookupFunction(name, lookup);
            }
        }
    }

    /**
     * Type 0: merges the loader's state into the builder.
     */
    public TaskCallable3(DexCacheLoader caller, RequestBuilder10 clone) {
        this.type = 0;
        this.first = caller;
        this.second = clone;
    }

    /**
     * Type 1: waits on the shared stream described by params.
     */
    public TaskCallable3(RequestParams2 params, com.google.android.gms.internal.ads.u3007u30070_2 adTag) {
        this.type = 1;
        this.first = params;
        this.second = adTag;
    }

    public TaskCallable3(ExecutableFuture responseFuture, ExecutableFuture paramsFuture) {
        this.type = 2;
        this.first = responseFuture;
        this.second = paramsFuture;
    }

    public TaskCallable3(List futures, Object result) {
        this.type = 3;
        this.first = futures;
        this.second = result;
    }

    /**
     * Any type not matched by cases 0 to 3 runs the default branch, which this constructor's 4
     * selects.
     */
    public TaskCallable3(app.upload.ConfigStore request, String string) {
        this.type = 4;
        this.first = request;
        this.second = string;
    }
}
