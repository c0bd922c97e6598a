/*
 * Gathers signals for each session into a batched item list and uploads the batch on a fixed
 * schedule. ensureInitialized runs once per instance: if the process is sampled, it reads the app
 * id and the package version code, then schedules run on the shared scheduler at the configured
 * interval. buildSignals copies the session holder's fields, the app id, the version code and the
 * OS build info into a SignalsMessage, wraps that in a ConfigMessage14 and appends it to
 * signalStore. run uploads the list when it is not empty. Every instance method is synchronized,
 * so building and sending never overlap.
 */
package ads.core;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import app.availability.PlayServicesAvailability;
import ads.webview.SignalServices;
import stringtable.StringDecoder;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SignalCollector2 implements Runnable {
    /**
     * Null until isSampled first runs; after that it holds the sampling decision for every
     * instance in the process.
     */
    public static Boolean sampled;
    public String appId;
    public final Context context;
    public final AdConfigParcel config;
    /**
     * Set from the package version code in ensureInitialized, then widened to long and written
     * into each signals message.
     */
    public int lastRunTime;
    public final com.google.android.gms.internal.ads.u3007u30070u300788_2 callbacks;
    /**
     * Set before the sampling check, so initialization is attempted at most once per instance even
     * when the process is not sampled.
     */
    public boolean started = false;
    /**
     * Builds up one ConfigMessage14 per buildSignals call. Items are cleared only when an upload
     * fails with error code 3; a successful send leaves them in the store.
     */
    public final ItemListBuilder signalStore = ItemList.newBuilder();

    public SignalCollector2(Context context, AdConfigParcel config, SlotToken slotToken, com.google.android.gms.internal.ads.u3007u30070u300788_2 callbacks) {
        this.context = context;
        this.config = config;
        this.callbacks = callbacks;
    }

    // Decides once per process, from the sampling flags, whether signals are collected.
    public static synchronized boolean isSampled() {
        boolean booleanValue;
        synchronized (SignalCollector2.class) {
            if (sampled == null) {
                if (((Boolean) SamplingFlags.ENABLED_FLAG.get()).booleanValue()) {
                    // For example, a rate of 0.1 gives roughly a one-in-ten chance of being
                    // sampled; the result is cached, so later changes to the flags do not change
                    // it.
                    sampled = Boolean.valueOf(Math.random() < ((Double) SamplingFlags.SAMPLE_RATE_FLAG.get()).doubleValue());
                } else {
                    sampled = false;
                }
            }
            booleanValue = sampled.booleanValue();
        }
        return booleanValue;
    }

    public final synchronized void buildSignals(SessionHandle request) {
        // Initializes lazily on the first build, so scheduling and the app id are in place even if
        // ensureInitialized was never called.
        if (!this.started) {
            ensureInitialized();
        }
        if (!isSampled()) {
            return;
        }
        // A null request adds nothing, like an unsampled process.
        if (request == null) {
            return;
        }
        // Three builders are nested: the signals message goes into a config message, which is then
        // appended to the shared item list.
        MessageBuilderBase itemListBuilder = this.signalStore;
        MessageBuilderBase configBuilder = ConfigMessage14.defaultInstance();
        MessageBuilderBase signalsBuilder = SignalsMessage.newBuilder();
        // Each setter first makes the builder's message writable again if it was already built.
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.clearFlagA((SignalsMessage) signalsBuilder.instance);
        boolean flagA = request.holder.enabled;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setFlagA((SignalsMessage) signalsBuilder.instance, flagA);
        long ageMillis = request.holder.lastUpdateTime;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setAgeMillis((SignalsMessage) signalsBuilder.instance, ageMillis);
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.clearDescriptors((SignalsMessage) signalsBuilder.instance);
        String description = this.config.description;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setDescription((SignalsMessage) signalsBuilder.instance, description);
        String appId = this.appId;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setAppId((SignalsMessage) signalsBuilder.instance, appId);
        String osVersion = Build.VERSION.RELEASE;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setOsVersion((SignalsMessage) signalsBuilder.instance, osVersion);
        int sdkVersion = Build.VERSION.SDK_INT;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setSdkVersion((SignalsMessage) signalsBuilder.instance, sdkVersion);
        // The message field named height takes holder.adType, depth takes orientation and width
        // takes screenDensity.
        int height = request.holder.adType;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setHeight((SignalsMessage) signalsBuilder.instance, height);
        int depth = request.holder.orientation;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setDepth((SignalsMessage) signalsBuilder.instance, depth);
        long lastRunTime = this.lastRunTime;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setLastRunTime((SignalsMessage) signalsBuilder.instance, lastRunTime);
        int width = request.holder.screenDensity;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setWidth((SignalsMessage) signalsBuilder.instance, width);
        String name = request.holder.sessionId;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setName((SignalsMessage) signalsBuilder.instance, name);
        String path = request.holder.appInstanceId;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setPath((SignalsMessage) signalsBuilder.instance, path);
        String url = request.holder.clickUrl;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setUrl((SignalsMessage) signalsBuilder.instance, url);
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        // The label list is cleared before verifiedUrl is set, so earlier labels on this builder
        // are not carried over.
        SignalsMessage.clearLabels((SignalsMessage) signalsBuilder.instance);
        String label = request.holder.verifiedUrl;
        if (signalsBuilder.isBuilt) {
            signalsBuilder.copyOnWrite();
            signalsBuilder.isBuilt = false;
        }
        SignalsMessage.setLabel((SignalsMessage) signalsBuilder.instance, label);
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }
        // Order matters: the signals message must be built before it is stored in the config
        // message, and the config message must be built before it is appended to the list.
        ConfigMessage14.setSigningKey((ConfigMessage14) configBuilder.instance, (SignalsMessage) signalsBuilder.build());
        if (itemListBuilder.isBuilt) {
            itemListBuilder.copyOnWrite();
            itemListBuilder.isBuilt = false;
        }
        ItemList.addItem((ItemList) itemListBuilder.instance, (ConfigMessage14) configBuilder.build());
    }

    @Override // java.lang.Runnable
    public final synchronized void run() {
        if (!isSampled()) {
            return;
        }
        // Nothing is uploaded until at least one item has been collected.
        if (((ItemList) this.signalStore.instance).getItemsCount() == 0) {
            return;
        }
        sendRequest();
    }

    public final synchronized void ensureInitialized() {
        if (this.started) {
            return;
        }
        this.started = true;
        if (!isSampled()) {
            return;
        }
        com.google.android.gms.ads.internal.util.u3007O_2 adUtil = SignalServices.instance.viewReporter;
        // The app id is read from the context only here and is reused in each later message.
        this.appId = com.google.android.gms.ads.internal.util.u3007O_2.Oo8(this.context);
        this.lastRunTime = PlayServicesAvailability.instance.getPackageVersionCode(this.context);
        ConfigValue<Integer> configValue = ConfigFlags.intervalFlag;
        // The interval flag is in milliseconds and is used both as the first delay and as the
        // period; for example, 60000 sends one minute after initialization and then every minute.
        long interval = FlagProvider.instance.store.get(configValue).intValue();
        ScheduledExecutorService scheduledExecutorService = SchedulerHolder.scheduler;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        ((ScheduledThreadPoolExecutor) scheduledExecutorService).scheduleAtFixedRate(this, interval, interval, timeUnit);
    }

    public final synchronized void sendRequest() {
        try {
            ConfigValue<String> configValue = ConfigFlags.endpointFlag;
            String endpoint = FlagProvider.instance.store.get(configValue);
            HashMap<String, String> headers = new HashMap<>();
            // The whole accumulated list is serialized as a single request body.
            byte[] body = this.signalStore.build().toByteArray();
            NetworkResponse networkResponse = new NetworkResponse(endpoint, 60000, headers, body, StringDecoder.decode("", ""));
            Context context = this.context;
            String description = this.config.description;
            com.google.android.gms.internal.ads.u3007u30070u300788_2 callbacks = this.callbacks;
            Binder.getCallingUid();
            // convert is called while the instance lock is held, so buildSignals and run block
            // until it returns.
            new UrlFetcher(context, description, callbacks).convert(networkResponse);
        } catch (Exception e) {
            // Error code 3 drops every collected item so they are not sent again; any other
            // failure is logged, and the items stay for the next scheduled run.
            if ((e instanceof ErrorCodeException) && ((ErrorCodeException) e).errorCode == 3) {
                MessageBuilderBase itemListBuilder = this.signalStore;
                if (itemListBuilder.isBuilt) {
                    itemListBuilder.copyOnWrite();
                    itemListBuilder.isBuilt = false;
                }
                ItemList.clearItems((ItemList) itemListBuilder.instance);
                return;
            }
            SignalServices.instance.cacheProvider.logError(e, StringDecoder.decode("", ""));
        }
    }
}
