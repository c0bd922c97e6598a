/*
 * Routes outgoing requests through the pendingConfig future. Each send method is synchronized on
 * the manager, reads that future and queues its work behind it on the shared executor.
 * sendJsonAsync chains an AdsJsonTask and returns the resulting future, while the three callback
 * methods register a ListenerExecutorPair listener and return nothing. Collaborators come from the
 * ManagerBuilder, except eventBus and pendingCallbacks, which each manager creates fresh.
 */
package ads.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import ads.clicks.AdsJsonTask;
import ads.strings.StringDecoder;
import ads.webview.AdViewHolder;

public final class RemoteConfigManager {

    public final Context context;
    public final Executor executor;
    public final ClickUrlHelper2 store;
    public final AdConfigParcel logger;
    public final AdViewHolder clock;
    public final AdEventDelegate eventBus;
    public final com.google.android.gms.internal.ads.O8o0OOu3007_2 pendingCallbacks;
    public final TaskDatabaseHelper timer;
    public final MessageDispatcher3 retry;
    public final RequestFactory2 cache;
    public final StatusCallback listener;

    /**
     * The constructor leaves this null; until it is assigned, sendJsonAsync returns
     * O8oOou3007u3007O_2.o0o8〇(null) and the other send methods do nothing.
     */
    public ExecutableFuture<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> pendingConfig;

    public RemoteConfigManager(ManagerBuilder builder) {
        context = builder.context;
        executor = builder.executor;
        store = builder.store;
        logger = builder.logger;
        clock = builder.clock;
        eventBus = new AdEventDelegate();
        pendingCallbacks = new com.google.android.gms.internal.ads.O8o0OOu3007_2();
        timer = builder.timer;
        retry = builder.retry;
        cache = builder.cache;
        listener = builder.listener;
    }


    /**
     * Because the method is synchronized, reading pendingConfig cannot interleave with any other
     * synchronized method of this manager.
     */
    public final synchronized  ExecutableFuture<JSONObject> sendJsonAsync(String str, JSONObject jSONObject) {
        ExecutableFuture<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> pendingTask = this.pendingConfig;
        if (pendingTask == null) {
            return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(null);
        }

        // The AdsJsonTask gets this manager plus str and jSONObject, and runs as the step after
        // pendingTask on executor.
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(pendingTask,
                new AdsJsonTask(this, str, jSONObject), this.executor);
    }

    public final synchronized void sendCallback(String str, ActionHandler<Object> actionHandler) {
        ExecutableFuture<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> pendingTask = this.pendingConfig;
        if (pendingTask != null) {
            com.google.android.gms.internal.ads.u30078o00u3007_2 execottue =
                    new com.google.android.gms.internal.ads.u30078o00u3007_2(str, actionHandler);
            Executor executor = this.executor;
            // The pending future and the u30078o00u3007_2 action both go into the pair, which is
            // then registered as a listener of that same future on executor.
            ListenerExecutorPair pair = new ListenerExecutorPair(pendingTask, execottue);
            pendingTask.addListener(pair, executor);
        }
    }

    public final synchronized void sendMap(String str, Map<String, ?> map) {
        ExecutableFuture<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> pendingTask = this.pendingConfig;
        if (pendingTask != null) {
            StringDecoder.decode("", "");
            // Follows the same pattern as sendCallback, with a Pair2 of str and map as the action;
            // a null pendingTask drops the map.
            Pair2 execottue = new Pair2(str, map);
            Executor executor = this.executor;
            ListenerExecutorPair pair = new ListenerExecutorPair(pendingTask, execottue);
            pendingTask.addListener(pair, executor);
        }
    }

    public final synchronized void sendCallbackWithId(String str, ActionHandler<Object> actionHandler) {
        ExecutableFuture<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> pendingTask = this.pendingConfig;
        if (pendingTask != null) {
            // Follows the same pattern again, with TaskRunnable2 as the action.
            TaskRunnable2 execottue = new TaskRunnable2(str, actionHandler);
            Executor executor = this.executor;
            ListenerExecutorPair pair = new ListenerExecutorPair(pendingTask, execottue);
            pendingTask.addListener(pair, executor);
        }
    }
}
