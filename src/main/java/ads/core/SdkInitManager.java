/*
 * Runs SDK initialization at most once and keeps a concurrent map of named ParcelableOption
 * entries that can be copied out as a list. When the feature flag, the version check and the
 * enabled switch all allow it, startInit runs the setup under a lock: it notifies the refresher
 * and collector, registers a task on initFuture, schedules a delayed task and chains a listener
 * onto the app-ID future. Otherwise it records an entry and completes initFuture with false.
 * fetchAppId returns a completed future when a cached value exists, or a pending future handed to
 * a queued runnable.
 */
package ads.core;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import ads.webview.SignalServices;

public final class SdkInitManager
{
    public final AdapterFactory settings;
    public final Context context;
    public final WeakReference<Context> weakContext;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public final Executor lightweightExecutor;
    public final EventBatch2 flagRefresher;
    public final AdConfigParcel configSnapshot;
    public final ListenerBroadcaster signalCollector;
    /**
     * Holds the value of buildInfo.currentTimeMillis() read once in the constructor.
     */
    public final long timeoutSeconds;

    /**
     * Both paths of startInit set this, and once it is true every later call to startInit returns
     * without doing anything.
     */
    public boolean initialized = false;
    public boolean initStarted = false;
    public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<Boolean> initFuture = new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();

    public boolean initFailed = false;

    /**
     * A ConcurrentHashMap lets entries be added and copied from different threads. Putting a key
     * again replaces the earlier entry.
     */
    public final Map<String, ParcelableOption> flagEntries = new ConcurrentHashMap<>();
    public boolean enabled = true;

    public SdkInitManager(
            Executor lightweightExecutor,
            Context context,
            WeakReference<Context> weakContext,
            Executor backgroundExecutor,
            AdapterFactory settings,
            ScheduledExecutorService scheduler,
            EventBatch2 flagRefresher,
            AdConfigParcel configSnapshot,
            ListenerBroadcaster signalCollector
    )
    {
        this.settings = settings;
        this.context = context;
        this.weakContext = weakContext;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.lightweightExecutor = lightweightExecutor;
        this.flagRefresher = flagRefresher;
        this.configSnapshot = configSnapshot;
        this.signalCollector = signalCollector;
        this.timeoutSeconds = SignalServices.instance.buildInfo.currentTimeMillis();
        // Adds one entry in the constructor, so a snapshot taken right after construction already
        // holds an entry.
        this.putEntry(StringTable.StringDecoder.decode("", ""), false, "", 0);
    }

    /**
     * Static counterpart of putEntry. Both pass count before label to ParcelableOption, the
     * reverse of their own parameter order.
     */
    public static void recordEntry(SdkInitManager manager, String key, boolean value, String label, int count)
    {
        manager.flagEntries.put(key, new ParcelableOption(key, value, count, label));
    }

    public final void putEntry(String key, boolean value, String label, int count)
    {
        flagEntries.put(key, new ParcelableOption(key, value, count, label));
    }

    public final List<ParcelableOption> getEntrySnapshot()
    {
        List<ParcelableOption> list = new ArrayList<>();
        // Iteration over the key set is weakly consistent, so an entry added during the loop may
        // or may not appear. Each element is a fresh copy, so callers can change the list without
        // affecting the map.
        for (String key : flagEntries.keySet()) {
            ParcelableOption src = flagEntries.get(key);
            list.add(new ParcelableOption(key, src.enabled, src.level, src.label));
        }
        return list;
    }

    public final void startInit()
    {
        // When FLAG_FIRST is true, the code goes straight to the refusal path below.
        if (!((Boolean) FeatureFlags.FLAG_FIRST.getValue())) {
            FlagProvider provider = FlagProvider.instance;
            // Both conditions must hold: minVersion at or above the INIT_MIN_VERSION flag, and
            // enabled set. For example, a threshold of 3 with minVersion 2 falls through to the
            // refusal path.
            if (configSnapshot.minVersion >= provider.flags.get(ConfigFlags.INIT_MIN_VERSION).intValue() && enabled) {
                // The check runs once without the lock and again inside it, so concurrent callers
                // that get past the first check still run the setup only once.
                if (initialized) return;

                synchronized (this) {
                    if (initialized) return;
                    flagRefresher.addStartEntryOnce();
                    signalCollector.onFinish();
                    initFuture.〇8〇0.〇Ooo(new DeferredTask(this, 1), backgroundExecutor);
                    // The flag is set while the lock is held, so callers waiting on the lock see
                    // it at the inner check and return.
                    initialized = true;
                    ExecutableFuture<String> appIdFuture = fetchAppId();
                    ScheduledExecutorService s = this.scheduler;
                    DeferredTask runnable = new DeferredTask(this, 0);
                    Long interval = provider.flags.get(ConfigFlags.INIT_DELAY_SECONDS);
                    // The delay is the INIT_DELAY_SECONDS flag in seconds; a flag value of 30 runs
                    // the task 30 seconds later.
                    s.schedule(runnable, interval.longValue(), TimeUnit.SECONDS);
                    // The listener runs on backgroundExecutor once the app-ID future completes.
                    appIdFuture.addListener(new app.util3.DispatchRunnable(appIdFuture, new com.google.android.gms.internal.ads.ou3007u300788o_2(this)), this.backgroundExecutor);
                    return;
                }
            }
        }
        // Initialization is not allowed: record the entry and complete the future with false.
        if (!initialized) {
            String key = StringTable.StringDecoder.decode("", "");
            this.putEntry(key, true, "", 0);
            initFuture.〇O8(Boolean.FALSE);
            initialized = true;
            initStarted = true;
        }
    }

    // Completes immediately when a value is already cached.
    public final synchronized ExecutableFuture<String> fetchAppId()
    {
        SignalServices services = SignalServices.instance;
        String current = ((com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get()).〇oO().json;
        // TextUtils.isEmpty treats both null and an empty json string as no cached value.
        if (!TextUtils.isEmpty(current)) {
            return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(current);
        }
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<String> future = new com.google.android.gms.internal.ads.u3007u3007088u3007OO_2<>();
        ((com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get()).〇O8.add(new app.util3.DispatchRunnable(this, future));
        // The future is returned still pending; the queued runnable holds it so it can be
        // completed later.
        return future;
    }

}
