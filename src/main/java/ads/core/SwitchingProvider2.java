/*
 * Acts as one provider class for many bindings, chosen by a fixed index. Each get call reads from
 * up to two wrapped providers and builds a new object. Most cases pair a listener or source with
 * the shared executor from ExecutorHolder. Because each case casts provider values to its own
 * types, an instance must be built with providers that match its index.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.o00OO8O_2;
import com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2;
import com.google.android.gms.internal.ads.o8O8oo0_2;
import com.google.android.gms.internal.ads.u300700Oou3007_2;
import com.google.android.gms.internal.ads.u3007o8ou3007OOo_2;
import com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ads.webview.SignalServices;

public final class SwitchingProvider2 implements TypedCallback {
    /**
     * Most cases read firstProvider; secondProvider is read only by cases that need a second
     * input.
     */
    public final Provider3 firstProvider;
    public final int index;
    public final Provider3 secondProvider;

    public SwitchingProvider2(Provider3 configSourceProvider, Provider3 executorProvider, int index) {
        this.index = index;
        this.firstProvider = configSourceProvider;
        this.secondProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Any index outside 0 to 18, including a negative one, reaches the default branch, which
        // runs the same code as case 18.
        switch (this.index) {
            case 0: {
                ConfigSource followOnPackage = (ConfigSource) this.firstProvider.get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                FlagKey<Boolean> primaryFlag = Flags.primaryFlag;
                FlagRegistry registry = FlagRegistry.instance;
                Set set;
                // The binding is only registered when both flags are enabled.
                if (registry.values.get(primaryFlag).booleanValue()) {
                    FlagKey<Boolean> secondaryFlag = Flags.secondaryFlag;
                    if (registry.values.get(secondaryFlag).booleanValue()) {
                        // Case 0 returns a Set, so callers get zero or one binding instead of a
                        // single object.
                        set = Collections.singleton(new ListenerBinding<>(followOnPackage, executor));
                    } else {
                        set = Collections.emptySet();
                    }
                } else {
                    set = Collections.emptySet();
                }
                O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 1: {
                // Cases 1 and 2 run the same code; they differ only in the provider they were
                // built with. The same holds for cases 3 and 4, and cases 6 and 7.
                u3007u30070ou3007u3007OOO_2 listener = (u3007u30070ou3007u3007OOO_2) this.firstProvider.get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                return new ListenerBinding<>(listener, executor);
            }
            case 2: {
                u3007u30070ou3007u3007OOO_2 listener = (u3007u30070ou3007u3007OOO_2) this.firstProvider.get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                return new ListenerBinding<>(listener, executor);
            }
            case 3: {
                u300700Oou3007_2 listener = (u300700Oou3007_2) this.firstProvider.get();
                // Here the executor comes from secondProvider rather than the shared
                // ExecutorHolder executor.
                Executor executor = (Executor) this.secondProvider.get();
                return new ListenerBinding<>(listener, executor);
            }
            case 4: {
                u300700Oou3007_2 listener = (u300700Oou3007_2) this.firstProvider.get();
                Executor executor = (Executor) this.secondProvider.get();
                return new ListenerBinding<>(listener, executor);
            }
            case 5: {
                ResultData result = (ResultData) this.firstProvider.get();
                // Case 5 joins a result with a JSON object taken from the second provider.
                JSONObject json = (JSONObject) this.secondProvider.get();
                O8oOou3007u3007O_2.〇oO(json);
                return new ResultWithJson(result, json);
            }
            case 6: {
                u3007o8ou3007OOo_2 listener = (u3007o8ou3007OOo_2) this.firstProvider.get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                return new ListenerBinding<>(listener, executor);
            }
            case 7: {
                u3007o8ou3007OOo_2 listener = (u3007o8ou3007OOo_2) this.firstProvider.get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                return new ListenerBinding<>(listener, executor);
            }
            case 8: {
                ConfigSaver saver = (ConfigSaver) this.firstProvider.get();
                AsyncHandlerImpl handler = (AsyncHandlerImpl) this.secondProvider.get();
                return new ConfigSaveTask(saver, handler);
            }
            case 9: {
                // The value is cast through Object, so firstProvider must yield a String; anything
                // else throws ClassCastException.
                String name = (String) (Object) this.firstProvider.get();
                AsyncHandlerImpl handler = (AsyncHandlerImpl) this.secondProvider.get();
                return new TaggedHandler(name, handler);
            }
            case 10: {
                TargetGroupHelper helper = (TargetGroupHelper) this.firstProvider.get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                return new ListenerBinding<>(helper, executor);
            }
            case 11: {
                SdkInitManager manager = (SdkInitManager) this.firstProvider.get();
                o0o0u3007Ou3007u3007u3007_2 component = (o0o0u3007Ou3007u3007u3007_2) this.secondProvider.get();
                return new SensorConfig(manager, component);
            }
            case 12: {
                ScheduledRequestHandler request = (ScheduledRequestHandler) this.firstProvider.get();
                Context context = (Context) this.secondProvider.get();
                // Case 12 gets a CookieManager for the context and submits a task reading from it
                // on the request's executor holder. The result is wrapped with a one-second
                // timeout.
                CookieManager manager = SignalServices.instance.sdkHelper.getCookieManager(context);
                o00OO8O_2 direct = o00OO8O_2.Oo〇;
                ChainedFuture<String> chain = request.createSingle(direct,
                        request.executorHolder.submitCallable(new app.util3.TaskCallable(manager))).withTimeout(1L, TimeUnit.SECONDS);
                Class<Exception> type = Exception.class;
                // Without cookies (an error or the timeout) the request goes on with none.
                return chain.catching(type, error -> O8oOou3007u3007O_2.o0o8〇("")).createTask();
            }
            case 13: {
                // Here the provider itself is cast, not the value its get returns, so
                // firstProvider must be a CombinedSetSupplier.
                Set set = ((CombinedSetSupplier) this.firstProvider).get();
                CombineTarget target = (CombineTarget) this.secondProvider.get();
                return new SetCombiner(set, target);
            }
            case 14: {
                // Case 14 pairs the converter with its UtilConfig in a ConverterTask.
                BoolConverter converter = (BoolConverter) this.firstProvider.get();
                UtilConfig config = (UtilConfig) this.secondProvider.get();
                return new ConverterTask(converter, config);
            }
            case 15: {
                Context context = (Context) this.firstProvider.get();
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                // Case 15 binds the context to the shared executor for later asynchronous work.
                return new ContextualFutureSupplier(context, executor);
            }
            case 16: {
                // Cases 16 to 18 and the default case never read firstProvider; they combine the
                // shared executor with the second provider's value.
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                o8O8oo0_2 source = (o8O8oo0_2) this.secondProvider.get();
                return new AsyncProvider(executor, source);
            }
            case 17: {
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                Bundle extras = (Bundle) this.secondProvider.get();
                return new BundleProvider(executor, extras);
            }
            case 18: {
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                SyncCallback config = (SyncCallback) this.secondProvider.get();
                return new MessageDispatcher3(executor, config);
            }
            default: {
                DelegatingExecutorService executor = ExecutorHolder.executor;
                O8oOou3007u3007O_2.〇oO(executor);
                SyncCallback config = (SyncCallback) this.secondProvider.get();
                return new MessageDispatcher3(executor, config);
            }
        }
    }
}
