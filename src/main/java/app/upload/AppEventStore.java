/*
 * Keeps per-app analytics data in a local database and moves it towards upload. Incoming events,
 * user attributes and conditional properties enter through processEvent2, processEvent,
 * recordEvent and setUserAttribute, which validate them, apply per-app limits and write them
 * inside database transactions. uploadEvents first calls uploadEventBatch until it returns false,
 * folding raw event rows into compressed bundles, then reads the oldest bundles of one app, strips
 * them by consent and flags, and posts them. onUploadComplete and onConfigFetched record success
 * or back-off times, and scheduleUpload turns those times into the next alarm, job or connectivity
 * wait. A single instance comes from getInstance, most methods assert an executor thread and the
 * connected flag, and runPendingTasks drains queued runnables only while none of its three
 * blocking flags is set.
 */
package app.upload;

import app.flags.ItemList;

import app.flags.RecordBuilder;

import app.platform.PlatformServiceRegistry;

import app.flags.DefaultHolder;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.text.TextUtils;
import app.flags.ListBuilder;
import app.flags.PageInfo;
import app.flags.ValueBuilder;
import app.upload.KeyStrings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007oO_2;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import app.flags.ConfigRegistry;
import app.flags.ContainerMessage;
import app.flags.FlagsBuilder;
import app.flags.AbstractMessageBuilder;
import app.flags.ProtoBuilder;
import app.flags.RecordMessage;
import app.flags.SessionConfig;
import com.google.android.gms.measurement.internal.u3007O8_2;
import com.google.android.gms.measurement.internal.u3007O_2;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import app.flags.DeferredProvider;
import app.flags.DefaultProvider;
import app.flags.FlagsHolder;
import app.flags.SecondaryProvider;
import app.strings.XorCodec;
import java.math.BigInteger;
import java.util.Locale;
import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.UserHandle;
import app.flags.JobSchedulerReflection;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import android.os.Bundle;
import android.database.Cursor;
import android.net.Uri;
import android.util.Pair;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import app.instant.ClientHolder;
import android.os.Parcelable;
import app.strings.StringDecoder;
import app.util5.Clock;
import com.google.android.gms.measurement.internal.u3007Ooo_2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.OverlappingFileLockException;
import app.flags.InitializerProvider;
import app.util3.EventSink;
import measurement.EventUtils;

/**
 * Most methods assert a thread through getTaskExecutor and call checkInitialized first. Several
 * fields name one object: configStore, sessionTracker and appThemeState; connectivity and
 * networkChecker; appOwner, backoffStats and owner; payloadHelper, eventUtils and helper;
 * appService and measurementService. database, eventStore, scheduler and audienceEvaluator are not
 * set by the constructor, and requireInitialized throws while a needed one is still null.
 */
public final class AppEventStore implements ServiceContext {

    /**
     * Shared instance behind getInstance; volatile so a thread that skips the lock still sees the
     * fully built object once the reference is published.
     */
    public static volatile AppEventStore instance;
    /**
     * Source of the logger, settings, clock, task executor and context (getLogger, getSettings,
     * getConfig, getTaskExecutor, getContext). It is built from the environment's app context and
     * must be assigned before anything in the constructor calls those accessors.
     */
    public final u3007oO_2 appService;

    /**
     * Holds the cached times the scheduling code works from: failureTime and busyTime (stamped on
     * failed fetches and uploads), lastSuccessMillis and lastUploadAttempt. scheduleUpload reads
     * them through the appOwner alias, so both names see the same values.
     */
    public AppOwner backoffStats;
    /**
     * Event database used by request handling, uploadEvents and the consent code; uploadEventBatch
     * and scheduleUpload go through the separate eventStore field instead.
     */
    public EventStore2 database;
    /**
     * Network checker: isNetworkAvailable decides between uploading now and waiting for
     * connectivity, and uploadEvents posts the upload request through it.
     */
    public final NetworkChecker connectivity;
    /**
     * Used by handleUploadRequest for the compatibility check and the service bind on a first
     * request of type 0; checkNotNull throws there when it is still null.
     */
    public PackageVersionChecker callback2;
    /**
     * Config store holding per-app configs, blocked-event rules, flags and sample rates; the same
     * object as configStore and appThemeState, so a config stored through one name is read through
     * the others.
     */
    public final ConfigStore sessionTracker;
    public AlarmScheduler channelManager;
    public NoopTaskRunner eventFilter;
    public ConnectivityReceiver clock;
    /**
     * First EventUtils built by the constructor; requireInitialized checks it before the static
     * helpers in processEvent, processEvent2, mergeCounts and handleEvent. payloadHelper and the
     * other helper fields share a second instance.
     */
    public final EventUtils bundleHelper;
    public final NetworkConfig appConfig;
    /**
     * Per-app values keyed by app id: updateAppMetadata stores an UploadBackoff when a flag is on
     * and the request has entries, and uploadEvents keeps an ExpiringValue under the same key
     * until it is older than a configured lifetime.
     */
    public final Map backoffs;
    /**
     * True only while uploadEvents runs; its finally block resets it before pending tasks run.
     */
    public boolean attributeDirty;
    public int retryCount;
    public int batchSize;

    /**
     * Set on the first call of openAndCheckVersion, so the file lock and version check run once
     * per instance.
     */
    public boolean initialized;
    /**
     * Cache of consent settings by app id; getConsentSettings fills it from the database on a
     * miss, and storeConsentSettings writes both the cache and the table.
     */
    public final Map pendingCallbacks;
    /**
     * Value handed to loadEventBatch by uploadEventBatch; -1 marks it unknown. uploadEvents fills
     * it from a query before reading bundles and resets it to -1 when no app has bundles queued.
     */
    public long lastUploadTime;
    /**
     * Last property record an app reported, paired with appId; processEvent2 copies it into an
     * event's params only when appId equals that event's app.
     */
    public PropertyRecord lastPropertyRecord;
    /**
     * Elapsed-realtime mark of the last attempt. While it is non-zero and under an hour old,
     * scheduleUpload cancels scheduling and uploadEvents defers to scheduleUpload; processEvent
     * clears it after storing an event.
     */
    public long lastAttemptMillis;
    /**
     * Lock on the version file, taken by openAndCheckVersion; a lock that is still valid is reused
     * instead of taken again.
     */
    public FileLock fileLock;
    /**
     * Channel of the version file; openAndCheckVersion reads and writes the 4-byte version through
     * it.
     */
    public FileChannel channel;
    /**
     * Runnables waiting for runPendingTasks, which runs them in list order and clears the list
     * only when none of its three blocking flags is set.
     */
    public List observers;
    /**
     * Row ids of the bundles in the upload now in flight. Non-null means an upload is outstanding,
     * so uploadEvents returns early; onUploadComplete takes the list, clears the field and deletes
     * those rows on success.
     */
    public List cachedEvents;
    /**
     * Copy of cachedEvents made by deleteAppEvents before it deletes the app's rows.
     */
    public List pendingBatches;

    /**
     * One of the three flags that make runPendingTasks log and return without running anything.
     */
    public boolean consentGranted;
    public boolean active;
    public String currentKey;

    /**
     * Same EventUtils as payloadHelper; uploadEvents uses it to decompress stored bundles, compute
     * digests and format the batch for logging.
     */
    public EventUtils helper;


    /**
     * checkInitialized throws IllegalStateException while this is false.
     */
    public boolean connected = false;

    /**
     * Listener handed to the app service together with a numeric code when processEvent or
     * recordEvent rejects an event or attribute; codes 8, 9, 11 and 16 appear below, and
     * recordEvent also passes the validator's own code.
     */
    public final AnalyticsCallback callback = new AnalyticsMessageListener(this, 1);

    /**
     * Builds the helper components, calling start on each one before it is stored, points the
     * alias fields at the shared objects, and hands a ServiceStartTask to the task executor only
     * after every field set here has been assigned.
     */
    public AppEventStore(ServiceEnvironment env, u3007oO_2 measurementService) {
        appService = u3007oO_2.o8o0(env.appContext, null, null);
        lastUploadTime = -1;
        appConfig = new NetworkConfig(this);
        // bundleHelper gets its own EventUtils instance, started before it is published.
        final EventUtils bundle = new EventUtils(this);
        bundle.start();
        this.bundleHelper = bundle;
        final NetworkChecker bulk = new NetworkChecker(this);
        bulk.start();
        this.connectivity = bulk;
        final ConfigStore alias = new ConfigStore(this);
        alias.start();
        sessionTracker = alias;
        // The same components under the names other parts of the store use.
        configStore = alias;
        appThemeState = alias;
        networkChecker = bulk;
        // The connectivity receiver is only created here; scheduleUpload registers it when an
        // upload has to wait for network.
        connectivityReceiver = new ConnectivityReceiver(this);
        appOwner = new AppOwner(this);
        backoffStats = appOwner;
        owner = appOwner;
        this.measurementService = appService;
        // A second EventUtils shared by payloadHelper, eventUtils and helper; it is a different
        // instance from bundleHelper.
        final EventUtils utils = new EventUtils(this);
        utils.start();
        payloadHelper = utils;
        eventUtils = utils;
        helper = utils;
        pendingCallbacks = new HashMap();
        backoffs = new HashMap();

        // Runs on the executor taken from appService, which is why appService is assigned on the
        // first line of the constructor.
        getTaskExecutor().execute(new ServiceStartTask(this, env));
    }

    /**
     * Returns the shared store, creating it on first use with double-checked locking; both the
     * context and its application context must be non-null or Preconditions throws.
     */
    public static AppEventStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AppEventStore.class) {
                // Checked again under the class lock so two threads that both saw null build only
                // one store.
                if (instance == null) {
                    final ServiceEnvironment env = new ServiceEnvironment(context);
                    // The environment wraps the caller's context; null is passed as the service
                    // argument because the constructor builds its own from the environment.
                    instance = new AppEventStore(env, null);
                }
            }
        }
        return instance;
    }

    // Appends a number value and a text value, unless a value with the marker key is already present.
    public static final void addEventRecord(ListBuilder pageInfo, int direction, String eventName) {
        // Returns as soon as any item already carries the marker key, so a second call on the same
        // builder adds nothing; callers run removeEventRecord first where a record has to be
        // replaced.
        final List events = pageInfo.getItems();
        for (int i = 0; i < events.size(); i++) {
            String tag = KeyStrings.decode("", "");
            if (tag.equals(((ConfigRegistry) events.get(i)).getName())) {
                return;
            }
        }
        final ValueBuilder timeRec = ConfigRegistry.newBuilder();
        timeRec.setName(KeyStrings.decode("", ""));
        // The int code is stored as the timestamp of the first value and the text as the label of
        // the second; uploadEventBatch passes codes 18 and 19.
        timeRec.setTimestamp(Long.valueOf(direction));
        final ConfigRegistry timeEvent = (ConfigRegistry) timeRec.build();
        final ValueBuilder nameRec = ConfigRegistry.newBuilder();
        nameRec.setName(KeyStrings.decode("", ""));
        nameRec.setLabel(eventName);
        final ConfigRegistry nameEvent = (ConfigRegistry) nameRec.build();
        // copyOnWrite runs before each change when the builder's message has already been built,
        // so a message handed out earlier is not altered by these additions.
        if (pageInfo.isBuilt) {
            pageInfo.copyOnWrite();
            pageInfo.isBuilt = false;
        }
        PageInfo.addValue((PageInfo) pageInfo.instance, timeEvent);
        if (pageInfo.isBuilt) {
            pageInfo.copyOnWrite();
            pageInfo.isBuilt = false;
        }
        PageInfo.addValue((PageInfo) pageInfo.instance, nameEvent);
    }

    /**
     * Removes only the first item whose name equals key and returns; with no match the builder is
     * left unchanged.
     */
    public static final void removeEventRecord(ListBuilder bundle, String key) {
        final List items = bundle.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (key.equals(((ConfigRegistry) items.get(i)).getName())) {
                bundle.removeItem(i);
                return;
            }
        }
    }

    /**
     * Gate used before each component call: throws IllegalStateException when the component is
     * null or has not been started, otherwise returns it unchanged for chaining.
     */
    public static final GuardedTask requireInitialized(GuardedTask service) {
        if (service == null) {
            throw new IllegalStateException(KeyStrings.decode("", ""));
        }
        if (!service.started) {
            throw new IllegalStateException(KeyStrings.decode("", "").concat(String.valueOf(service.getClass())));
        }
        return service;
    }

    // For the parts that are not started components (the connectivity receiver): only made or not.
    public static final ConnectivityReceiver requireInitialized(ConnectivityReceiver receiver) {
        if (receiver == null) {
            throw new IllegalStateException(KeyStrings.decode("", ""));
        }
        return receiver;
    }

    /**
     * A request is usable when either appId or appInstanceId is non-empty; the request handlers
     * return without doing anything otherwise.
     */
    public static final boolean hasAppIdentifier(UploadRequest request) {
        return !TextUtils.isEmpty(request.appId) || !TextUtils.isEmpty(request.appInstanceId);
    }

    /**
     * Evaluates audience filters over a bundle's pages and flags in uploadEventBatch; it has to be
     * set and started before that runs.
     */
    public AudienceFilterEvaluator audienceEvaluator;
    public FileChannel fileChannel;
    public List pendingUploads;
    public List uploadQueue;
    public int fetchCount;
    public UploadController uploadController;
    /**
     * Event store used by uploadEventBatch and scheduleUpload; a field separate from database.
     */
    public EventStore2 eventStore;
    /**
     * Listener passed along with code 11 when uploadEventBatch drops a blocked event.
     */
    public final AnalyticsCallback serviceCallback = new AnalyticsMessageListener(this, 1);
    /**
     * Same object as appService.
     */
    public final u3007oO_2 measurementService;
    public long uploadCutoff;
    /**
     * Shared EventUtils used for param lookups, gzip and value writes in uploadEventBatch.
     */
    public final EventUtils payloadHelper;
    /**
     * Same config store as sessionTracker and appThemeState.
     */
    public final ConfigStore configStore;

    /**
     * Turns one loaded batch of queued events into a bundle and stores it compressed, all inside
     * one transaction: blocked events are dropped, marker and error records are added, paired
     * events close in time are merged, engagement is summed into counter attributes, audience
     * filters and sampling run, bundle bookkeeping comes from the app metadata, and the source
     * rows are deleted. Returns false when the batch is empty and true otherwise; uploadEvents
     * calls it in a loop until it returns false or a configured count is reached.
     */
    public final boolean uploadEventBatch(String appId, long maxBytes) {
        // Any throwable goes through rethrow, which throws it unchanged, so checked exceptions
        // from the store leave this method as they are.
        try {
            EventStore2 store = eventStore;
            checkInitialized(store);
            // The finally block closes the transaction on every path; it is marked successful only
            // right before the two returns, so an exception ends it unmarked.
            store.beginSecureTransaction();
            try {
                EventBatch batch = new EventBatch(this);
                EventStore2 reader = eventStore;
                checkInitialized(reader);
                // The second argument is the limit handed in by the caller (uploadEvents passes
                // the current time minus a configured span), and lastUploadTime goes along; the
                // call fills the batch's events, eventIds and metadata.
                reader.loadEventBatch(null, maxBytes, lastUploadTime, batch);
                List events = batch.events;
                // Nothing to bundle: the transaction is still marked successful, and returning
                // false stops the caller's loop.
                if (events == null || events.isEmpty()) {
                    EventStore2 done = eventStore;
                    checkInitialized(done);
                    done.setTransactionSuccessful();
                    return false;
                }

                // The bundle starts as a copy of the batch metadata with no pages; each event that
                // survives the checks below is appended again, so a skipped event simply never
                // reaches the bundle.
                ProtoBuilder bundle = (ProtoBuilder) batch.metadata.toBuilder();
                bundle.clearPages();
                // Pages added so far, which is also the page index of the event now being handled;
                // the merge candidates remember it so their page can be overwritten later.
                int eventCount = 0;
                // Written into the stored bundle row; it turns 1 when any marked event stays
                // within the count limit checked below.
                int realtimeFlag = 0;
                // The last unmatched event of each of the two paired labels and its page index; a
                // successful merge clears both.
                ListBuilder candidateA = null;
                ListBuilder candidateB = null;
                int candidateBIndex = -1;
                int candidateAIndex = -1;

                for (int index = 0; index < batch.events.size(); index++) {
                    ListBuilder event = (ListBuilder) ((PageInfo) batch.events.get(index)).toBuilder();
                    ConfigStore blockList = configStore;
                    checkInitialized(blockList);
                    // Events the config store blocks for this app are logged and skipped. Unless
                    // the app is default-valued or client-only, or the label equals one excluded
                    // name, code 11 is also reported.
                    if (blockList.canUseFeature(batch.metadata.getName(), event.getLabel())) {
                        getLogger().〇oO00O()
                                .〇oO(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(batch.metadata.getName()),
                                        measurementService.〇O8O00oo〇().〇o0〇o0(event.getLabel()));
                        ConfigStore defaults = configStore;
                        checkInitialized(defaults);
                        if (!defaults.isDefaultValue(batch.metadata.getName())) {
                            ConfigStore clientOnly = configStore;
                            checkInitialized(clientOnly);
                            if (!clientOnly.isClientOnly(batch.metadata.getName())
                                    && !KeyStrings.decode("", "").equals(event.getLabel())) {
                                getAppService().〇o8OOoO0(serviceCallback, batch.metadata.getName(), 11,
                                        KeyStrings.decode("", ""), event.getLabel(), 0);
                            }
                        }
                        // Skipped events are neither written back into batch.events nor added as
                        // pages, and eventCount does not advance.
                        continue;
                    }

                    // Events whose label equals the translated name are relabelled; when
                    // warning-level (5) logging is on, params with a matching name and value are
                    // also logged.
                    if (event.getLabel().equals(StringTable2.translate(KeyStrings.decode("", "")))) {
                        event.setLabel(KeyStrings.decode("", ""));
                        getLogger().〇O8O00oo〇().〇O8(KeyStrings.decode("", ""));
                        if (Log.isLoggable(getLogger().〇O〇(), 5)) {
                            for (int p = 0; p < event.count(); p++) {
                                if (KeyStrings.decode("", "").equals(event.getItem(p).getName())
                                        && !TextUtils.isEmpty(event.getItem(p).getStringValue())
                                        && KeyStrings.decode("", "").equalsIgnoreCase(event.getItem(p).getStringValue())) {
                                    getLogger().o8o0().〇O8(KeyStrings.decode("", ""));
                                }
                            }
                        }
                    }

                    ConfigStore conversions = configStore;
                    checkInitialized(conversions);
                    // isConversion comes from a per-app config flag; an event without it is still
                    // marked when its label is one of three fixed names.
                    boolean isConversion = conversions.isFlagEnabled(batch.metadata.getName(), event.getLabel());
                    boolean markEvent = isConversion;
                    if (!isConversion) {
                        checkInitialized(payloadHelper);
                        String name = event.getLabel();
                        Preconditions.checkNotEmpty(name);
                        int kind = -1;
                        // The hash code only narrows the candidates cheaply; equals still confirms
                        // the name, because unrelated strings can share a hash. A label matching
                        // none of them leaves kind at -1.
                        int hashCode = name.hashCode();
                        if (hashCode == 94660) {
                            if (name.equals(KeyStrings.decode("", ""))) {
                                kind = 0;
                            }
                        } else if (hashCode == 95025) {
                            if (name.equals(KeyStrings.decode("", ""))) {
                                kind = 2;
                            }
                        } else if (hashCode == 95027) {
                            if (name.equals(KeyStrings.decode("", ""))) {
                                kind = 1;
                            }
                        }
                        markEvent = kind == 0 || kind == 1 || kind == 2;
                    }

                    if (markEvent) {
                        // Existing marker params are forced to 1. A missing first marker is added
                        // only for config-flagged events, a missing second marker for every marked
                        // event.
                        boolean hasFirstMarker = false;
                        boolean hasSecondMarker = false;
                        for (int p = 0; p < event.count(); p++) {
                            if (KeyStrings.decode("", "").equals(event.getItem(p).getName())) {
                                ValueBuilder marker = (ValueBuilder) event.getItem(p).toBuilder();
                                marker.setTimestamp(1L);
                                event.setItem(p, (ConfigRegistry) marker.build());
                                hasFirstMarker = true;
                            } else if (KeyStrings.decode("", "").equals(event.getItem(p).getName())) {
                                ValueBuilder marker = (ValueBuilder) event.getItem(p).toBuilder();
                                marker.setTimestamp(1L);
                                event.setItem(p, (ConfigRegistry) marker.build());
                                hasSecondMarker = true;
                            }
                        }
                        if (!hasFirstMarker && isConversion) {
                            getLogger().〇O8O00oo〇()
                                    .〇o0〇o0(KeyStrings.decode("", ""),
                                            measurementService.〇O8O00oo〇().〇o0〇o0(event.getLabel()));
                            ValueBuilder marker = ConfigRegistry.newBuilder();
                            marker.setName(KeyStrings.decode("", ""));
                            marker.setTimestamp(1L);
                            event.addItem(marker);
                        }
                        if (!hasSecondMarker) {
                            getLogger().〇O8O00oo〇()
                                    .〇o0〇o0(KeyStrings.decode("", ""),
                                            measurementService.〇O8O00oo〇().〇o0〇o0(event.getLabel()));
                            ValueBuilder marker = ConfigRegistry.newBuilder();
                            marker.setName(KeyStrings.decode("", ""));
                            marker.setTimestamp(1L);
                            event.addItem(marker);
                        }

                        EventStore2 counts = eventStore;
                        checkInitialized(counts);
                        // The count stored for the current day index (getInstallDays) is compared
                        // with the app's limit: above it one marker param is removed, otherwise
                        // the bundle row gets realtimeFlag 1. Example: limit 100000 and count
                        // 100001 removes the param; count 100000 keeps it.
                        if (counts.queryEvents(getInstallDays(), batch.metadata.getName(), false, true).minTime
                                > getSettings().getInt(batch.metadata.getName(), CacheConfigs.hundredThousandConfig)) {
                            removeEventRecord(event, KeyStrings.decode("", ""));
                        } else {
                            realtimeFlag = 1;
                        }

                        // For config-flagged events that pass the label check, a second count over
                        // its own limit changes the conversion param: it is removed when the other
                        // marker is also present, renamed with timestamp 10 otherwise, and only a
                        // log line is written when the event has no such param.
                        if (u3007O_2.〇o〇(event.getLabel()) && isConversion) {
                            EventStore2 conversionCounts = eventStore;
                            checkInitialized(conversionCounts);
                            if (conversionCounts.queryEvents(getInstallDays(), batch.metadata.getName(), true, false).endTime
                                    > getSettings().getInt(batch.metadata.getName(), CacheConfigs.tenThousandConfig)) {
                                getLogger().〇oO00O()
                                        .〇o0〇o0(KeyStrings.decode("", ""),
                                                u3007O8_2.OoO08o(batch.metadata.getName()));
                                boolean hasOtherMarker = false;
                                int conversionIndex = -1;
                                AbstractMessageBuilder conversionParam = null;
                                for (int p = 0; p < event.count(); p++) {
                                    ConfigRegistry param = event.getItem(p);
                                    if (KeyStrings.decode("", "").equals(param.getName())) {
                                        conversionParam = (ValueBuilder) param.toBuilder();
                                        conversionIndex = p;
                                    } else if (KeyStrings.decode("", "").equals(param.getName())) {
                                        hasOtherMarker = true;
                                    }
                                }
                                if (hasOtherMarker && conversionParam != null) {
                                    event.removeItem(conversionIndex);
                                } else if (conversionParam != null) {
                                    ValueBuilder replacement = (ValueBuilder) conversionParam.clone();
                                    replacement.setName(KeyStrings.decode("", ""));
                                    replacement.setTimestamp(10L);
                                    event.setItem(conversionIndex, (ConfigRegistry) replacement.build());
                                } else {
                                    getLogger().O〇o8ooOo〇()
                                            .〇o0〇o0(KeyStrings.decode("", ""),
                                                    u3007O8_2.OoO08o(batch.metadata.getName()));
                                }
                            }
                        }
                    }

                    if (isConversion) {
                        // Indexes come from a copy of the params taken before any change; the
                        // value param is the first item removed below, so its recorded index is
                        // still correct at that point.
                        ArrayList params = new ArrayList<>(event.getItems());
                        int valueIndex = -1;
                        int currencyIndex = -1;
                        for (int p = 0; p < params.size(); p++) {
                            if (KeyStrings.decode("", "").equals(((ConfigRegistry) params.get(p)).getName())) {
                                valueIndex = p;
                            } else if (KeyStrings.decode("", "").equals(((ConfigRegistry) params.get(p)).getName())) {
                                currencyIndex = p;
                            }
                        }
                        // A value param with neither a long nor a double is removed and the error
                        // record replaced with code 18; removeEventRecord runs first because
                        // addEventRecord adds nothing while a record with that key is present.
                        if (valueIndex != -1) {
                            if (!((ConfigRegistry) params.get(valueIndex)).hasLongValue()
                                    && !((ConfigRegistry) params.get(valueIndex)).hasDoubleValue()) {
                                getLogger().o8o0().〇O8(KeyStrings.decode("", ""));
                                event.removeItem(valueIndex);
                                removeEventRecord(event, KeyStrings.decode("", ""));
                                addEventRecord(event, 18, KeyStrings.decode("", ""));
                            } else {
                                // A value is only kept together with a three-letter code.
                                boolean validCurrency = false;
                                if (currencyIndex != -1) {
                                    String currency = ((ConfigRegistry) params.get(currencyIndex)).getStringValue();
                                    // Example: "USD" passes, "US1" fails on the digit and "EURO"
                                    // fails on length; a missing code param also leaves
                                    // validCurrency false, which leads to code 19.
                                    if (currency.length() == 3) {
                                        validCurrency = true;
                                        int codePoint;
                                        for (int c = 0; c < currency.length(); c += Character.charCount(codePoint)) {
                                            codePoint = currency.codePointAt(c);
                                            if (!Character.isLetter(codePoint)) {
                                                validCurrency = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!validCurrency) {
                                    getLogger().o8o0().〇O8(KeyStrings.decode("", ""));
                                    event.removeItem(valueIndex);
                                    removeEventRecord(event, KeyStrings.decode("", ""));
                                    addEventRecord(event, 19, KeyStrings.decode("", ""));
                                }
                            }
                        }
                    }

                    // Pairs of matching events less than a second apart are merged into one.
                    if (KeyStrings.decode("", "").equals(event.getLabel())) {
                        checkInitialized(payloadHelper);
                        // Only events without the tested param take part in pairing.
                        if (EventUtils.findByName((PageInfo) event.build(), KeyStrings.decode("", "")) == null) {
                            // A partner counts only within 1000 ms either way. Example: the other
                            // kind at 5000 ms and this one at 5600 ms merge; at 6200 ms they do
                            // not, and this event becomes the new candidate. The clone is changed
                            // and written over the partner's page, while this event is still
                            // appended below.
                            if (candidateB != null && Math.abs(candidateB.getTimestamp() - event.getTimestamp()) <= 1000L) {
                                ListBuilder merged = (ListBuilder) candidateB.clone();
                                if (mergeCounts(event, merged)) {
                                    bundle.setPages(candidateBIndex, merged);
                                    candidateA = null;
                                    candidateB = null;
                                } else {
                                    candidateA = event;
                                    candidateAIndex = eventCount;
                                }
                            } else {
                                candidateA = event;
                                candidateAIndex = eventCount;
                            }
                        }
                    } else if (KeyStrings.decode("", "").equals(event.getLabel())) {
                        checkInitialized(payloadHelper);
                        if (EventUtils.findByName((PageInfo) event.build(), KeyStrings.decode("", "")) == null) {
                            if (candidateA != null && Math.abs(candidateA.getTimestamp() - event.getTimestamp()) <= 1000L) {
                                ListBuilder merged = (ListBuilder) candidateA.clone();
                                // mergeCounts always takes the first-label event as its first
                                // argument, so in both orders the summed count lands on the
                                // second-label event and the first-label event receives the param
                                // set to 1.
                                if (mergeCounts(merged, event)) {
                                    bundle.setPages(candidateAIndex, merged);
                                    candidateB = null;
                                    candidateA = null;
                                } else {
                                    candidateB = event;
                                    candidateBIndex = eventCount;
                                }
                            } else {
                                candidateB = event;
                                candidateBIndex = eventCount;
                            }
                        }
                    }
                    // The possibly changed event replaces its entry in batch.events and is
                    // appended as the next page.
                    batch.events.set(index, (PageInfo) event.build());
                    eventCount++;
                    bundle.addPages(event);
                }

                long engagementTotal = 0L;
                // Second pass: first-label pages carrying the tested param are removed, with e and
                // eventCount stepped back so the page sliding into slot e is not skipped. Example:
                // pages x, y, z with y removed at e=1; e drops to 0, the loop raises it to 1, and
                // z is checked next.
                for (int e = 0; e < eventCount; e++) {
                    PageInfo stored = bundle.getPages(e);
                    if (KeyStrings.decode("", "").equals(stored.getLabel())) {
                        checkInitialized(payloadHelper);
                        if (EventUtils.findByName(stored, KeyStrings.decode("", "")) != null) {
                            bundle.removePages(e);
                            eventCount--;
                            e--;
                            continue;
                        }
                    }
                    checkInitialized(payloadHelper);
                    ConfigRegistry param = EventUtils.findByName(stored, KeyStrings.decode("", ""));
                    if (param != null) {
                        Long value;
                        if (param.hasLongValue()) {
                            value = param.getLongValue();
                        } else {
                            value = null;
                        }
                        // Only positive long values count; doubles, missing and negative values
                        // add nothing. Example: 300 and 200 on two pages give 500.
                        if (value != null && value > 0L) {
                            engagementTotal += value;
                        }
                    }
                }
                // The total is added to the first counter attribute, and its running value is set
                // as a flag on the bundle.
                updateCounter(bundle, engagementTotal, false);

                // When any page has this label, one user attribute row for the app is deleted; the
                // break stops after the first match, so one delete runs at most.
                Iterator iterator = bundle.getPagesList().iterator();
                while (iterator.hasNext()) {
                    if (KeyStrings.decode("", "").equals(((PageInfo) iterator.next()).getLabel())) {
                        EventStore2 attributes = eventStore;
                        checkInitialized(attributes);
                        attributes.deleteRows2(bundle.instance.getName(), KeyStrings.decode("", ""));
                        break;
                    }
                }
                // If the bundle already carries one named flag, the second counter gets the same
                // total; otherwise a different flag, when present, is removed and logged.
                if (EventUtils.indexOfName(bundle, KeyStrings.decode("", "")) >= 0) {
                    updateCounter(bundle, engagementTotal, true);
                } else {
                    int propertyIndex = EventUtils.indexOfName(bundle, KeyStrings.decode("", ""));
                    if (propertyIndex >= 0) {
                        bundle.removeFlags(propertyIndex);
                        getLogger().O〇o8ooOo〇()
                                .〇o0〇o0(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(batch.metadata.getName()));
                    }
                }

                EventUtils helper = payloadHelper;
                checkInitialized(helper);
                helper.runtime.O〇〇〇o().〇O8O00oo〇().〇O8(KeyStrings.decode("", ""));
                ConfigStore featureStore = helper.owner.configStore;
                checkInitialized(featureStore);
                // When the feature is available for the app, its metadata has sync enabled and the
                // runtime check passes, a flag record with the runtime's duration and value 1
                // replaces the first same-named flag, or is appended when there is none.
                if (featureStore.isAvailable(bundle.instance.getName())) {
                    EventStore2 appStore = helper.owner.eventStore;
                    checkInitialized(appStore);
                    AppMetadata appInfo = appStore.queryAppMetadata(bundle.instance.getName());
                    if (appInfo != null && appInfo.isSyncEnabled() && helper.runtime.o0o8〇().〇oO00O()) {
                        helper.runtime.O〇〇〇o().o0o8〇().〇O8(KeyStrings.decode("", ""));
                        FlagsBuilder propertyBuilder = RecordMessage.newBuilder();
                        propertyBuilder.putString(KeyStrings.decode("", ""));
                        propertyBuilder.putDuration(helper.runtime.o0o8〇().o0o8〇());
                        propertyBuilder.putLong(1L);
                        RecordMessage property = (RecordMessage) propertyBuilder.build();
                        boolean replaced = false;
                        for (int u = 0; u < bundle.getFlagsCount(); u++) {
                            if (KeyStrings.decode("", "").equals(bundle.getFlags(u).getName())) {
                                bundle.setFlags(u, property);
                                replaced = true;
                                break;
                            }
                        }
                        if (!replaced) {
                            bundle.addFlags(property);
                        }
                    }
                }

                // The window is recomputed from the pages: start begins at Long.MAX_VALUE and end
                // at Long.MIN_VALUE so the first page sets both. Example: pages at 100, 300 and
                // 200 give 100 and 300; a bundle with no pages keeps the two extremes.
                bundle.setStartTime(Long.MAX_VALUE);
                bundle.setEndTime(Long.MIN_VALUE);
                for (int e = 0; e < bundle.getPagesCount(); e++) {
                    PageInfo stored = bundle.getPages(e);
                    if (stored.getTimestamp() < bundle.instance.getStartTime()) {
                        bundle.setStartTime(stored.getTimestamp());
                    }
                    if (stored.getTimestamp() > bundle.instance.getEndTime()) {
                        bundle.setEndTime(stored.getTimestamp());
                    }
                }
                // Old extras and audience state are cleared before the evaluator's results for the
                // new pages, flags and window are added, so nothing from the loaded metadata
                // survives.
                bundle.clearExtras();
                bundle.clearAudienceState();
                AudienceFilterEvaluator evaluator = audienceEvaluator;
                checkInitialized(evaluator);
                bundle.addAllExtras(evaluator.evaluateAudienceFilters(bundle.instance.getName(), bundle.getPagesList(),
                        bundle.getFlagsList(), bundle.instance.getStartTime(), bundle.instance.getEndTime()));

                // Sampling: statsByName caches stats per event name for this bundle, and kept
                // collects the pages that survive. After the loop the pages are replaced by kept
                // only when something was dropped, and every cached stats entry is written back to
                // the store.
                if (getSettings().canUseFeature(batch.metadata.getName())) {
                    HashMap statsByName = new HashMap<>();
                    ArrayList kept = new ArrayList<>();
                    SecureRandom random = getAppService().o8o0();
                    for (int e = 0; e < bundle.getPagesCount(); e++) {
                        ListBuilder sampled = (ListBuilder) bundle.getPages(e).toBuilder();
                        // Pages of this label take their stats from the event name stored in a
                        // param; they survive only when those stats exist with a null maxValue,
                        // and then get the average rate (when above 1) and the enabled flag as
                        // params.
                        if (sampled.getLabel().equals(KeyStrings.decode("", ""))) {
                            checkInitialized(payloadHelper);
                            String eventName = (String) EventUtils.extractValue((PageInfo) sampled.build(),
                                    KeyStrings.decode("", ""));
                            MeasurementStats stats = (MeasurementStats) statsByName.get(eventName);
                            if (stats == null) {
                                EventStore2 statsStore = eventStore;
                                checkInitialized(statsStore);
                                String bundleAppId = batch.metadata.getName();
                                Preconditions.checkNotNull(eventName);
                                stats = statsStore.queryEntry(bundleAppId, eventName);
                                if (stats != null) {
                                    statsByName.put(eventName, stats);
                                }
                            }
                            if (stats != null && stats.maxValue == null) {
                                Long rate = stats.avgValue;
                                if (rate != null && rate > 1L) {
                                    checkInitialized(payloadHelper);
                                    EventUtils.putParam(sampled, KeyStrings.decode("", ""), stats.avgValue);
                                }
                                Boolean exempt = stats.enabled;
                                if (exempt != null && exempt) {
                                    checkInitialized(payloadHelper);
                                    EventUtils.putParam(sampled, KeyStrings.decode("", ""), 1L);
                                }
                                kept.add((PageInfo) sampled.build());
                            }
                            bundle.setPages(e, sampled);
                            continue;
                        }

                        ConfigStore settingStore = configStore;
                        checkInitialized(settingStore);
                        String bundleAppId = batch.metadata.getName();
                        // The per-app offset setting must parse as a long; an empty or unparsable
                        // value gives 0, and a parse failure is also logged.
                        String offsetSetting = settingStore.resolve(bundleAppId, KeyStrings.decode("", ""));
                        long offset = 0L;
                        if (!TextUtils.isEmpty(offsetSetting)) {
                            try {
                                offset = Long.parseLong(offsetSetting);
                            } catch (NumberFormatException ex) {
                                settingStore.runtime.O〇〇〇o()
                                        .〇oO00O()
                                        .〇oO(KeyStrings.decode("", ""), u3007O8_2.OoO08o(bundleAppId), ex);
                                offset = 0L;
                            }
                        }

                        // Day number of the page under the offset; compared below with the day of
                        // the last kept page.
                        long day = getAppService().〇〇00(sampled.getTimestamp(), offset);
                        PageInfo built = (PageInfo) sampled.build();
                        Long one = 1L;
                        String exemptKey = KeyStrings.decode("", "");
                        // A page whose exempt param has the long value 1 is never sampled, since
                        // its rate becomes 1.
                        boolean exempt = false;
                        if (!TextUtils.isEmpty(exemptKey)) {
                            Iterator params = built.getItemList().iterator();
                            while (params.hasNext()) {
                                ConfigRegistry param = (ConfigRegistry) params.next();
                                if (exemptKey.equals(param.getName())) {
                                    exempt = one.equals(param.getLongValue());
                                    break;
                                }
                            }
                        }
                        int sampleRate;
                        if (exempt) {
                            sampleRate = 1;
                        } else {
                            ConfigStore rateStore = configStore;
                            checkInitialized(rateStore);
                            sampleRate = rateStore.getSampleRate(batch.metadata.getName(), sampled.getLabel());
                        }

                        // A rate of zero or below means no sampling: the page is kept and the rate
                        // logged.
                        if (sampleRate <= 0) {
                            getLogger().〇oO00O()
                                    .〇oO(KeyStrings.decode("", ""), sampled.getLabel(), sampleRate);
                            kept.add((PageInfo) sampled.build());
                            bundle.setPages(e, sampled);
                        } else {
                            MeasurementStats stats = (MeasurementStats) statsByName.get(sampled.getLabel());
                            // With no cached or stored stats, a new entry with counts 1 and the
                            // page's timestamp is used, so a new event name can still be sampled.
                            if (stats == null) {
                                EventStore2 statsStore = eventStore;
                                checkInitialized(statsStore);
                                stats = statsStore.queryEntry(batch.metadata.getName(), sampled.getLabel());
                                if (stats == null) {
                                    getLogger().〇oO00O()
                                            .〇oO(KeyStrings.decode("", ""), batch.metadata.getName(),
                                                    sampled.getLabel());
                                    stats = new MeasurementStats(batch.metadata.getName(), sampled.getLabel(),
                                            1L, 1L, 1L, sampled.getTimestamp(), 0L, null, null, null, null);
                                }
                            }
                            checkInitialized(payloadHelper);
                            Long sampledId = (Long) EventUtils.extractValue((PageInfo) sampled.build(),
                                    KeyStrings.decode("", ""));
                            boolean hasSampledId = sampledId != null;
                            // For a rate above 1, nextInt(rate) == 0 keeps a page with probability
                            // 1/rate. Example: rate 4 keeps about one page in four, each carrying
                            // a param of value 4, and the stats take the page's time and day.
                            if (sampleRate != 1) {
                                if (random.nextInt(sampleRate) == 0) {
                                    checkInitialized(payloadHelper);
                                    Long rateValue = (long) sampleRate;
                                    EventUtils.putParam(sampled, KeyStrings.decode("", ""), rateValue);
                                    kept.add((PageInfo) sampled.build());
                                    if (hasSampledId) {
                                        stats = stats.withValues(null, rateValue, null);
                                    }
                                    statsByName.put(sampled.getLabel(), stats.withLastTimestamp(sampled.getTimestamp(), day));
                                } else {
                                    // A dropped page is still compared with the day of the last
                                    // kept page, read from stats.minValue or, when that is null,
                                    // from the page's duration field under the same offset.
                                    Long lastDay = stats.minValue;
                                    long previousDay;
                                    if (lastDay != null) {
                                        previousDay = lastDay;
                                    } else {
                                        previousDay = getAppService().〇〇00(((PageInfo) sampled.instance).getDuration(), offset);
                                    }
                                    // The first event of a new day is always kept.
                                    if (previousDay != day) {
                                        checkInitialized(payloadHelper);
                                        EventUtils.putParam(sampled, KeyStrings.decode("", ""), 1L);
                                        checkInitialized(payloadHelper);
                                        Long rateValue = (long) sampleRate;
                                        EventUtils.putParam(sampled, KeyStrings.decode("", ""), rateValue);
                                        kept.add((PageInfo) sampled.build());
                                        MeasurementStats updated = hasSampledId
                                                ? stats.withValues(null, rateValue, Boolean.TRUE) : stats;
                                        statsByName.put(sampled.getLabel(),
                                                updated.withLastTimestamp(sampled.getTimestamp(), day));
                                    } else if (hasSampledId) {
                                        statsByName.put(sampled.getLabel(), stats.withValues(sampledId, null, null));
                                    }
                                }
                                bundle.setPages(e, sampled);
                            } else {
                                // Rate 1 keeps the page; stored rate state is cleared when the
                                // page has a sampled id and any of the three stats values is set.
                                kept.add((PageInfo) sampled.build());
                                if (hasSampledId && (stats.maxValue != null || stats.avgValue != null
                                        || stats.enabled != null)) {
                                    MeasurementStats cleared = stats.withValues(null, null, null);
                                    statsByName.put(sampled.getLabel(), cleared);
                                }
                                bundle.setPages(e, sampled);
                            }
                        }
                    }
                    // Pages are replaced only when sampling dropped at least one, leaving the list
                    // untouched otherwise.
                    if (kept.size() < bundle.getPagesCount()) {
                        bundle.clearPages();
                        bundle.addAllPages(kept);
                    }
                    // Every cached entry is written, including entries that were only read to look
                    // up values.
                    Iterator entries = statsByName.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        EventStore2 statsStore = eventStore;
                        checkInitialized(statsStore);
                        statsStore.insertRecord((MeasurementStats) entry.getValue());
                    }
                }

                String bundleAppId = batch.metadata.getName();
                EventStore2 infoStore = eventStore;
                checkInitialized(infoStore);
                // Without metadata the bundle gets no bookkeeping and only a log line is written;
                // with metadata and at least one page the previous window, bundle index and token
                // are copied over.
                AppMetadata appInfo = infoStore.queryAppMetadata(bundleAppId);
                if (appInfo == null) {
                    getLogger().O〇o8ooOo〇()
                            .〇o0〇o0(KeyStrings.decode("", ""),
                                    u3007O8_2.OoO08o(batch.metadata.getName()));
                } else if (bundle.getPagesCount() > 0) {
                    // The previous end falls back to the previous start when the stored end is 0.
                    // Example: stored start 500 and end 0 give end 500; start 500 and end 900 give
                    // 900; both 0 clear both fields.
                    long previousStart = appInfo.getLastBundleStartTimestamp();
                    if (previousStart != 0L) {
                        bundle.setPreviousBundleStart(previousStart);
                    } else {
                        bundle.clearPreviousBundleStart();
                    }
                    long previousEnd = appInfo.getLastBundleEndTimestamp();
                    if (previousEnd != 0L) {
                        previousStart = previousEnd;
                    }
                    if (previousStart != 0L) {
                        bundle.setPreviousBundleEnd(previousStart);
                    } else {
                        bundle.clearPreviousBundleEnd();
                    }
                    // The bundle index is incremented before being copied, and this bundle's
                    // window becomes the stored previous window for the next bundle.
                    appInfo.incrementBundleIndex();
                    bundle.setBundleIndex((int) appInfo.getBundleIndex());
                    appInfo.setLastBundleStartTimestamp(bundle.instance.getStartTime());
                    appInfo.setLastBundleEndTimestamp(bundle.instance.getEndTime());
                    String instanceToken = appInfo.getInstanceToken();
                    if (instanceToken != null) {
                        bundle.setInstanceToken(instanceToken);
                    } else {
                        bundle.clearInstanceToken();
                    }
                    EventStore2 infoWriter = eventStore;
                    checkInitialized(infoWriter);
                    infoWriter.saveAppRecord(appInfo);
                }

                // Only a bundle with pages is stored; an empty one leaves no row, while the source
                // events are still deleted below.
                if (bundle.getPagesCount() > 0) {
                    Objects.requireNonNull(measurementService);
                    ConfigStore versionStore = configStore;
                    checkInitialized(versionStore);
                    ContainerMessage config = versionStore.getConfig(batch.metadata.getName());
                    // The config version comes from the stored config's update time, or is -1 when
                    // the metadata has no URL; otherwise it stays unset and a log line is written.
                    if (config != null && config.hasUpdatedAt()) {
                        bundle.setConfigVersion(config.getUpdatedAt());
                    } else if (TextUtils.isEmpty(batch.metadata.getUrl())) {
                        bundle.setConfigVersion(-1L);
                    } else {
                        getLogger().〇oO00O()
                                .〇o0〇o0(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(batch.metadata.getName()));
                    }

                    EventStore2 db = eventStore;
                    checkInitialized(db);
                    SessionConfig message = (SessionConfig) bundle.build();
                    db.checkOnWorkerThread();
                    db.ensureInitialized();
                    Preconditions.checkNotNull(message);
                    Preconditions.checkNotEmpty(message.getName());
                    Preconditions.checkState(message.hasEndTime());
                    db.ensureWritable();
                    long now = db.runtime.〇o0〇o0().〇Ooo();
                    long uploadTimestamp = message.getEndTime();
                    Objects.requireNonNull(db.runtime);
                    // An end time further than the configured span from now, in either direction,
                    // is only logged and the bundle is stored anyway. Example with span S: an end
                    // in [now - S, now + S] logs nothing.
                    if (uploadTimestamp >= now - AppConfig.getDefaultLongFlagA()) {
                        long laterTimestamp = message.getEndTime();
                        Objects.requireNonNull(db.runtime);
                        if (laterTimestamp > AppConfig.getDefaultLongFlagA() + now) {
                            db.runtime.O〇〇〇o().〇oO00O()
                                    .Oo0(KeyStrings.decode("", ""),
                                            u3007O8_2.OoO08o(message.getName()),
                                            now, message.getEndTime());
                        }
                    } else {
                        db.runtime.O〇〇〇o().〇oO00O()
                                .Oo0(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(message.getName()),
                                        now, message.getEndTime());
                    }
                    // The serialized bundle is gzip-compressed before insertion; compression and
                    // insert failures are logged and not rethrown.
                    byte[] raw = message.toByteArray();
                    try {
                        EventUtils compressor = db.owner.payloadHelper;
                        checkInitialized(compressor);
                        byte[] compressed = compressor.gzip(raw);
                        db.runtime.O〇〇〇o().〇O8O00oo〇()
                                .〇o0〇o0(KeyStrings.decode("", ""), compressed.length);
                        ContentValues values = new ContentValues();
                        values.put(KeyStrings.decode("", ""), message.getName());
                        values.put(KeyStrings.decode("", ""), Long.valueOf(message.getEndTime()));
                        values.put(KeyStrings.decode("", ""), compressed);
                        // realtimeFlag from the marker handling above is stored with the row; the
                        // retry count is added only when the message has one.
                        values.put(KeyStrings.decode("", ""), Integer.valueOf(realtimeFlag));
                        if (message.hasRetryCount()) {
                            values.put(KeyStrings.decode("", ""), Integer.valueOf(message.getRetryCount()));
                        }
                        try {
                            if (db.getWritableDb().insert(KeyStrings.decode("", ""), null, values) == -1L) {
                                db.runtime.O〇〇〇o().O〇o8ooOo〇()
                                        .〇o0〇o0(KeyStrings.decode("", ""),
                                                u3007O8_2.OoO08o(message.getName()));
                            }
                        } catch (SQLiteException ex) {
                            db.runtime.O〇〇〇o().O〇o8ooOo〇()
                                    .〇oO(KeyStrings.decode("", ""),
                                            u3007O8_2.OoO08o(message.getName()), ex);
                        }
                    } catch (IOException ex) {
                        db.runtime.O〇〇〇o().O〇o8ooOo〇()
                                .〇oO(KeyStrings.decode("", ""),
                                        u3007O8_2.OoO08o(message.getName()), ex);
                    }
                }

                EventStore2 cleaner = eventStore;
                checkInitialized(cleaner);
                // Deletes exactly the rows the batch was read from, listing their ids between the
                // prefix and suffix strings with a separator between ids; a deleted count that
                // differs from the id count is logged.
                List rowIds = batch.eventIds;
                Preconditions.checkNotNull(rowIds);
                cleaner.checkOnWorkerThread();
                cleaner.ensureInitialized();
                StringBuilder builder = new StringBuilder(KeyStrings.decode("", ""));
                for (int r = 0; r < rowIds.size(); r++) {
                    if (r != 0) {
                        builder.append(KeyStrings.decode("", ""));
                    }
                    builder.append(((Long) rowIds.get(r)).longValue());
                }
                StringBuilder whereClause = builder.append(KeyStrings.decode("", ""));
                int deleted = cleaner.getWritableDb()
                        .delete(KeyStrings.decode("", ""), whereClause.toString(), null);
                if (deleted != rowIds.size()) {
                    cleaner.runtime.O〇〇〇o().O〇o8ooOo〇()
                            .〇oO(KeyStrings.decode("", ""), deleted, rowIds.size());
                }
                EventStore2 sqlStore = eventStore;
                checkInitialized(sqlStore);
                // A statement bound to the app id twice runs last; SQLite errors are logged
                // without aborting the transaction.
                SQLiteDatabase database = sqlStore.getWritableDb();
                try {
                    String[] args = {bundleAppId, bundleAppId};
                    database.execSQL(KeyStrings.decode("", ""), args);
                } catch (SQLiteException ex) {
                    sqlStore.runtime.O〇〇〇o().O〇o8ooOo〇()
                            .〇oO(KeyStrings.decode("", ""), u3007O8_2.OoO08o(bundleAppId), ex);
                }
                EventStore2 done = eventStore;
                checkInitialized(done);
                done.setTransactionSuccessful();
                return true;
            } finally {
                EventStore2 closing = eventStore;
                checkInitialized(closing);
                closing.endTransaction();
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * App id that lastPropertyRecord belongs to.
     */
    public String appId;

    /**
     * Set by fetchConfig once the request is posted and cleared by onConfigFetched; while it is
     * set, runPendingTasks waits.
     */
    public boolean inProgress;

    /**
     * Returns null when consent for the checked kind is missing; otherwise 16 bytes from the app
     * service's SecureRandom are read as a BigInteger with signum 1, so the formatted value is
     * never negative.
     */
    public final String generateRandomId(ConsentSettings consent) {
        if (!consent.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) {
            return null;
        }
        byte[] bytes = new byte[16];
        getAppService().o8o0().nextBytes(bytes);
        return String.format(Locale.US, XorCodec.decode("", ""), new BigInteger(1, bytes));
    }

    /**
     * Executor of appService; checkNotNull throws when appService is missing.
     */
    @Override
    public final TaskExecutor getTaskExecutor() {
        return Preconditions.checkNotNull(appService).O8〇oO8〇88();
    }

    /**
     * Handles a config fetch result inside a transaction: a failure (anything but a clean 200, 204
     * or 304, and not 404) stamps failure times and schedules; otherwise the config is stored or
     * kept, the success time saved and an upload run now or scheduled. The outer finally clears
     * inProgress, which fetchConfig set, and runs pending tasks even when an exception escapes.
     */
    public final void onConfigFetched(
            String appId, int statusCode, Throwable throwable, byte[] body, Map headers) {
        getTaskExecutor().checkOnWorkerThread();
        checkInitialized();
        Preconditions.checkNotEmpty(appId);
        try {
            // A null body counts as empty so its length can be logged and stored.
            if (body == null) {
                body = new byte[0];
            }
            getLogger().Oo.logArg(XorCodec.decode("", ""), Integer.valueOf(body.length));
            requireInitialized(database);
            database.beginTransaction();
            try {
                requireInitialized(database);
                AppMetadata appMetadata = database.queryAppMetadata(appId);
                // 200, 204 and 304 only count as success when no error came with them.
                final boolean isUpdate;
                switch (statusCode) {
                    case 200:
                    case 204:
                    case 304:
                        isUpdate = throwable == null;
                        break;
                    default:
                        isUpdate = false;
                        break;
                }
                // Unknown app: only logged, and the transaction still commits.
                if (appMetadata == null) {
                    getLogger().〇〇.logArg(XorCodec.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId));
                } else if (!isUpdate && statusCode != 404) {
                    appMetadata.setFailureTime(getConfig().currentTimeMillis());
                    requireInitialized(database);
                    database.saveAppRecord(appMetadata);
                    getLogger().Oo.logArgs(XorCodec.decode("", ""), statusCode, throwable);
                    requireInitialized(sessionTracker);
                    sessionTracker.checkOnWorkerThread();
                    // Putting null for the app drops its cached config entry.
                    sessionTracker.configs.put(appId, null);
                    backoffStats.failureTime.setCachedValue(getConfig().currentTimeMillis());
                    // 503 and 429 also stamp busyTime, which scheduleUpload uses to hold uploads
                    // back for a configured interval after it.
                    if (statusCode == 503 || statusCode == 429) {
                        backoffStats.busyTime.setCachedValue(getConfig().currentTimeMillis());
                    }
                    scheduleUpload();
                } else {
                    // Only the first value of each header list is used; the second header is read
                    // only when its flag is on.
                    List headerValues = headers == null ? null : (List) headers.get(XorCodec.decode("", ""));
                    final String headerValue = headerValues == null || headerValues.isEmpty() ? null : (String) headerValues.get(0);
                    final String extraHeaderValue;
                    FlagsHolder.isReady();
                    if (getSettings().isEnabled(null, CacheConfigs.READ_SECOND_HEADER)) {
                        List extraHeaderValues = headers == null ? null : (List) headers.get(XorCodec.decode("", ""));
                        extraHeaderValue = extraHeaderValues == null || extraHeaderValues.isEmpty() ? null : (String) extraHeaderValues.get(0);
                    } else {
                        extraHeaderValue = null;
                    }
                    // 404 and 304 keep the current config, and an empty entry is stored only when
                    // none exists yet; other statuses store the body with both header values.
                    if (statusCode != 404 && statusCode != 304) {
                        requireInitialized(sessionTracker);
                        sessionTracker.storeConfig(appId, body, headerValue, extraHeaderValue);
                    } else {
                        requireInitialized(sessionTracker);
                        if (sessionTracker.getConfig(appId) == null) {
                            requireInitialized(sessionTracker);
                            sessionTracker.storeConfig(appId, null, null, null);
                        }
                    }
                    appMetadata.setSuccessTime(getConfig().currentTimeMillis());
                    requireInitialized(database);
                    database.saveAppRecord(appMetadata);
                    if (statusCode == 404) {
                        getLogger().OO〇8.logArg(XorCodec.decode("", ""), appId);
                    } else {
                        getLogger().Oo.logArgs(XorCodec.decode("", ""), statusCode, Integer.valueOf(body.length));
                    }
                    requireInitialized(connectivity);
                    // With network and stored data the upload starts right away, still inside this
                    // transaction; otherwise scheduleUpload picks a time.
                    if (connectivity.isNetworkAvailable() && hasStoredData()) {
                        uploadEvents();
                    } else {
                        scheduleUpload();
                    }
                }
                requireInitialized(database);
                database.setTransactionSuccessful();
            } finally {
                requireInitialized(database);
                database.endTransaction();
            }
        } finally {
            inProgress = false;
            runPendingTasks();
        }
    }

    /**
     * Deletes one user attribute for the app inside a transaction; requests without ids are
     * ignored, and disabled ones only refresh metadata.
     */
    public final void removeUserAttribute(ValueParcel event, UploadRequest uploadRequest) {
        getTaskExecutor().checkOnWorkerThread();
        checkInitialized();
        if (!hasAppIdentifier(uploadRequest)) return;
        if (!uploadRequest.enabled) {
            updateAppMetadata(uploadRequest);
            return;
        }
        // For this name with a collection value present, nothing is deleted; recordEvent stores
        // the value as 1 or 0 instead.
        if (XorCodec.decode("", "").equals(event.name) && uploadRequest.collectionEnabled != null) {
            getLogger().O〇80Oo0O.log(XorCodec.decode("", ""));
            recordEvent(new ValueParcel(XorCodec.decode("", ""), getConfig().currentTimeMillis(), (long) (true == uploadRequest.collectionEnabled ? 1 : 0), XorCodec.decode("", "")), uploadRequest);
            return;
        }
        getLogger().O〇80Oo0O.logArg(XorCodec.decode("", ""), appService.O〇80Oo0O.Oo0(event.name));
        requireInitialized(database);
        database.beginTransaction();
        try {
            updateAppMetadata(uploadRequest);
            String appId = uploadRequest.appId;
            DeferredProvider.triggerEvaluation();
            // With both flags on, this attribute name also removes a linked attribute row first.
            if (appService.〇O.isEnabled((String) null, CacheConfigs.ID_RESET_CHECKS) && appService.〇O.isEnabled((String) null, CacheConfigs.DELETE_LINKED_ATTRIBUTE) && XorCodec.decode("", "").equals(event.name)) {
                requireInitialized(database);
                database.deleteRows2(Preconditions.checkNotNull(appId), XorCodec.decode("", ""));
            }
            requireInitialized(database);
            database.deleteRows2(Preconditions.checkNotNull(appId), event.name);
            requireInitialized(database);
            database.setTransactionSuccessful();
            getLogger().O〇80Oo0O.logArg(XorCodec.decode("", ""), appService.O〇80Oo0O.Oo0(event.name));
        } finally {
            requireInitialized(database);
            database.endTransaction();
        }
    }

    /**
     * Throws IllegalStateException until connected is true; most entry points call it first.
     */
    public final void checkInitialized() {
        if (!connected) throw new IllegalStateException(XorCodec.decode("", ""));
    }

    /**
     * Static alias of requireInitialized used throughout uploadEventBatch.
     */
    public static final GuardedTask checkInitialized(GuardedTask service) {
        return requireInitialized(service);
    }

    /**
     * Loads the app's metadata or creates it, refreshes its ids under the effective consent,
     * copies the request's fields, and saves only when appMetadata.dirty is set; the object is
     * returned either way.
     */
    public final AppMetadata updateAppMetadata(UploadRequest uploadRequest) {
        getTaskExecutor().checkOnWorkerThread();
        checkInitialized();
        Preconditions.checkNotNull(uploadRequest);
        Preconditions.checkNotEmpty(uploadRequest.appId);
        FlagsHolder.isReady();
        // With the flag on and entries present, an UploadBackoff for those entries replaces any
        // earlier value stored for the app.
        if (getSettings().isEnabled(uploadRequest.appId, CacheConfigs.STORE_ENTRIES) && !uploadRequest.entries.isEmpty()) {
            backoffs.put(uploadRequest.appId, new UploadBackoff(this, uploadRequest.entries, null));
        }
        requireInitialized(database);
        AppMetadata appMetadata = database.queryAppMetadata(uploadRequest.appId);
        // Effective consent: the stored settings for the app combined with the policy string the
        // request carries.
        final ConsentSettings consentSettings = getConsentSettings(uploadRequest.appId).combineWith(ConsentSettings.fromPolicyString(uploadRequest.consentValue));
        final String id = consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇) ? backoffStats.getStoredId(uploadRequest.appId) : "";
        // A new record gets a random id and the stored id only for the consent kinds that allow
        // each.
        if (appMetadata == null) {
            appMetadata = new AppMetadata(appService, uploadRequest.appId);
            if (consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) appMetadata.setRandomId(generateRandomId(consentSettings));
            if (consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇)) appMetadata.setStoredId(id);
        } else if (consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇) && id != null) {
            appMetadata.service.O8〇oO8〇88().checkOnWorkerThread();
            // When the stored id changed, the random id is regenerated (with both check flags on,
            // only when the stored-id pair's first value differs from one fixed string), and with
            // the reset flag an attribute is inserted when one attribute exists and another does
            // not.
            if (!id.equals(appMetadata.storedId)) {
                appMetadata.setStoredId(id);
                DeferredProvider.triggerEvaluation();
                if (getSettings().isEnabled((String) null, CacheConfigs.ID_RESET_CHECKS) && getSettings().isEnabled((String) null, CacheConfigs.CHECK_STORED_STATE)) {
                    if (!XorCodec.decode("", "").equals(backoffStats.getStoredIdPair(uploadRequest.appId, consentSettings).first)) {
                        appMetadata.setRandomId(generateRandomId(consentSettings));
                    }
                } else {
                    appMetadata.setRandomId(generateRandomId(consentSettings));
                }
                DeferredProvider.triggerEvaluation();
                if (getSettings().isEnabled((String) null, CacheConfigs.ID_RESET_CHECKS) && !XorCodec.decode("", "").equals(backoffStats.getStoredIdPair(uploadRequest.appId, consentSettings).first)) {
                    requireInitialized(database);
                    if (database.loadUserAttribute(uploadRequest.appId, XorCodec.decode("", "")) != null) {
                        requireInitialized(database);
                        if (database.loadUserAttribute(uploadRequest.appId, XorCodec.decode("", "")) == null) {
                            CacheItem cacheItem = new CacheItem(uploadRequest.appId, XorCodec.decode("", ""), XorCodec.decode("", ""), getConfig().currentTimeMillis(), 1L);
                            requireInitialized(database);
                            database.insertUserAttribute(cacheItem);
                        }
                    }
                }
            } else if (TextUtils.isEmpty(appMetadata.getRandomId()) && consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) {
                appMetadata.setRandomId(generateRandomId(consentSettings));
            }
        } else if (TextUtils.isEmpty(appMetadata.getRandomId()) && consentSettings.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) {
            appMetadata.setRandomId(generateRandomId(consentSettings));
        }
        // Fields guarded by an emptiness or zero test keep their stored value when the request
        // leaves them blank; the others are always overwritten. Example: timestamp 0 keeps the
        // stored timestamp, while a null appVersion replaces the stored one.
        appMetadata.setPrimaryId(uploadRequest.primaryId);
        appMetadata.setSecondaryId(uploadRequest.secondaryId);
        if (!TextUtils.isEmpty(uploadRequest.optionalId)) appMetadata.setOptionalId(uploadRequest.optionalId);
        if (uploadRequest.timestamp != 0) appMetadata.setTimestamp(uploadRequest.timestamp);
        if (!TextUtils.isEmpty(uploadRequest.label)) appMetadata.setLabel(uploadRequest.label);
        appMetadata.setAppVersion(uploadRequest.appVersion);
        final String origin = uploadRequest.origin;
        if (origin != null) appMetadata.setOrigin(origin);
        appMetadata.setRevision(uploadRequest.revision);
        appMetadata.setEnabled(uploadRequest.enabled);
        if (!TextUtils.isEmpty(uploadRequest.tag))
            appMetadata.setTag(uploadRequest.tag);
        if (!getSettings().isEnabled((String) null, CacheConfigs.SKIP_LEGACY_VALUE)) {
            appMetadata.setLegacyValue(uploadRequest.legacyValue);
        }
        appMetadata.setSettingValue(uploadRequest.settingValue);
        Boolean analyticsCollectionEnabled = uploadRequest.collectionEnabled;
        appMetadata.service.O8〇oO8〇88().checkOnWorkerThread();
        Boolean previousValue = appMetadata.collectionEnabled;
        // Marks the metadata dirty when the collection flag changed.
        appMetadata.dirty |= !(previousValue == null ? analyticsCollectionEnabled == null : previousValue.equals(analyticsCollectionEnabled));
        // Example for the comparison above: stored null and request FALSE set dirty; stored TRUE
        // and request TRUE leave the flag as it was.
        appMetadata.collectionEnabled = analyticsCollectionEnabled;
        appMetadata.setExtraValue(uploadRequest.extraValue);
        DefaultProvider.isAvailable();
        if (getSettings().isEnabled((String) null, CacheConfigs.COPY_ADDITIONAL_VALUE)) {
            appMetadata.setAdditionalValue(uploadRequest.additionalValue);
        }
        SecondaryProvider.isAvailable();
        // With the copy flag the list value is copied; otherwise a second flag clears it to null;
        // with neither, the stored list stays.
        if (getSettings().isEnabled((String) null, CacheConfigs.COPY_LIST_VALUE)) {
            appMetadata.setListValue(uploadRequest.listValue);
        } else {
            SecondaryProvider.isAvailable();
            if (getSettings().isEnabled((String) null, CacheConfigs.CLEAR_LIST_VALUE)) {
                appMetadata.setListValue(null);
            }
        }
        appMetadata.service.O8〇oO8〇88().checkOnWorkerThread();
        // Nothing is written unless something marked the record dirty.
        if (appMetadata.dirty) {
            requireInitialized(database);
            database.saveAppRecord(appMetadata);
        }
        return appMetadata;
    }
  /**
   * Same EventUtils as payloadHelper; scheduleUpload calls isExpired on it and handleUploadRequest
   * calls isUploadNeeded.
   */
  public final EventUtils eventUtils;
  public AudienceFilterEvaluator audienceFilterEvaluator;
  /**
   * Alarm scheduler that scheduleUpload resets and arms; it has to be set and started before
   * scheduleUpload runs.
   */
  public AlarmScheduler scheduler;
  /**
   * Created by the constructor and returned by requireConnection.
   */
  public ConnectivityReceiver connectivityReceiver;
  /**
   * Same object as backoffStats and owner; scheduleUpload reads its cached times and
   * getInstallDays its install offset.
   */
  public AppOwner appOwner;

  /**
   * Decides when the next upload should run and arms the matching trigger. During the hour after
   * lastAttemptMillis it only cancels; without stored data or when the service check fails it
   * unregisters and resets; with a next time but no network it registers the connectivity
   * receiver; otherwise it computes a delay and arms the retry handler plus a job (API 24 and up)
   * or an inexact repeating alarm.
   */
  public final void scheduleUpload() {
    long backoffBase;
    getTaskExecutor().assertOnPriorityThread();
    checkInitialized();
    // Wait out one hour from the last attempt before scheduling again.
    if (this.lastAttemptMillis > 0) {
      // abs keeps a backwards clock step from looking like a long wait. Example: mark 10,000,000
      // and now 10,600,000 leave 3,000,000 ms, so the receiver is unregistered, the scheduler
      // reset and nothing armed.
      long nextAttemptMillis = 3600000L - Math.abs(getConfig().elapsedRealtime() - this.lastAttemptMillis);
      if (nextAttemptMillis > 0) {
        getLogger().Oo.log(Strings.KeyStrings.decode("", ""), nextAttemptMillis);
        requireConnection().unregister();
        AlarmScheduler alarmScheduler = this.scheduler;
        requireInitialized(alarmScheduler);
        alarmScheduler.reset();
        return;
      }
      // Past the hour the mark is cleared so later calls skip this check.
      this.lastAttemptMillis = 0L;
    }
    // Needs the app service check and stored data; otherwise control falls to the end, which
    // unregisters and resets.
    if (this.appService.〇o〇0O〇0O() && hasStoredData()) {
      long currentTimeMillis = getConfig().currentTimeMillis();
      getSettings();
      // The configured delay added to the latest stored timestamp, never below 0.
      long max = Math.max(0L, ((Long) CacheConfigs.fifteenSecondConfig.get(null)).longValue());
      EventStore2 eventStore = this.eventStore;
      requireInitialized(eventStore);
      // Two stored counts choose the base delay: with either non-zero the provider string picks
      // between two configs, and with both zero a third config is used.
      boolean peekStale = 0
          != eventStore.queryForLong(Strings.KeyStrings.decode("", ""), null);

      EventStore2 secondStore;
      if (!peekStale) {
        secondStore = this.eventStore;
        requireInitialized(secondStore);
        peekStale = 0
            != secondStore.queryForLong(Strings.KeyStrings.decode("", ""), null);
      }
      if (peekStale) {
        AppConfig appConfig = getSettings();
        Objects.requireNonNull(appConfig);
        String readString =
            appConfig.invokeProviderMethod(Strings.KeyStrings.decode("", ""), "");
        if (TextUtils.isEmpty(readString)
            || Strings.KeyStrings.decode("", "").equals(readString)) {
          getSettings();
          backoffBase = Math.max(0L, ((Long) CacheConfigs.tenSecondConfigB.get(null)).longValue());
        } else {
          getSettings();
          backoffBase = Math.max(0L, ((Long) CacheConfigs.oneSecondConfig.get(null)).longValue());
        }
      } else {
        getSettings();
        backoffBase = Math.max(0L, ((Long) CacheConfigs.hourConfigB.get(null)).longValue());
      }
      // Last success and last failure times, and the later of two stored timestamps.
      long initialTerm = this.appOwner.lastSuccessMillis.getCachedValue();
      long backoffTarget = this.appOwner.failureTime.getCachedValue();
      EventStore2 minStore = this.eventStore;
      requireInitialized(minStore);
      long minTs = minStore.queryLongOrDefault(Strings.KeyStrings.decode("", ""), null, 0L);
      EventStore2 maxStore = this.eventStore;
      requireInitialized(maxStore);
      long maxTs = maxStore.queryLongOrDefault(Strings.KeyStrings.decode("", ""), null, 0L);
      long latestTs = Math.max(minTs, maxTs);
      long nextUploadTime = 0L;
      if (latestTs != 0) {
        // now - |x - now| maps any time to one at or before now, so a future stamp left by a clock
        // change behaves as past. Example: now 1000 and x 1200 give 800; x 700 stays 700.
        long now = currentTimeMillis - Math.abs(latestTs - currentTimeMillis);
        long nowInitial = currentTimeMillis - Math.abs(initialTerm - currentTimeMillis);
        long backoffCurrent = currentTimeMillis - Math.abs(backoffTarget - currentTimeMillis);
        long backoffCap = Math.max(nowInitial, backoffCurrent);
        // The default next time is latest + delay; with either count non-zero and a success or
        // failure on record it becomes the earlier of latest and that time plus the base, and when
        // isExpired(backoffCap, backoffBase) is false, backoffCap plus the base wins.
        long t = max + now;
        boolean hasStoredData = peekStale;
        if (hasStoredData && backoffCap > 0) {
          t = Math.min(now, backoffCap) + backoffBase;
        }
        EventUtils eventUtils = this.eventUtils;
        requireInitialized(eventUtils);
        if (!eventUtils.isExpired(backoffCap, backoffBase)) {
          t = backoffCap + backoffBase;
        }
        // No failure, or a failure before the latest stored event, takes t directly; otherwise
        // intervals are added until past the failure. Example: t 1000, interval 100, failure 1250
        // step to 1100 then 1300, which is used; when the step limit (at most 20) runs out first,
        // 0 means nothing is scheduled.
        if (backoffCurrent == 0 || backoffCurrent < now) {
          backoffBase = t;
        } else {
          // Add doubling intervals until past backoffCurrent; after the configured number of steps, give up.
          int i = 0;
          while (true) {
            getSettings();
            int maxRetries = Math.min(20,
                Math.max(0, ((Integer) CacheConfigs.sixConfig.get(null)).intValue()));
            if (i >= maxRetries) {
              backoffBase = 0L;
              break;
            }
            getSettings();
            long retryInterval = Math.max(0L, ((Long) CacheConfigs.halfHourConfig.get(null)).longValue());
            t += retryInterval * (1L << i);
            if (t > backoffCurrent) {
              backoffBase = t;
              break;
            }
            i++;
          }
        }
        nextUploadTime = backoffBase;
      }
      // A zero next time ends in the unregister-and-reset path at the bottom.
      if (nextUploadTime != 0) {
        NetworkChecker networkChecker = this.connectivity;
        requireInitialized(networkChecker);
        if (networkChecker.isNetworkAvailable()) {
          // After a 503 or 429, while isExpired(busy, interval) is false the time is pushed to at
          // least the busy time plus the configured interval.
          long backoffStart = this.appOwner.busyTime.getCachedValue();
          getSettings();
          long backoffInterval = Math.max(0L, ((Long) CacheConfigs.halfDayConfig.get(null)).longValue());
          EventUtils eventUtils = this.eventUtils;
          requireInitialized(eventUtils);
          long scheduledTime =
              !eventUtils.isExpired(backoffStart, backoffInterval)
                  ? Math.max(nextUploadTime, backoffStart + backoffInterval) : nextUploadTime;
          requireConnection().unregister();
          // A due time already past becomes a short configured delay, and lastSuccessMillis is set
          // to now.
          long delayMillis = scheduledTime - getConfig().currentTimeMillis();
          if (delayMillis <= 0) {
            getSettings();
            delayMillis = Math.max(0L, ((Long) CacheConfigs.halfSecondConfig.get(null)).longValue());
            this.appOwner.lastSuccessMillis.setCachedValue(getConfig().currentTimeMillis());
          }
          getLogger().Oo.log(Strings.KeyStrings.decode("", ""), delayMillis);
          AlarmScheduler alarmScheduler = this.scheduler;
          requireInitialized(alarmScheduler);
          // Any earlier arming is cancelled before the new one; the two context checks only log.
          alarmScheduler.reset();
          Objects.requireNonNull(alarmScheduler.service);
          Context context = alarmScheduler.serviceContext.O8〇oO8〇88;
          if (!com.google.android.gms.measurement.internal.u3007O_2.O〇80808(context)) {
            alarmScheduler.service.O〇〇〇o().O〇80Oo0O.log(Strings.KeyStrings.decode("", ""));
          }
          if (!com.google.android.gms.measurement.internal.u3007O_2.O8O〇(context)) {
            alarmScheduler.service.O〇〇〇o().O〇80Oo0O.log(Strings.KeyStrings.decode("", ""));
          }
          alarmScheduler.reset();
          alarmScheduler
              .service
              .O〇〇〇o()
              .Oo
              .log(Strings.KeyStrings.decode("", ""), delayMillis);
          long triggerAtMillis =
              alarmScheduler.serviceContext.Oo.elapsedRealtime() + delayMillis;
          int armRetry = 0;
          Objects.requireNonNull(alarmScheduler.service);
          // The retry handler is armed only for delays under the configured limit and only when it
          // holds no scheduled time yet.
          if (delayMillis
              < Math.max(0L, ((Long) CacheConfigs.minuteConfig.get(null)).longValue())) {
            int retryPending = alarmScheduler.getRetryHandler().scheduledTime != 0 ? 1 : 0;
            int pending = retryPending;
            armRetry = pending == 0 ? 1 : 0;
          }
          int shouldArm = armRetry;
          if (shouldArm != 0) {
            alarmScheduler.getRetryHandler().schedule(delayMillis);
          }
          Objects.requireNonNull(alarmScheduler.service);
          // From API 24 a JobScheduler job with a minimum latency of the delay and a deadline of
          // twice the delay is used. Example: 30,000 ms lets it run between 30 and 60 seconds
          // later.
          if (Build.VERSION.SDK_INT >= 24) {
            Context appContext = alarmScheduler.serviceContext.O8〇oO8〇88;
            ComponentName name = new ComponentName(appContext, Strings.KeyStrings.decode("", ""));
            int jobId = alarmScheduler.getJobId();
            PersistableBundle bundle = new PersistableBundle();
            bundle.putString(Strings.KeyStrings.decode("", ""), Strings.KeyStrings.decode("", ""));
            JobInfo info = new JobInfo.Builder(jobId, name).setMinimumLatency(delayMillis)
                .setOverrideDeadline(delayMillis + delayMillis).setExtras(bundle).build();
            Strings.KeyStrings.decode("", "");
            Strings.KeyStrings.decode("", "");
            Method scheduleMethod = JobSchedulerReflection.enqueueWorkMethod;
            JobScheduler systemService =
                (JobScheduler) appContext.getSystemService(Strings.KeyStrings.decode("", ""));
            Objects.requireNonNull(systemService);
            // Schedule through reflection when the method exists and the permission is granted.
            if (JobSchedulerReflection.enqueueWorkMethod != null
                && appContext.checkSelfPermission(Strings.KeyStrings.decode("", "")) == 0) {
              Method userMethod = JobSchedulerReflection.userIdMethod;
              int userId;
              // The user id comes from a reflective static call; a null result or a failed call
              // gives 0.
              if (userMethod != null) {
                try {
                  Integer integer = (Integer) userMethod.invoke(UserHandle.class);
                  if (integer != null) {
                    userId = integer;
                  } else {
                    userId = 0;
                  }
                } catch (IllegalAccessException | InvocationTargetException e) {
                  if (Log.isLoggable(Strings.KeyStrings.decode("", ""), 6)) {
                    Log.e(Strings.KeyStrings.decode("", ""), Strings.KeyStrings.decode("", ""), e);
                  }
                  userId = 0;
                }
              } else {
                userId = 0;
              }
              Method invokedMethod = JobSchedulerReflection.enqueueWorkMethod;
              String targetName = Strings.KeyStrings.decode("", "");
              String logTag = Strings.KeyStrings.decode("", "");
              if (invokedMethod != null) {
                try {
                  Integer integer = (Integer) invokedMethod.invoke(systemService, info, targetName, userId, logTag);
                  if (integer != null) {
                    integer.intValue();
                  }
                  return;
                } catch (IllegalAccessException | InvocationTargetException e) {
                  Log.e(logTag, Strings.KeyStrings.decode("", ""), e);
                }
              }
              systemService.schedule(info);
            } else {
              systemService.schedule(info);
            }
          } else {
            // Before API 24 an inexact repeating alarm of type 2 (ELAPSED_REALTIME_WAKEUP) fires
            // at elapsed realtime plus the delay, repeating at the larger of the configured
            // interval and the delay; nothing is set when alarmManager is null.
            AlarmManager manager = alarmScheduler.alarmManager;
            if (manager != null) {
              Objects.requireNonNull(alarmScheduler.service);
              manager.setInexactRepeating(2, triggerAtMillis,
                  Math.max(((Long) CacheConfigs.repeatIntervalConfig.get(null)).longValue(), delayMillis),
                  alarmScheduler.createPendingIntent());
            }
          }
          return;
        }
        // No network: the receiver is registered once, records the current connectivity and marks
        // itself registered so a repeat call does not register it again; the scheduler is then
        // reset.
        getLogger().Oo.log(Strings.KeyStrings.decode("", ""));
        ConnectivityReceiver connectivityReceiver = requireConnection();
        connectivityReceiver.service.checkInitialized();
        connectivityReceiver.service.getTaskExecutor().assertOnPriorityThread();
        if (!connectivityReceiver.registered) {
          connectivityReceiver
              .service
              .appService
              .O8〇oO8〇88
              .registerReceiver(connectivityReceiver, new IntentFilter(
                  Strings.KeyStrings.decode("", "")));
          NetworkChecker receiverChecker = connectivityReceiver.service.connectivity;
          requireInitialized(receiverChecker);
          connectivityReceiver.connected = receiverChecker.isNetworkAvailable();
          connectivityReceiver
              .service
              .getLogger()
              .Oo
              .log(Strings.KeyStrings.decode("", ""), connectivityReceiver.connected);
          connectivityReceiver.registered = true;
        }
        AlarmScheduler alarmScheduler = this.scheduler;
        requireInitialized(alarmScheduler);
        alarmScheduler.reset();
        return;
      }
      getLogger().Oo.log(Strings.KeyStrings.decode("", ""));
      requireConnection().unregister();
      AlarmScheduler alarmScheduler = this.scheduler;
      requireInitialized(alarmScheduler);
      alarmScheduler.reset();
      return;
    }
    getLogger().Oo.log(Strings.KeyStrings.decode("", ""));
    requireConnection().unregister();
    AlarmScheduler alarmScheduler = this.scheduler;
    requireInitialized(alarmScheduler);
    alarmScheduler.reset();
  }

  /**
   * Day index of the current time shifted by a per-install random offset. Example: now 172,800,000
   * and offset 43,200,000 give 216,000,000 / 86,400,000 = 2 after integer division.
   */
  public final long getInstallDays() {
    long currentTimeMillis = getConfig().currentTimeMillis();
    AppOwner appOwner = this.appOwner;
    appOwner.load();
    appOwner.ensureLoaded();
    long offsetMillis = appOwner.installMillis.getCachedValue();
    if (offsetMillis == 0) {
      // nextInt(86400000) yields 0 to 86,399,999; adding 1 keeps the offset non-zero, so 0 always
      // means not drawn yet and the offset is drawn only once.
      offsetMillis = 1 + appOwner.service.appService.〇o08o().get().nextInt(86400000);
      appOwner.installMillis.setCachedValue(offsetMillis);
    }
    return (currentTimeMillis + offsetMillis) / 1000 / 60 / 60 / 24;
  }

    // Deletes a stored conditional property and, when it carries one, logs its clear event.
    public final void removeConditionalProperty(ConditionalPropertyParcel property, UploadRequest request) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotEmpty(property.name);
        Preconditions.checkNotNull(property.value);
        Preconditions.checkNotEmpty(property.value.name);
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        if (!hasAppIdentifier(request)) {
            return;
        }
        // Without the batch flag only the metadata is refreshed.
        if (request.batch) {
            requireInitialized(database);
            database.beginTransaction();
            try {
                updateAppMetadata(request);
                String appId = property.name;
                Preconditions.checkNotNull(appId);
                requireInitialized(database);
                ConditionalPropertyParcel existing = database.readConditionalProperty(appId, property.value.name);
                // An existing property is deleted; if it was active, the user attribute it set is
                // deleted too, and its clear event, when present, is parsed with the stored origin
                // and processed in the same transaction.
                if (existing != null) {
                    getLogger().O〇80Oo0O.〇oO(KeyStrings.getKey("", ""), property.name,
                            appService.O〇80Oo0O.Oo0(property.value.name));
                    requireInitialized(database);
                    database.deleteRows(appId, property.value.name);
                    if (existing.active) {
                        requireInitialized(database);
                        database.deleteRows2(appId, property.value.name);
                    }
                    EventParcel clearEvent = property.expiredParams;
                    if (clearEvent != null) {
                        ParcelableBundle params = clearEvent.params;
                        Bundle bundle = params != null ? params.bundle : null;
                        com.google.android.gms.measurement.internal.u3007O_2 utils = appService.〇o08o();
                        EventParcel source = property.expiredParams;
                        Preconditions.checkNotNull(source);
                        EventParcel event = utils.parseEvent(appId, source.name,
                                bundle, existing.origin, property.expiredParams.timestamp, true, true);
                        Preconditions.checkNotNull(event);
                        processEvent(event, request);
                    }
                } else {
                    getLogger().〇〇.〇oO(KeyStrings.getKey("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(property.name),
                            appService.O〇80Oo0O.Oo0(property.value.name));
                }
                requireInitialized(database);
                database.setTransactionSuccessful();
            } finally {
                requireInitialized(database);
                database.endTransaction();
            }
            return;
        }
        updateAppMetadata(request);
    }

    public final com.google.android.gms.measurement.internal.u3007O8_2 O〇〇〇o() {
        return getLogger();
    }

    public final com.google.android.gms.measurement.internal.u3007O_2 getSettings2() {
        return getAppService();
    }

    /**
     * Logger of appService; checkNotNull throws when appService is missing.
     */
    public final com.google.android.gms.measurement.internal.u3007O8_2 getLogger() {
        com.google.android.gms.measurement.internal.u3007oO_2 service = appService;
        Preconditions.checkNotNull(service);
        return service.O〇〇〇o();
    }

    /**
     * Stores the app id and record unless a null record arrives for a different app, so a clear
     * from another app does not erase the current record. Example: current app A, a call (B, null)
     * keeps A's record, (B, r) replaces it, (A, null) clears it.
     */
    public final void setSession(String id, PropertyRecord record) {
        getTaskExecutor().assertOnPriorityThread();
        String currentAppId = appId;
        if (currentAppId == null || currentAppId.equals(id) || record != null) {
            appId = id;
            lastPropertyRecord = record;
        }
    }

    /**
     * Merges the count of a first-label event into a second-label event when both carry the same
     * string in a given param: the second's count becomes the first's plus the second's own
     * positive count, and the first gets a param set to 1. Returns true when the strings match,
     * even if no count moved, and false when they differ or the second has none. Example: counts 3
     * and 2 give 5.
     */
    public final boolean mergeCounts(ListBuilder eventListBuilder, ListBuilder conditionalPropBuilder) {
        Preconditions.checkArgument(KeyStrings.getKey("", "").equals(eventListBuilder.getLabel()));
        requireInitialized(bundleHelper);
        ConfigRegistry eventProp =
                EventUtils.findByName((PageInfo) eventListBuilder.instance, KeyStrings.getKey("", ""));
        String eventPropValue = eventProp == null ? null : eventProp.getStringValue();
        requireInitialized(bundleHelper);
        ConfigRegistry conditionalProp =
                EventUtils.findByName((PageInfo) conditionalPropBuilder.instance, KeyStrings.getKey("", ""));
        String conditionalPropValue = conditionalProp == null ? null : conditionalProp.getStringValue();
        if (conditionalPropValue != null && conditionalPropValue.equals(eventPropValue)) {
            Preconditions.checkArgument(KeyStrings.getKey("", "").equals(eventListBuilder.getLabel()));
            requireInitialized(bundleHelper);
            ConfigRegistry eventVal =
                    EventUtils.findByName((PageInfo) eventListBuilder.instance, KeyStrings.getKey("", ""));
            // Nothing moves unless the first event's count is a positive long.
            if (eventVal != null && eventVal.hasLongValue() && eventVal.getLongValue() > 0) {
                long eventCount = eventVal.getLongValue();
                requireInitialized(bundleHelper);
                ConfigRegistry conditionalVal =
                        EventUtils.findByName((PageInfo) conditionalPropBuilder.instance, KeyStrings.getKey("", ""));
                long newCount = eventCount;
                if (conditionalVal != null && conditionalVal.getLongValue() > 0) {
                    long conditionalCount = conditionalVal.getLongValue();
                    newCount = eventCount + conditionalCount;
                }
                requireInitialized(bundleHelper);
                EventUtils.putParam(conditionalPropBuilder, KeyStrings.getKey("", ""), newCount);
                requireInitialized(bundleHelper);
                EventUtils.putParam(eventListBuilder, KeyStrings.getKey("", ""), 1L);
            }
            return true;
        } else {
            return false;
        }
    }

    // Removes every row stored for the request's app from the tracked tables.
    public final void deleteAppEvents(UploadRequest uploadRequest) {
        // In-flight row ids are copied into pendingBatches before the rows are deleted.
        if (cachedEvents != null) {
            pendingBatches = new ArrayList();
            pendingBatches.addAll(cachedEvents);
        }
        EventStore2 database = this.database;
        requireInitialized(database);
        String appId = uploadRequest.appId;
        Preconditions.checkNotNull(appId);
        Preconditions.checkNotEmpty(appId);
        database.checkStarted();
        database.checkStarted();
        try {
            SQLiteDatabase db = database.getWritableDb();
            String[] appIdArr = new String[]{appId};
            // Deletes the app's rows from ten tables and adds up the counts; only a non-zero total
            // is logged, and a SQLite error is logged without reaching the caller.
            int rowsDeleted = db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr)
                    + db.delete(KeyStrings.getKey("", ""),
                    KeyStrings.getKey("", ""), appIdArr);
            if (rowsDeleted > 0) {
                database.appEventStore.getLogger().Oo.〇oO(KeyStrings.getKey("", ""), appId, rowsDeleted);
            }
        } catch (SQLiteException error) {
            database.appEventStore.getLogger().Oo0.〇oO(KeyStrings.getKey("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), error);
        }
        // Batch requests are then handled as a fresh upload request.
        if (uploadRequest.batch) {
            handleUploadRequest(uploadRequest);
        }
    }
    public UpdateTracker stateTracker;
    /**
     * Set when uploadEvents posts a batch and cleared by onUploadComplete.
     */
    public boolean uploadInProgress;
    public final AnalyticsMessageListener consentRequired = new AnalyticsMessageListener(this, 1);
    /**
     * Same config store as configStore; uploadEvents reads per-app switches from it.
     */
    public final ConfigStore appThemeState;

    /**
     * Settings of appService; checkNotNull throws when appService is missing.
     */
    public final AppConfig getSettings() {
        com.google.android.gms.measurement.internal.u3007oO_2 measurementService = this.appService;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(measurementService);
        return measurementService.〇O;
    }

    /**
     * Sends the next group of queued bundles for one app: it first lets uploadEventBatch turn raw
     * events into bundles, then reads the oldest bundles of the first app that has any, strips
     * them by consent and flags, and posts them with a completion callback. When no app has
     * bundles it starts a config fetch for the app a query returns. The finally clears
     * attributeDirty and runs pending tasks.
     */
    public final void uploadEvents() {
        this.getTaskExecutor().assertOnPriorityThread();
        this.checkInitialized();
        this.attributeDirty = true;

        try {
            Objects.requireNonNull(this.appService);
            Boolean status = this.appService.O〇8O08OOo().getPlayServicesAvailable();
            // Only a false status lets the upload proceed; null and true are both logged and end
            // the call.
            if (status == null) {
                this.getLogger().〇oO00O().〇O8(KeyStrings.getOrDefault("", ""));
                return;
            }
            if (status) {
                this.getLogger().O〇o8ooOo〇().〇O8(KeyStrings.getOrDefault("", ""));
                return;
            }
            // Inside the hour after an attempt the decision is left to scheduleUpload.
            if (this.lastAttemptMillis > 0L) {
                this.scheduleUpload();
                return;
            }
            this.getTaskExecutor().assertOnPriorityThread();
            if (this.cachedEvents != null) {
                this.getLogger().〇O8O00oo〇().〇O8(KeyStrings.getOrDefault("", ""));
                return;
            }
            NetworkChecker connectivity = this.connectivity;
            requireInitialized(connectivity);
            if (!connectivity.isNetworkAvailable()) {
                this.getLogger().〇O8O00oo〇().〇O8(KeyStrings.getOrDefault("", ""));
                this.scheduleUpload();
                return;
            }

            long now = this.getConfig().currentTimeMillis();
            int maxIterations = this.getSettings().getIntFlag(null, CacheConfigs.hundredConfigC);
            this.getSettings();
            long cutoff = now - AppConfig.getDefaultLongFlagA();
            // Bundles raw events until uploadEventBatch returns false or the configured count is
            // reached.
            for (int i = 0; i < maxIterations && this.uploadEventBatch(null, cutoff); i++) {
            }

            // The time since the last attempt is only logged.
            long lastAttempt = this.backoffStats.lastUploadAttempt.getCachedValue();
            if (lastAttempt != 0L) {
                this.getLogger().o0o8〇().〇o0〇o0(KeyStrings.getOrDefault("", ""), Math.abs(now - lastAttempt));
            }

            EventStore2 store = this.database;
            requireInitialized(store);
            String appId = store.getFirstAppId();
            // No app has queued bundles: lastUploadTime becomes unknown, and a config fetch starts
            // for the app the query returns for now minus the configured span, if there is one.
            if (TextUtils.isEmpty(appId)) {
                this.lastUploadTime = -1L;
                EventStore2 staleStore = this.database;
                requireInitialized(staleStore);
                this.getSettings();
                long threshold = now - AppConfig.getDefaultLongFlagA();
                staleStore.checkOnWorkerThread();
                staleStore.ensureInitialized();

                String staleAppId = null;
                Cursor cursor = null;
                try {
                    SQLiteDatabase db = staleStore.getWritableDb();
                    String[] selectionArgs = {String.valueOf(threshold)};
                    cursor = db.rawQuery(KeyStrings.getOrDefault("", ""), selectionArgs);
                    if (!cursor.moveToFirst()) {
                        staleStore.service.O〇〇〇o().〇O8O00oo〇().〇O8(KeyStrings.getOrDefault("", ""));
                    } else {
                        staleAppId = cursor.getString(0);
                    }
                } catch (SQLiteException e) {
                    staleStore.service.O〇〇〇o().O〇o8ooOo〇().〇o0〇o0(KeyStrings.getOrDefault("", ""), e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                if (!TextUtils.isEmpty(staleAppId)) {
                    EventStore2 infoStore = this.database;
                    requireInitialized(infoStore);
                    AppMetadata appInfo = infoStore.queryAppMetadata(staleAppId);
                    if (appInfo != null) {
                        this.fetchConfig(appInfo);
                    }
                }
                return;
            }

            // When unknown, lastUploadTime takes the first column of a query's first row, staying
            // -1 when there is none or the query fails.
            if (this.lastUploadTime == -1L) {
                EventStore2 rowStore = this.database;
                requireInitialized(rowStore);
                long firstRow = -1L;
                Cursor cursor = null;
                try {
                    cursor = rowStore.getWritableDb().rawQuery(KeyStrings.getOrDefault("", ""), null);
                    if (cursor.moveToFirst()) {
                        firstRow = cursor.getLong(0);
                    }
                } catch (SQLiteException e) {
                    rowStore.service.O〇〇〇o().O〇o8ooOo〇().〇o0〇o0(KeyStrings.getOrDefault("", ""), e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                this.lastUploadTime = firstRow;
            }

            // Both limits must be positive or checkArgument throws; the byte limit is clamped at 0
            // first, so a negative setting also throws.
            int maxBundles = this.getSettings().getIntFlag(appId, CacheConfigs.hundredConfig);
            int maxBytes = Math.max(0, this.getSettings().getIntFlag(appId, CacheConfigs.hundredConfigB));
            EventStore2 queueStore = this.database;
            requireInitialized(queueStore);
            queueStore.checkOnWorkerThread();
            queueStore.ensureInitialized();
            com.google.android.gms.common.internal.Preconditions.checkArgument(maxBundles > 0);
            com.google.android.gms.common.internal.Preconditions.checkArgument(maxBytes > 0);
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);

            List bundles;
            Cursor cursor = null;
            try {
                SQLiteDatabase db = queueStore.getWritableDb();
                String[] columns = {KeyStrings.getOrDefault("", ""),
                        KeyStrings.getOrDefault("", ""),
                        KeyStrings.getOrDefault("", "")};
                String[] selectionArgs = {appId};
                // At most maxBundles rows of the app come back, in the query's order.
                cursor = db.query(KeyStrings.getOrDefault("", ""), columns, KeyStrings.getOrDefault("", ""),
                        selectionArgs, null, null, KeyStrings.getOrDefault("", ""), String.valueOf(maxBundles));
                if (!cursor.moveToFirst()) {
                    bundles = Collections.emptyList();
                } else {
                    ArrayList loaded = new ArrayList<>();
                    int totalSize = 0;
                    do {
                        long rowId = cursor.getLong(0);
                        try {
                            byte[] blob = cursor.getBlob(1);
                            EventUtils protoHelper = queueStore.owner.helper;
                            requireInitialized(protoHelper);
                            byte[] data;
                            // Stored bundles are gzip-compressed.
                            try {
                                ByteArrayInputStream input = new ByteArrayInputStream(blob);
                                GZIPInputStream gzip = new GZIPInputStream(input);
                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = gzip.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                                gzip.close();
                                input.close();
                                data = output.toByteArray();
                            } catch (IOException e) {
                                protoHelper.service.O〇〇〇o().O〇o8ooOo〇().〇o0〇o0(KeyStrings.getOrDefault("", ""), e);
                                // Rethrown so the outer catch logs it and skips only this row.
                                throw e;
                            }
                            // A bundle that would go past maxBytes ends the read unless it is the
                            // first, so one oversized bundle is still sent alone. Example: limit
                            // 1000 and sizes 600, 300, 200 take the first two; a first bundle of
                            // 1500 is taken by itself.
                            if (!loaded.isEmpty() && data.length + totalSize > maxBytes) {
                                break;
                            }
                            try {
                                ProtoBuilder builder = (ProtoBuilder) EventUtils.mergeFrom(SessionConfig.newBuilder(), data);
                                // The third column, when not null, sets the bundle's priority.
                                if (!cursor.isNull(2)) {
                                    builder.setPriority(cursor.getInt(2));
                                }
                                totalSize += data.length;
                                loaded.add(Pair.create((SessionConfig) builder.build(), Long.valueOf(rowId)));
                            } catch (IOException e) {
                                queueStore.service.O〇〇〇o().O〇o8ooOo〇().〇oO(KeyStrings.getOrDefault("", ""),
                                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), e);
                            }
                        } catch (IOException e) {
                            queueStore.service.O〇〇〇o().O〇o8ooOo〇().〇oO(KeyStrings.getOrDefault("", ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), e);
                        }
                    } while (cursor.moveToNext() && totalSize <= maxBytes);
                    bundles = loaded;
                }
            } catch (SQLiteException e) {
                queueStore.service.O〇〇〇o().O〇o8ooOo〇().〇oO(KeyStrings.getOrDefault("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), e);
                bundles = Collections.emptyList();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            if (bundles.isEmpty()) {
                return;
            }

            // Keep only the leading bundles that share the first non-empty group key.
            if (this.getConsentSettings(appId).isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇)) {
                // Example: group keys a, empty, a, b, a keep the first three bundles; empty keys
                // never cut the list.
                String groupKey = null;
                Iterator iterator = bundles.iterator();
                while (iterator.hasNext()) {
                    SessionConfig bundle = (SessionConfig) ((Pair) iterator.next()).first;
                    if (!TextUtils.isEmpty(bundle.getGroupKey())) {
                        groupKey = bundle.getGroupKey();
                        break;
                    }
                }
                if (groupKey != null) {
                    for (int i = 0; i < bundles.size(); i++) {
                        SessionConfig bundle = (SessionConfig) ((Pair) bundles.get(i)).first;
                        if (!TextUtils.isEmpty(bundle.getGroupKey()) && !bundle.getGroupKey().equals(groupKey)) {
                            bundles = bundles.subList(0, i);
                            break;
                        }
                    }
                }
            }

            RecordBuilder batch = ItemList.getDefaultInstance();
            int size = bundles.size();
            ArrayList rowIds = new ArrayList<>(bundles.size());
            // The three consent-driven keep flags are computed once for all bundles.
            boolean keepExpiry = this.getSettings().isFlagValueSet(appId)
                    && this.getConsentSettings(appId).isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇);
            boolean keepTotals = this.getConsentSettings(appId).isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇);
            boolean keepTags = this.getConsentSettings(appId).isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O);
            DefaultHolder.ensureInitialized();
            boolean keepPayload = this.getSettings().getBooleanFlag(null, CacheConfigs.falseFlagConfigL);

            for (int i = 0; i < size; i++) {
                ProtoBuilder builder = (ProtoBuilder) ((SessionConfig) ((Pair) bundles.get(i)).first).toBuilder();
                rowIds.add((Long) ((Pair) bundles.get(i)).second);
                this.getSettings().getVersionCode();
                // Each bundle is reset for upload, stamped with now and disabled, then loses
                // expiry, totals, level and tags where consent does not allow them.
                builder.resetUploadState();
                builder.setSeed(now);
                Objects.requireNonNull(this.appService);
                builder.setEnabled(false);
                if (!keepExpiry) {
                    builder.clearExpiry();
                }
                if (!keepTotals) {
                    builder.clearTotal();
                    builder.clearLevel();
                }
                if (!keepTags) {
                    builder.clearTags();
                }
                DefaultHolder.ensureInitialized();
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigT)) {
                    ConfigStore configStore = this.appThemeState;
                    requireInitialized(configStore);
                    Set eventSet = configStore.getEventSet(appId);
                    if (eventSet != null) {
                        builder.addAllTags(eventSet);
                    }
                }
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigV)) {
                    ConfigStore configStore = this.appThemeState;
                    requireInitialized(configStore);
                    if (configStore.isAllowed(appId)) {
                        builder.clearKind();
                    }
                    ConfigStore countStore = this.appThemeState;
                    requireInitialized(countStore);
                    if (countStore.isEnabledForApp(appId)) {
                        builder.clearCount();
                    }
                }
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigW)) {
                    ConfigStore configStore = this.appThemeState;
                    requireInitialized(configStore);
                    if (configStore.isPermitted(appId)) {
                        int index = EventUtils.indexOfName(builder, KeyStrings.getOrDefault("", ""));
                        if (index != -1) {
                            builder.setStatus(index);
                        }
                    }
                }
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigX)) {
                    ConfigStore configStore = this.appThemeState;
                    requireInitialized(configStore);
                    if (configStore.isSupported(appId)) {
                        builder.clearExpiry();
                    }
                }
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigY)) {
                    ConfigStore configStore = this.appThemeState;
                    requireInitialized(configStore);
                    if (configStore.isAccessible(appId)) {
                        builder.clearTags();
                        if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigZ)) {
                            // Reuse the cached value until it is older than the configured lifetime.
                            ExpiringValue cached = (ExpiringValue) this.backoffs.get(appId);
                            if (cached == null || cached.createdAt
                                    + this.getSettings().getLongFlag(appId, CacheConfigs.twoHourConfig)
                                    < this.getConfig().elapsedRealtime()) {
                                cached = new ExpiringValue(this);
                                this.backoffs.put(appId, cached);
                            }
                            builder.setExpiringValue(cached.value);
                        }
                    }
                }
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigAA)) {
                    ConfigStore configStore = this.appThemeState;
                    requireInitialized(configStore);
                    if (configStore.hasCapability(appId)) {
                        builder.clearPayloadValue();
                    }
                }
                if (!keepPayload) {
                    builder.clearPayloadValue();
                }
                // The digest is taken over the bundle bytes as they are at this point, so every
                // field change above is included.
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.falseFlagConfigB)) {
                    byte[] bundleBytes = ((SessionConfig) builder.build()).toByteArray();
                    EventUtils protoHelper = this.helper;
                    requireInitialized(protoHelper);
                    builder.setDigest(protoHelper.digestToLong(bundleBytes));
                }
                batch.appendPart(builder);
            }

            String batchDescription;
            // The batch is formatted for logging only when verbose (level 2) logging is on.
            if (Log.isLoggable(this.getLogger().〇O〇(), 2)) {
                EventUtils protoHelper = this.helper;
                requireInitialized(protoHelper);
                batchDescription = protoHelper.formatBatch((ItemList) batch.build());
            } else {
                batchDescription = null;
            }
            requireInitialized(this.helper);
            byte[] payload = ((ItemList) batch.build()).toByteArray();
            NetworkConfig appConfigLocal = this.appConfig;
            DefaultHolder.ensureInitialized();
            String uploadUrl;
            // With the flag on and a stored host prefix, the configured URL's authority becomes
            // the prefix, a separator and the original authority; in every other case the
            // configured URL is used as it is.
            if (appConfigLocal.service.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigU)) {
                ConfigStore configStore = appConfigLocal.service.sessionTracker;
                requireInitialized(configStore);
                String hostPrefix = configStore.getHostPrefix(appId);
                if (!TextUtils.isEmpty(hostPrefix)) {
                    Uri uri = Uri.parse((String) CacheConfigs.stringConfigC.get(null));
                    Uri.Builder uriBuilder = uri.buildUpon();
                    String authority = uri.getAuthority();
                    uriBuilder.authority(hostPrefix + KeyStrings.getOrDefault("", "") + authority);
                    uploadUrl = uriBuilder.build().toString();
                } else {
                    uploadUrl = (String) CacheConfigs.stringConfigC.get(null);
                }
            } else {
                uploadUrl = (String) CacheConfigs.stringConfigC.get(null);
            }

            try {
                URL url = new URL(uploadUrl);
                com.google.android.gms.common.internal.Preconditions.checkArgument(!rowIds.isEmpty());
                // Remembers the sent row ids for onUploadComplete; an existing list is only logged
                // and kept.
                if (this.cachedEvents != null) {
                    this.getLogger().O〇o8ooOo〇().〇O8(KeyStrings.getOrDefault("", ""));
                } else {
                    this.cachedEvents = new ArrayList<>(rowIds);
                }

                // The attempt time is stored before the request is posted.
                this.backoffStats.lastUploadAttempt.setCachedValue(now);
                String fallbackName = KeyStrings.getOrDefault("", "");
                String firstName = size > 0 ? batch.getResult().getName() : fallbackName;
                this.getLogger().〇O8O00oo〇().Oo0(KeyStrings.getOrDefault("", ""), firstName, payload.length, batchDescription);
                this.uploadInProgress = true;
                NetworkChecker uploader = this.connectivity;
                requireInitialized(uploader);
                androidx.appcompat.widget.o0o8u3007_2 callback = new androidx.appcompat.widget.o0o8u3007_2(this, appId);
                uploader.checkOnWorkerThread();
                uploader.ensureInitialized();
                com.google.android.gms.common.internal.Preconditions.checkNotNull(url);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(payload);
                com.google.android.gms.common.internal.Preconditions.checkNotNull(callback);
                // The request runs as a background task on the executor; the callback built above,
                // tied to this store and app id, receives the result.
                uploader.serviceContext.O8〇oO8〇88().postBackground(new PostUploadTask(uploader, appId, url, payload, null, callback));
            } catch (MalformedURLException e) {
                // A malformed URL only logs; cachedEvents stays null because it is set inside the
                // try after the URL parses.
                this.getLogger().O〇o8ooOo〇().〇oO(KeyStrings.getOrDefault("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), uploadUrl);
            }
        } finally {
            this.attributeDirty = false;
            this.runPendingTasks();
        }
    }

    /**
     * Handles an app's registration request inside a transaction: it resets state when an instance
     * id first appears, stores the collection value as an attribute, wipes the app's rows when its
     * ids changed, emits an event when the version changed, refreshes metadata, and on the first
     * request of the chosen type records a next-hour attribute and a one-off event with install
     * details. With stats already present, forceUpload emits a plain event instead.
     */
    public final void handleUploadRequest(UploadRequest request) {
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.appId);
        if (!hasAppIdentifier(request)) return;

        EventStore2 local1 = database;
        requireInitialized(local1);
        AppMetadata appMetadata = local1.queryAppMetadata(request.appId);

        // An app that gains an instance id gets its success time set to 0 and its stored config
        // removed.
        if (appMetadata != null && TextUtils.isEmpty(appMetadata.getAppInstanceId())
                && !TextUtils.isEmpty(request.appInstanceId)) {
            appMetadata.setSuccessTime(0L);
            EventStore2 local2 = database;
            requireInitialized(local2);
            local2.saveAppRecord(appMetadata);
            ConfigStore local3 = sessionTracker;
            requireInitialized(local3);
            local3.removeConfig(request.appId);
        }

        // Requests without events only refresh metadata.
        if (!request.hasEvents) {
            updateAppMetadata(request);
            return;
        }

        // A timestamp of 0 means now.
        long tsMillis = request.timestamp == 0L ? getConfig().currentTimeMillis() : request.timestamp;

        int triggerType = 0;
        appService.o0o8〇().〇O8O00oo〇();

        int reqType = request.requestType;
        // Types other than 0 and 1 are logged and handled as 0.
        if (reqType == 0 || reqType == 1) {
            triggerType = reqType;
        } else {
            getLogger().〇oO00O().log(XorCodec.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(request.appId), reqType);
            triggerType = 0;
        }

        EventStore2 local4 = database;
        requireInitialized(local4);
        local4.beginTransaction2();
        try {
            EventStore2 local5 = database;
            requireInitialized(local5);
            CacheItem userAttr = local5.loadUserAttribute(request.appId, XorCodec.decode("", ""));

            // Runs when there is no stored attribute or its key equals one fixed string.
            if (userAttr == null || XorCodec.decode("", "").equals(userAttr.key)) {
                if (request.collectionEnabled != null) {
                    // consent from request
                    ValueParcel consentAttribute = new ValueParcel(
                            XorCodec.decode("", ""),
                            tsMillis,
                            request.collectionEnabled ? 1L : 0L,
                            XorCodec.decode("", ""));
                    // if userAttr contains value same as consent, skip recording
                    if (userAttr == null || !userAttr.value.equals(consentAttribute.getValue())) {
                        recordEvent(consentAttribute, request);
                    }
                } else if (userAttr != null) {
                    // userAttr exists, record it with an empty value
                    ValueParcel emptyAttribute = new ValueParcel(
                            XorCodec.decode("", ""),
                            tsMillis,
                            null,
                            XorCodec.decode("", ""));
                    removeUserAttribute(emptyAttribute, request);
                }
            }

            EventStore2 local6 = database;
            requireInitialized(local6);
            String appId = request.appId;
            Preconditions.checkNotNull(appId);
            AppMetadata appMetadata2 = local6.queryAppMetadata(appId);

            if (appMetadata2 != null) {
                // When isUploadNeeded reports that the ids differ from the stored ones, all the
                // app's rows in ten tables are deleted and the metadata is treated as absent, so
                // no version event follows.
                if (eventUtils.isUploadNeeded(
                        request.primaryId,
                        appMetadata2.getAppId(),
                        request.secondaryId,
                        appMetadata2.getAppInstanceId())) {

                    getLogger().〇oO00O().log(
                            XorCodec.decode("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appMetadata2.getAppId()));

                    EventStore2 local7 = database;
                    requireInitialized(local7);
                    String targetAppId = appMetadata2.getAppId();
                    local7.checkStarted();
                    local7.ensureWritable();
                    Preconditions.checkNotEmpty(targetAppId);

                    try {
                        SQLiteDatabase db = local7.getWritableDb();
                        String[] args = new String[]{targetAppId};
                        int totalDeleted =
                                db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args)
                                + db.delete(XorCodec.decode("", ""), XorCodec.decode("", ""), args);
                        if (totalDeleted > 0) {
                            local7.owner.O〇〇〇o().〇O8O00oo〇().log(
                                    XorCodec.decode("", ""),
                                    targetAppId, totalDeleted);
                        }
                    } catch (SQLiteException e) {
                        local7.owner.O〇〇〇o().O〇o8ooOo〇().log(
                                XorCodec.decode("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(targetAppId), e);
                    }
                    appMetadata2 = null;
                }
            }

            if (appMetadata2 != null) {
                // Integer.MIN_VALUE as version code means none is stored, and the version name is
                // compared instead. Example: stored code 5 and expected 6 trigger the event;
                // stored MIN_VALUE with name "1.0" and expected "1.1" trigger it too.
                boolean versionCodeChanged = appMetadata2.getVersionCode() != -2147483648L
                        && appMetadata2.getVersionCode() != request.expectedVersionCode;

                String appVersion = appMetadata2.getAppVersion();

                versionCodeChanged = versionCodeChanged
                        | ((appMetadata2.getVersionCode() == -2147483648L
                        && appVersion != null
                        && !appVersion.equals(request.expectedVersion)) ? true : false);

                if (versionCodeChanged) {
                    Bundle bundle = new Bundle();
                    bundle.putString(XorCodec.decode("", ""), appVersion);
                    ParcelableBundle eventParcel = new ParcelableBundle(bundle);
                    EventParcel autoPairParcel = new EventParcel(
                            XorCodec.decode("", ""),
                            eventParcel,
                            XorCodec.decode("", ""),
                            tsMillis);
                    processEvent2(autoPairParcel, request);
                }
            }

            updateAppMetadata(request);

            // Which stats entry is read depends on the trigger type; its absence marks the first
            // request of that type.
            MeasurementStats measurementStats;
            if (triggerType == 0) {
                EventStore2 local9 = database;
                requireInitialized(local9);
                measurementStats = local9.queryEntry(request.appId, XorCodec.decode("", ""));
            } else {
                EventStore2 local10 = database;
                requireInitialized(local10);
                measurementStats = local10.queryEntry(request.appId, XorCodec.decode("", ""));
            }

            if (measurementStats == null) {
                // Rounded up to the start of the next hour
                long nextHourTs = (tsMillis / 3600000L + 1L) * 3600000L;
                // Example for the rounding: 7,200,500 ms gives 10,800,000, and exactly 7,200,000
                // also gives 10,800,000, so the value is always strictly later than the timestamp.
                if (triggerType == 0) {
                    ValueParcel hourTaskParcel = new ValueParcel(
                            XorCodec.decode("", ""),
                            tsMillis,
                            nextHourTs,
                            XorCodec.decode("", ""));
                    recordEvent(hourTaskParcel, request);

                    getTaskExecutor().assertOnPriorityThread();
                    PackageVersionChecker localScheduler = callback2;
                    Preconditions.checkNotNull(localScheduler);

                    // Type 0 also tries to bind a service, only with a non-empty app id, a passing
                    // compatibility check and a resolved service from the expected package; the
                    // bind result and any RuntimeException are only logged.
                    String lookupKey = request.appId;
                    if (lookupKey != null && !lookupKey.isEmpty()) {
                        localScheduler.appContext.O8〇oO8〇88().assertOnPriorityThread();
                        if (!localScheduler.isPlayServicesCompatible()) {
                            localScheduler.appContext.O〇〇〇o().〇8〇0().log(XorCodec.decode("", ""));
                        } else {
                            ServiceBinder binder = new ServiceBinder(localScheduler, lookupKey);

                            localScheduler.appContext.O8〇oO8〇88().assertOnPriorityThread();

                            Intent bindIntent = new Intent(XorCodec.decode("", ""));
                            bindIntent.setComponent(new ComponentName(
                                    XorCodec.decode("", ""),
                                    XorCodec.decode("", "")));

                            PackageManager pm = localScheduler.appContext.〇O8().getPackageManager();
                            if (pm == null) {
                                localScheduler.appContext.O〇〇〇o().o〇0〇8o〇().log(XorCodec.decode("", ""));
                            } else {
                                List<ResolveInfo> targets = pm.queryIntentServices(bindIntent, 0);
                                if (targets != null && !targets.isEmpty()) {
                                    ServiceInfo serviceInfo = targets.get(0).serviceInfo;
                                    if (serviceInfo != null) {
                                        String pkg = serviceInfo.packageName;
                                        if (serviceInfo.name != null
                                                && XorCodec.decode("", "").equals(pkg)
                                                && localScheduler.isPlayServicesCompatible()) {
                                            Intent explicitIntent = new Intent(bindIntent);
                                            try {
                                                boolean bound = PlatformServiceRegistry.getInstance()
                                                        .bind(localScheduler.appContext.〇O8(),
                                                                explicitIntent, binder, 1);
                                                com.google.android.gms.measurement.internal.u3007O8_2.Channel channel = localScheduler.appContext.O〇〇〇o().〇O8O00oo〇();
                                                String message = XorCodec.decode("", "");
                                                String boundText = XorCodec.decode("", "");
                                                String notBoundText = XorCodec.decode("", "");
                                                channel.log(message, bound ? boundText : notBoundText);
                                            } catch (RuntimeException ex) {
                                                localScheduler.appContext.O〇〇〇o().O〇o8ooOo〇().log(
                                                        XorCodec.decode("", ""),
                                                        ex.getMessage());
                                            }
                                        } else {
                                            localScheduler.appContext.O〇〇〇o().〇oO00O().log(XorCodec.decode("", ""));
                                        }
                                    }
                                } else {
                                    localScheduler.appContext.O〇〇〇o().〇8〇0().log(XorCodec.decode("", ""));
                                }
                            }
                        }
                    } else {
                        localScheduler.appContext.O〇〇〇o().o〇0〇8o〇().log(XorCodec.decode("", ""));
                    }

                    getTaskExecutor().assertOnPriorityThread();
                    checkInitialized();
                    // The event starts with fixed params; debugEnabled adds one more.
                    Bundle eventParams = new Bundle();
                    eventParams.putLong(XorCodec.decode("", ""), 1L);
                    eventParams.putLong(XorCodec.decode("", ""), 1L);
                    eventParams.putLong(XorCodec.decode("", ""), 0L);
                    eventParams.putLong(XorCodec.decode("", ""), 0L);
                    eventParams.putLong(XorCodec.decode("", ""), 0L);
                    eventParams.putLong(XorCodec.decode("", ""), 0L);
                    eventParams.putLong(XorCodec.decode("", ""), 1L);

                    if (request.debugEnabled) {
                        eventParams.putLong(XorCodec.decode("", ""), 1L);
                    }

                    String auditAppId = request.appId;
                    Preconditions.checkNotNull(auditAppId);
                    String local13 = auditAppId;
                    EventStore2 local12 = database;
                    requireInitialized(local12);
                    Preconditions.checkNotEmpty(local13);
                    local12.ensureWritable();
                    local12.checkStarted();
                    // Counter bumped for the app; when it comes back 0 or more it is copied into
                    // the params.
                    long audit1Count = local12.incrementCounter(local13, XorCodec.decode("", ""));

                    if (appService.〇O8().getPackageManager() == null) {
                        getLogger().O〇o8ooOo〇().log(
                                XorCodec.decode("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(local13));
                    } else {
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = ClientHolder.getClient(appService.〇O8()).getPackageInfo(local13, 0);
                        } catch (PackageManager.NameNotFoundException nameExc) {
                            getLogger().O〇o8ooOo〇().log(
                                    XorCodec.decode("", ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(local13), nameExc);
                        }

                        if (packageInfo != null && packageInfo.firstInstallTime != 0L) {
                            // Differing first-install and last-update times mark an update; with
                            // the flag on the param is set only when the counter came back 0.
                            boolean updatedSinceInstall = packageInfo.firstInstallTime != packageInfo.lastUpdateTime;

                            if (updatedSinceInstall) {
                                if (getSettings().getBooleanFlag(null, CacheConfigs.falseFlagConfigI)) {
                                    if (audit1Count == 0L) {
                                        eventParams.putLong(XorCodec.decode("", ""), 1L);
                                    }
                                } else {
                                    eventParams.putLong(XorCodec.decode("", ""), 1L);
                                }
                            }

                            String autoId = XorCodec.decode("", "");
                            // The attribute is 0 after an update and 1 otherwise.
                            Long autoVal = updatedSinceInstall ? 0L : 1L;

                            ValueParcel autoParcel = new ValueParcel(
                                    autoId, tsMillis, autoVal, XorCodec.decode("", ""));
                            recordEvent(autoParcel, request);
                        }

                        ApplicationInfo applicationInfo = null;
                        try {
                            applicationInfo = ClientHolder.getClient(appService.〇O8()).getApplicationInfo(local13, 0);
                        } catch (PackageManager.NameNotFoundException nameExc2) {
                            getLogger().O〇o8ooOo〇().log(
                                    XorCodec.decode("", ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(local13), nameExc2);
                        }

                        if (applicationInfo != null) {
                            // Bit 1 is ApplicationInfo.FLAG_SYSTEM and 0x80 is
                            // FLAG_UPDATED_SYSTEM_APP; each adds its own param.
                            int flagsToCheck = 1;
                            boolean hasSystemFlag = (applicationInfo.flags & flagsToCheck) != 0;
                            if (hasSystemFlag) {
                                eventParams.putLong(XorCodec.decode("", ""), 1L);
                            }

                            boolean hasUpdatedSystemFlag = (applicationInfo.flags & 0x80) != 0;
                            if (hasUpdatedSystemFlag) {
                                eventParams.putLong(XorCodec.decode("", ""), 1L);
                            }
                        }
                    }

                    if (audit1Count >= 0L) {
                        eventParams.putLong(XorCodec.decode("", ""), audit1Count);
                    }

                    ParcelableBundle bundleParcel = new ParcelableBundle(eventParams);
                    EventParcel firstOpenParcel = new EventParcel(
                            XorCodec.decode("", ""),
                            bundleParcel,
                            XorCodec.decode("", ""),
                            tsMillis);
                    handleEvent(firstOpenParcel, request);
                } else {
                    // Type 1 records the same next-hour value under another name and a shorter
                    // event, without the bind attempt or package details.
                    ValueParcel secondParcel = new ValueParcel(
                            XorCodec.decode("", ""),
                            tsMillis,
                            nextHourTs,
                            XorCodec.decode("", ""));
                    recordEvent(secondParcel, request);

                    getTaskExecutor().assertOnPriorityThread();
                    checkInitialized();
                    Bundle secondParams = new Bundle();
                    secondParams.putLong(XorCodec.decode("", ""), 1L);
                    secondParams.putLong(XorCodec.decode("", ""), 1L);
                    secondParams.putLong(XorCodec.decode("", ""), 1L);

                    if (request.debugEnabled) {
                        secondParams.putLong(XorCodec.decode("", ""), 1L);
                    }

                    EventParcel app2Parcel = new EventParcel(
                            XorCodec.decode("", ""),
                            new ParcelableBundle(secondParams),
                            XorCodec.decode("", ""),
                            tsMillis);
                    handleEvent(app2Parcel, request);
                }
            } else if (request.forceUpload) {
                Bundle openParams = new Bundle();
                EventParcel openParcel = new EventParcel(
                        XorCodec.decode("", ""),
                        new ParcelableBundle(openParams),
                        XorCodec.decode("", ""),
                        tsMillis);
                handleEvent(openParcel, request);
            }

            EventStore2 localFinal = database;
            requireInitialized(localFinal);
            localFinal.markTransactionSuccessful();
        } finally {
            EventStore2 localCleanup = database;
            requireInitialized(localCleanup);
            localCleanup.endTransaction2();
        }
    }
    public ServiceWrapper serviceComponent;
    public String label;
    public List entries;
    public int counter;
    public TaskExecutor workerComponent;
    public AppOwner owner;

    /**
     * Stores one event and its bundle metadata in a transaction after applying per-app limits;
     * blocked or over-limit events stop early. Value events also update a running total attribute,
     * the stats entry is created or refreshed, the metadata row and event row share a digest, and
     * scheduleUpload runs afterwards.
     */
    public final void processEvent(EventParcel event, UploadRequest request) {
        MeasurementStats targetRecord;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.appId);
        long startNanos = System.nanoTime();
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        String packageName = request.appId;
        requireInitialized(this.bundleHelper);
        // Events failing the identifier check are ignored; a request not marked local only
        // refreshes metadata.
        if (!EventUtils.hasIdentifier(event, request)) {
            return;
        }
        if (!request.isLocal) {
            updateAppMetadata(request);
            return;
        }
        ConfigStore confClient = this.configStore;
        requireInitialized(confClient);
        // A blocked event ends here: outside default-valued and client-only apps it reports code
        // 11 unless it has one excluded name; otherwise a config fetch starts when the app was
        // last seen longer ago than the configured span. Example: last seen eight days back with a
        // seven-day setting triggers a fetch.
        if (confClient.canUseFeature(packageName, event.name)) {
            getLogger().〇oO00O().〇oO(Strings.KeyStrings.get("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName),
                    this.appService.〇O8O00oo〇().〇o0〇o0(event.name));
            ConfigStore config = this.configStore;
            requireInitialized(config);
            if (!config.isDefaultValue(packageName)) {
                ConfigStore confClient2 = this.configStore;
                requireInitialized(confClient2);
                if (!confClient2.isClientOnly(packageName)) {
                    boolean equals = Strings.KeyStrings.get("", "").equals(event.name);
                    if (equals) {
                        return;
                    }
                    getSettings2().〇o8OOoO0(callback, packageName, 11, Strings.KeyStrings.get("", ""), event.name, 0);
                    return;
                }
            }
            EventStore2 eventStoreClient = this.database;
            requireInitialized(eventStoreClient);
            AppMetadata appMetadata = eventStoreClient.queryAppMetadata(packageName);
            if (appMetadata != null) {
                long lastSeen = Math.max(appMetadata.getFirstTime(), appMetadata.getLastEventTime());
                long elapsed = Math.abs(getConfig().currentTimeMillis() - lastSeen);
                getSettings();
                if (elapsed > ((Long) CacheConfigs.weekConfig.get(null)).longValue()) {
                    getLogger().o0o8〇().〇O8(Strings.KeyStrings.get("", ""));
                    fetchConfig(appMetadata);
                    return;
                }
                return;
            }
            return;
        }
        // The event's params are bounded to the app's count limit before anything else reads them.
        UserEvent userEvent = UserEvent.fromRequest(event);
        getSettings2().〇o08o(userEvent, getSettings().getBoundedCount(packageName));
        event = userEvent.toRequest();
        if (Log.isLoggable(getLogger().〇O〇(), 2)) {
            getLogger().〇O8O00oo〇().〇o0〇o0(Strings.KeyStrings.get("", ""), this.appService.〇O8O00oo〇().〇O8(event));
        }
        EventStore2 eventStoreClient3 = this.database;
        requireInitialized(eventStoreClient3);
        eventStoreClient3.beginTransaction();
        try {
            updateAppMetadata(request);
            DefaultProvider.isAvailable();
            // With the first flag off and the second on, a counter for the app is incremented.
            if (!getSettings().isEnabled(null, CacheConfigs.hundredThousandConfig)
                    && getSettings().isEnabled(null, CacheConfigs.trueFlagConfigI)) {
                EventStore2 eventStoreClient4 = this.database;
                requireInitialized(eventStoreClient4);
                eventStoreClient4.incrementCounter(request.appId, Strings.KeyStrings.get("", ""));
            }
            boolean isValueEvent = Strings.KeyStrings.get("", "").equals(event.name)
                    || Strings.KeyStrings.get("", "").equals(event.name)
                    || Strings.KeyStrings.get("", "").equals(event.name);
            if (Strings.KeyStrings.get("", "").equals(event.name) || isValueEvent) {
                String string = event.params.getString(Strings.KeyStrings.get("", ""));
                long longValue;

                if (isValueEvent) {
                    ParcelableBundle bundle = event.params;
                    Strings.KeyStrings.get("", "");
                    // Values are kept as millionths in a long: 12.5 becomes 12,500,000, a zero
                    // double falls back to the long param, and one of the three names negates the
                    // result. A value outside the long range is logged and the transaction
                    // committed without storing the event.
                    double doubleValue2 = bundle.getDouble() * 1000000.0d;
                    if (doubleValue2 == 0.0d) {
                        ParcelableBundle bundle2 = event.params;
                        Strings.KeyStrings.get("", "");
                        doubleValue2 = bundle2.getLong().longValue() * 1000000.0d;
                    }
                    if (doubleValue2 <= 9.223372036854776E18d && doubleValue2 >= -9.223372036854776E18d) {
                        longValue = Math.round(doubleValue2);
                        boolean equals2 = Strings.KeyStrings.get("", "").equals(event.name);
                        if (equals2) {
                            longValue = -longValue;
                        }
                    } else {
                        getLogger().〇oO00O().〇oO(Strings.KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), doubleValue2);
                        EventStore2 eventStoreClient6 = this.database;
                        requireInitialized(eventStoreClient6);
                        eventStoreClient6.setTransactionSuccessful();
                        return;
                    }
                } else {
                    ParcelableBundle bundle3 = event.params;
                    Strings.KeyStrings.get("", "");
                    longValue = bundle3.getLong().longValue();
                }
                if (!TextUtils.isEmpty(string)) {
                    String upperCase = string.toUpperCase(Locale.US);
                    // A string param that upper-cases into the accepted pattern names an attribute
                    // (a prefix plus that string) holding the running total. Example: stored
                    // 3,000,000 plus 2,000,000 stores 5,000,000.
                    if (upperCase.matches(Strings.KeyStrings.get("", ""))) {
                        string = Strings.KeyStrings.get("", "").concat(upperCase);
                        EventStore2 eventStoreClient7 = this.database;
                        requireInitialized(eventStoreClient7);
                        CacheItem userAttribute = eventStoreClient7.loadUserAttribute(packageName, string);
                        if (userAttribute == null || !(userAttribute.value instanceof Long)) {
                            EventStore2 eventStoreClient8 = this.database;
                            requireInitialized(eventStoreClient8);
                            // Before a new total attribute is created, a statement bound to the
                            // app id twice and the configured count minus one runs; its errors are
                            // only logged.
                            int maxCount = getSettings().getIntFlag(packageName, CacheConfigs.fourConfig) - 1;
                            Preconditions.checkNotEmpty(packageName);
                            eventStoreClient8.checkStarted();
                            eventStoreClient8.checkInitialized();
                            try {
                                SQLiteDatabase storeClient = eventStoreClient8.getWritableDb();
                                String[] strArr = {packageName, packageName, String.valueOf(maxCount)};
                                storeClient.execSQL(Strings.KeyStrings.get("", ""), strArr);
                            } catch (SQLiteException e) {
                                eventStoreClient8.service.O〇〇〇o().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), e);
                            }
                            userAttribute = new CacheItem(packageName, event.origin, string, getConfig().currentTimeMillis(), longValue);
                        } else {
                            long storedValue = (Long) userAttribute.value;
                            userAttribute = new CacheItem(packageName, event.origin, string, getConfig().currentTimeMillis(), storedValue + longValue);
                        }
                        EventStore2 eventStoreClient9 = this.database;
                        requireInitialized(eventStoreClient9);
                        // A failed insert is logged and reported with code 9, and the event is
                        // still stored.
                        if (!eventStoreClient9.insertUserAttribute(userAttribute)) {
                            getLogger().O〇o8ooOo〇().Oo0(Strings.KeyStrings.get("", ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName),
                                    this.appService.〇O8O00oo〇().Oo0(userAttribute.name), userAttribute.value);
                            getSettings2().〇o8OOoO0(callback, packageName, 9, null, null, 0);
                        }
                    }
                }
            }
            boolean isMeasurement = com.google.android.gms.measurement.internal.u3007O_2.〇o〇(event.name);
            boolean equals3 = Strings.KeyStrings.get("", "").equals(event.name);
            getSettings2();
            ParcelableBundle bundle4 = event.params;
            // Each array param adds its element count to the event's weight. Example: one param
            // holding two parcelables makes the counters rise by 3.
            long parcelableCount = 0;
            if (bundle4 != null) {
                for (String key3 : bundle4.bundle.keySet()) {
                    Object obj = bundle4.getObject(key3);
                    if (obj instanceof Parcelable[]) {
                        parcelableCount += (long) ((Parcelable[]) obj).length;
                    }
                }
            }
            EventStore2 eventStoreClient10 = this.database;
            requireInitialized(eventStoreClient10);
            TimeSpan timeSpan = eventStoreClient10.updateCounters(getInstallDays(), packageName, parcelableCount + 1, true, isMeasurement, false, equals3, false);
            long eventCount = timeSpan.elapsedTime;
            getSettings();
            // Over the configured count the event is dropped and the transaction committed; a log
            // line is written at 1, 1001, 2001 and so on over the limit.
            long eventsOver = eventCount - ((long) ((Integer) CacheConfigs.hourConfig.get(null)).intValue());
            if (eventsOver > 0) {
                if (eventsOver % 1000 == 1) {
                    getLogger().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), timeSpan.elapsedTime);
                }
                EventStore2 eventStoreClient11 = this.database;
                requireInitialized(eventStoreClient11);
                eventStoreClient11.setTransactionSuccessful();
                return;
            }
            // Measurement events have their own limit and also report code 16 when dropped.
            if (isMeasurement) {
                long measurementCount = timeSpan.endTime;
                getSettings();
                long measurementOver = measurementCount - ((long) ((Integer) CacheConfigs.hundredConfig.get(null)).intValue());
                if (measurementOver > 0) {
                    if (measurementOver % 1000 == 1) {
                        getLogger().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), timeSpan.endTime);
                    }
                    getSettings2().〇o8OOoO0(callback, packageName, 16, Strings.KeyStrings.get("", ""), event.name, 0);
                    EventStore2 eventStoreClient12 = this.database;
                    requireInitialized(eventStoreClient12);
                    eventStoreClient12.setTransactionSuccessful();
                    return;
                }
            }
            // The third counter's limit is clamped to 0..1,000,000, and only the first excess
            // event is logged.
            if (equals3) {
                long maxTimeCount = timeSpan.maxTime;
                long trueFlagConfig = (long) Math.max(0, Math.min(1000000, getSettings().getIntFlag(request.appId, CacheConfigs.trueFlagConfig)));
                long maxTimeOver = maxTimeCount - trueFlagConfig;
                if (maxTimeOver > 0) {
                    if (maxTimeOver == 1) {
                        getLogger().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), timeSpan.maxTime);
                    }
                    EventStore2 eventStoreClient13 = this.database;
                    requireInitialized(eventStoreClient13);
                    eventStoreClient13.setTransactionSuccessful();
                    return;
                }
            }
            // The origin is written into the params, plus two params of value 1 when the app
            // service check on the package passes.
            Bundle bundle3 = event.params.bundle;
            getSettings2().〇80o(bundle3, Strings.KeyStrings.get("", ""), event.origin);
            if (getSettings2().〇o0(packageName)) {
                getSettings2().〇80o(bundle3, Strings.KeyStrings.get("", ""), 1L);
                getSettings2().〇80o(bundle3, Strings.KeyStrings.get("", ""), 1L);
            }
            // For this event name a stored long attribute is copied into the params.
            if (Strings.KeyStrings.get("", "").equals(event.name)) {
                EventStore2 eventStoreClient14 = this.database;
                requireInitialized(eventStoreClient14);
                CacheItem storedAttribute = eventStoreClient14.loadUserAttribute(request.appId, Strings.KeyStrings.get("", ""));
                if (storedAttribute != null && (storedAttribute.value instanceof Long)) {
                    getSettings2().〇80o(bundle3, Strings.KeyStrings.get("", ""), storedAttribute.value);
                }
            }
            EventStore2 eventStoreClient15 = this.database;
            requireInitialized(eventStoreClient15);
            Preconditions.checkNotEmpty(packageName);
            eventStoreClient15.checkStarted();
            eventStoreClient15.checkInitialized();
            long deletedRows;
            try {
                SQLiteDatabase storeClient2 = eventStoreClient15.getWritableDb();
                // Rows over the clamped per-app limit are deleted; a SQLite error counts as 0
                // deleted.
                String[] strArr2 = {packageName, String.valueOf(Math.max(0, Math.min(1000000, eventStoreClient15.service.getSettings().getIntFlag(packageName, CacheConfigs.maxEventsConfig))))};
                deletedRows = storeClient2.delete(Strings.KeyStrings.get("", ""), Strings.KeyStrings.get("", ""), strArr2);
            } catch (SQLiteException e) {
                eventStoreClient15.service.O〇〇〇o().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), e);
                deletedRows = 0L;
            }
            if (deletedRows > 0) {
                getLogger().〇oO00O().〇oO(Strings.KeyStrings.get("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName), deletedRows);
            }
            EventRecord eventRecord = new EventRecord(this.appService, event.origin, packageName, event.name, event.timestamp, 0L, bundle3);
            EventStore2 eventStoreClient16 = this.database;
            requireInitialized(eventStoreClient16);
            MeasurementStats existingStats = eventStoreClient16.queryEntry(packageName, eventRecord.name);
            // A new event name is refused for measurement events once the app has reached its
            // bound of names, reporting code 8 and returning.
            if (existingStats == null) {
                EventStore2 eventStoreClient17 = this.database;
                requireInitialized(eventStoreClient17);
                long countForApp = eventStoreClient17.getCount(packageName);
                if (countForApp >= getSettings().getBoundedCount(packageName) && isMeasurement) {
                    getLogger().O〇o8ooOo〇().Oo0(Strings.KeyStrings.get("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(packageName),
                            this.appService.〇O8O00oo〇().〇o0〇o0(eventRecord.name), getSettings().getBoundedCount(packageName));
                    getSettings2().〇o8OOoO0(callback, packageName, 8, null, null, 0);
                    return;
                }
                targetRecord = new MeasurementStats(packageName, eventRecord.name, 0L, 0L, 0L, eventRecord.timestamp, 0L, null, null, null, null);
            } else {
                // With an entry present, the event record is rebuilt with the stored timestamp and
                // the entry updated from the rebuilt record's timestamp.
                eventRecord = eventRecord.withTimestamp(this.appService, existingStats.timestampMillis);
                targetRecord = existingStats.withFirstTimestamp(eventRecord.timestamp);
            }
            EventStore2 eventStoreClient18 = this.database;
            requireInitialized(eventStoreClient18);
            eventStoreClient18.insertRecord(targetRecord);
            getTaskExecutor().assertOnPriorityThread();
            checkInitialized();
            Preconditions.checkNotNull(eventRecord);
            Preconditions.checkNotNull(request);
            Preconditions.checkNotEmpty(eventRecord.origin);
            Preconditions.checkArgument(eventRecord.origin.equals(request.appId));
            // Bundle metadata is built from the request; fields guarded by emptiness checks stay
            // unset when blank.
            ProtoBuilder builder = SessionConfig.newBuilder();
            builder.validate();
            Strings.KeyStrings.get("", "");
            builder.clearDetails();
            if (!TextUtils.isEmpty(request.appId)) {
                builder.setName(request.appId);
            }
            if (!TextUtils.isEmpty(request.origin)) {
                builder.setUrl(request.origin);
            }
            if (!TextUtils.isEmpty(request.name)) {
                builder.setTitle(request.name);
            }
            DeferredProvider.triggerEvaluation();
            if (getSettings().isEnabled(null, CacheConfigs.falseFlagConfigL) && !TextUtils.isEmpty(request.host)) {
                builder.setHost(request.host);
            }
            long requestSize = request.size;
            // Integer.MIN_VALUE marks a size the request does not carry.
            if (requestSize != -2147483648L) {
                builder.setLevel((int) requestSize);
            }
            builder.setVersion(request.version);
            if (!TextUtils.isEmpty(request.scheme)) {
                builder.setScheme(request.scheme);
            }
            String payloadAppId = request.appId;
            Preconditions.checkNotNull(payloadAppId);
            // The payload carries the effective consent as a policy string.
            builder.setPayload(getConsentSettings(payloadAppId).combineWith(ConsentSettings.fromPolicyString(request.consent)).toPolicyString());
            if (TextUtils.isEmpty(builder.getUrl()) && !TextUtils.isEmpty(request.path)) {
                builder.setPath(request.path);
            }
            long requestTimestamp = request.timestamp;
            if (requestTimestamp != 0) {
                builder.setUpdatedAt(requestTimestamp);
            }
            builder.setSequence(request.priority);
            ArrayList sessionIds = null;
            EventUtils formatter = this.bundleHelper;
            requireInitialized(formatter);
            Map cacheMap = CacheConfigs.queryCacheMap(formatter.service.appService.〇O8());
            // Ids come from cache map entries whose keys have a given prefix and whose values
            // parse to non-zero ints, up to the configured count; parse failures are logged and
            // skipped, and an empty result adds nothing.
            if (!(cacheMap == null || cacheMap.size() == 0)) {
                sessionIds = new ArrayList();
                int num = (Integer) CacheConfigs.tenConfig.get(null);
                for (Map.Entry entry : (Set<Map.Entry>) cacheMap.entrySet()) {
                    if (((String) entry.getKey()).startsWith(Strings.KeyStrings.get("", ""))) {
                        try {
                            int parseInt = Integer.parseInt((String) entry.getValue());
                            if (parseInt != 0) {
                                sessionIds.add(Integer.valueOf(parseInt));
                                if (sessionIds.size() >= num) {
                                    formatter.runtime.O〇〇〇o().〇oO00O().〇o0〇o0(Strings.KeyStrings.get("", ""), sessionIds.size());
                                    break;
                                }
                            } else {
                                continue;
                            }
                        } catch (NumberFormatException e) {
                            formatter.runtime.O〇〇〇o().〇oO00O().〇o0〇o0(Strings.KeyStrings.get("", ""), e);
                        }
                    }
                }
                if (sessionIds.size() == 0) {
                    sessionIds = null;
                }
            }
            if (sessionIds != null) {
                builder.addAllItems(sessionIds);
            }
            String consentAppId = request.appId;
            Preconditions.checkNotNull(consentAppId);
            ConsentSettings consent = getConsentSettings(consentAppId).combineWith(ConsentSettings.fromPolicyString(request.consent));
            com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 consentKey = com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇;
            // The agent id from the stored-id pair is set only with consent, a non-empty value and
            // a signed request.
            if (consent.isGranted(consentKey)) {
                Pair label = this.owner.getStoredIdPair(request.appId, consent);
                if (!TextUtils.isEmpty((CharSequence) label.first) && request.isSigned) {
                    builder.setAgent((String) label.first);
                    if (label.second != null) {
                        builder.setEnabled((Boolean) label.second);
                    }
                }
            }
            this.appService.o0o8〇().OO〇8();
            String model = Build.MODEL;
            builder.setModel(model);
            this.appService.o0o8〇().OO〇8();
            String release = Build.VERSION.RELEASE;
            builder.setLocale(release);
            int kind = (int) this.appService.o0o8〇().O〇o8ooOo〇();
            builder.setKind(kind);
            String offset = this.appService.o0o8〇().〇8〇0();
            builder.setPrefix(offset);
            AppConfig config = getSettings();
            LazyValue flag = CacheConfigs.trueFlagConfigE;
            if (!config.isEnabled(null, flag)) {
                builder.setSeed(request.language);
            }
            if (this.appService.Oo0()) {
                builder.instance.getName();
                if (!TextUtils.isEmpty(null)) {
                    builder.clearSeed();
                    throw null;
                }
            }
            EventStore2 eventStoreClient19 = this.database;
            requireInitialized(eventStoreClient19);
            AppMetadata appMetadata2 = eventStoreClient19.queryAppMetadata(request.appId);
            // Missing metadata is created from the request and saved before use.
            if (appMetadata2 == null) {
                appMetadata2 = new AppMetadata(this.appService, request.appId);
                appMetadata2.setRandomId(this.generateRandomId(consent));
                appMetadata2.setAuthority(request.authority);
                appMetadata2.setNamespace(request.scheme);
                if (consent.isGranted(consentKey)) {
                    appMetadata2.setQuery(this.owner.getStoredId(request.appId));
                }
                appMetadata2.setLocale(0L);
                appMetadata2.setRetryDelay(0L);
                appMetadata2.setRetryAfter(0L);
                appMetadata2.setUpdatedAt(request.name);
                appMetadata2.setSequence(request.size);
                appMetadata2.setPath(request.origin);
                appMetadata2.setSize(request.version);
                appMetadata2.setOffset(request.timestamp);
                appMetadata2.setExpiry(request.isLocal);
                if (!getSettings().isEnabled(null, flag)) {
                    appMetadata2.setTimestamp(request.language);
                }
                appMetadata2.setPriority(request.priority);
                EventStore2 eventStoreClient20 = this.database;
                requireInitialized(eventStoreClient20);
                eventStoreClient20.saveAppRecord(appMetadata2);
            }
            if (consent.isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O) && !TextUtils.isEmpty(appMetadata2.getAgentName())) {
                String agentName = appMetadata2.getAgentName();
                Preconditions.checkNotNull(agentName);
                builder.setFingerprint(agentName);
            }
            if (!TextUtils.isEmpty(appMetadata2.getFingerprint())) {
                String fingerprint = appMetadata2.getFingerprint();
                Preconditions.checkNotNull(fingerprint);
                builder.setPrefixAgent(fingerprint);
            }
            EventStore2 eventStoreClient21 = this.database;
            requireInitialized(eventStoreClient21);
            // Every stored user attribute of the app is copied onto the bundle as a flag.
            List<CacheItem> itemList = eventStoreClient21.loadUserAttributes(request.appId);
            for (int i = 0; i < itemList.size(); i++) {
                FlagsBuilder attributeBuilder = RecordMessage.newBuilder();
                attributeBuilder.putString(itemList.get(i).name);
                attributeBuilder.putDuration(itemList.get(i).timestamp);
                EventUtils formatter2 = this.bundleHelper;
                requireInitialized(formatter2);
                formatter2.setValue(attributeBuilder, itemList.get(i).value);
                builder.addFlags(attributeBuilder);
            }
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                EventStore2 eventStoreClient22 = this.database;
                requireInitialized(eventStoreClient22);
                SessionConfig sessionConfig = (SessionConfig) builder.build();
                eventStoreClient22.checkStarted();
                eventStoreClient22.checkInitialized();
                Preconditions.checkNotNull(sessionConfig);
                Preconditions.checkNotEmpty(sessionConfig.getName());
                byte[] resultBlob = sessionConfig.toByteArray();
                EventUtils formatter3 = eventStoreClient22.service.eventUtils;
                requireInitialized(formatter3);
                // The digest of the serialized metadata goes into both rows, linking the event row
                // to its metadata row; conflict mode 4 is CONFLICT_IGNORE, so an identical
                // metadata row is not written again.
                long nodeId2 = formatter3.digestToLong(resultBlob);
                ContentValues contentValues = new ContentValues();
                contentValues.put(Strings.KeyStrings.get("", ""), sessionConfig.getName());
                contentValues.put(Strings.KeyStrings.get("", ""), Long.valueOf(nodeId2));
                contentValues.put(Strings.KeyStrings.get("", ""), resultBlob);
                try {
                    eventStoreClient22.getWritableDb().insertWithOnConflict(Strings.KeyStrings.get("", ""), null, contentValues, 4);
                } catch (SQLiteException e3) {
                    eventStoreClient22.service.O〇〇〇o().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(sessionConfig.getName()), e3);
                    throw e3;
                }
                EventStore2 eventStoreClient23 = this.database;
                requireInitialized(eventStoreClient23);
                Iterator<String> it = eventRecord.params.bundle.keySet().iterator();
                // The event row is flagged when its params hold a given key, or when the config
                // flags the event and the day's count is still under the per-app limit.
                boolean isFlagged = false;
                while (it.hasNext()) {
                    if (Strings.KeyStrings.get("", "").equals(it.next())) {
                        isFlagged = true;
                        break;
                    }
                }
                if (!isFlagged) {
                    ConfigStore configStore2 = this.configStore;
                    requireInitialized(configStore2);
                    boolean hasReviewed = configStore2.isFlagEnabled(eventRecord.origin, eventRecord.name);
                    EventStore2 eventStoreClient24 = this.database;
                    requireInitialized(eventStoreClient24);
                    TimeSpan dailyCounts = eventStoreClient24.queryEvents(getInstallDays(), eventRecord.origin, false, false);
                    isFlagged = hasReviewed && dailyCounts.minTime < getSettings().getIntFlag(eventRecord.origin, CacheConfigs.hundredThousandConfigB);
                }
                eventStoreClient23.checkStarted();
                eventStoreClient23.checkInitialized();
                Preconditions.checkNotNull(eventRecord);
                Preconditions.checkNotEmpty(eventRecord.origin);
                EventUtils formatter4 = eventStoreClient23.service.eventUtils;
                requireInitialized(formatter4);
                byte[] publishedData = formatter4.toMessage(eventRecord).toByteArray();
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put(Strings.KeyStrings.get("", ""), eventRecord.origin);
                contentValues2.put(Strings.KeyStrings.get("", ""), eventRecord.name);
                contentValues2.put(Strings.KeyStrings.get("", ""), Long.valueOf(eventRecord.timestamp));
                contentValues2.put(Strings.KeyStrings.get("", ""), Long.valueOf(nodeId2));
                contentValues2.put(Strings.KeyStrings.get("", ""), publishedData);
                contentValues2.put(Strings.KeyStrings.get("", ""), Integer.valueOf(isFlagged ? 1 : 0));
                try {
                    if (eventStoreClient23.getWritableDb().insert(Strings.KeyStrings.get("", ""), null, contentValues2) == -1L) {
                        eventStoreClient23.service.O〇〇〇o().O〇o8ooOo〇().〇o0〇o0(Strings.KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(eventRecord.origin));
                    } else {
                        // A stored event clears lastAttemptMillis, so scheduleUpload no longer
                        // waits out the hour.
                        this.lastAttemptMillis = 0L;
                    }
                } catch (SQLiteException e2) {
                    eventStoreClient23.service.O〇〇〇o().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                            com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(eventRecord.origin), e2);
                }
            } catch (IOException e4) {
                getLogger().O〇o8ooOo〇().〇oO(Strings.KeyStrings.get("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(builder.instance.getName()), e4);
            }
            EventStore2 eventStoreClient25 = this.database;
            requireInitialized(eventStoreClient25);
            eventStoreClient25.setTransactionSuccessful();
        } finally {
            EventStore2 eventStoreClient27 = this.database;
            requireInitialized(eventStoreClient27);
            eventStoreClient27.endTransaction();
        }
        scheduleUpload();
        // Elapsed time in ms rounded to nearest; 2,600,000 ns logs 3.
        getLogger().〇O8O00oo〇().〇o0〇o0(Strings.KeyStrings.get("", ""), ((System.nanoTime() - startNanos) + 500000L) / 1000000L);
    }
    public static volatile AppEventStore INSTANCE;
    public boolean uploading;
    public boolean uploadScheduled;

    /**
     * Returns the consent settings of the given app, reading them from the database when they are
     * not cached yet.
     */
    public final ConsentSettings getConsentSettings(String appId) {
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        ConsentSettings settings = (ConsentSettings) pendingCallbacks.get(appId);
        if (settings == null) {
            EventStore2 store = database;
            requireInitialized(store);
            Preconditions.checkNotNull(appId);
            store.checkOnWorkerThread();
            store.checkInitialized();
            String[] args = {appId};
            SQLiteDatabase db = store.getWritableDb();
            String query = KeyStrings.get("",
                    "");
            Cursor cursor = null;
            String value;
            try {
                cursor = db.rawQuery(query, args);
                // No row for the app yields the default policy string; SQLite errors are logged
                // and rethrown.
                if (cursor.moveToFirst()) {
                    value = cursor.getString(0);
                } else {
                    value = KeyStrings.get("", "");
                }
            } catch (SQLiteException e) {
                store.service.getLogger().Oo0
                        .〇oO(KeyStrings.get("",
                        ""), query, e);
                throw e;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            settings = ConsentSettings.fromPolicyString(value);
            // The result is cached and written back, so later calls for the app hit the cache.
            storeConsentSettings(appId, settings);
        }
        return settings;
    }

    /**
     * Helper of appService; checkNotNull throws when appService is missing.
     */
    public final com.google.android.gms.measurement.internal.u3007O_2 getAppService() {
        com.google.android.gms.measurement.internal.u3007oO_2 service = appService;
        Preconditions.checkNotNull(service);
        return service.〇o08o();
    }

    /**
     * Handles an incoming event and passes it on for processing.
     *
     * @param parcel The event parcel.
     * @param token The upload request object.
     */
    public final void handleEvent(EventParcel parcel, UploadRequest token) {
        EventParcel event = parcel;
        UploadRequest upload = token;
        Preconditions.checkNotEmpty(upload.appId);
        UserEvent measurementEvent = UserEvent.fromRequest(event);

        com.google.android.gms.measurement.internal.u3007O_2 eventUtils = getAppService();
        Bundle eventParams = measurementEvent.params;
        EventStore2 store = database;
        requireInitialized(store);
        // Params stored for the app are merged in and the count bounded before the event is
        // rebuilt.
        eventUtils.〇O〇(eventParams, store.loadEventParams(upload.appId));
        getAppService()
                .〇o08o(measurementEvent, getSettings().getBoundedCount(upload.appId));
        event = measurementEvent.toRequest();

        // Matching events carry a value that is stored as a user attribute.
        if (KeyStrings.get("", "").equals(event.name)) {
            String value = KeyStrings.get("", "");
            ParcelableBundle params = event.params;
            String valuePath = KeyStrings.get("", "");
            if (value.equals(params.bundle.getString(valuePath))) {

                ParcelableBundle params1 = event.params;
                String key = KeyStrings.get("", "");

                String attributeValue = params1.bundle.getString(key);
                if (!TextUtils.isEmpty(attributeValue)) {

                    ValueParcel attribute =
                            new ValueParcel(KeyStrings.get("", ""), event.timestamp, attributeValue,
                                    KeyStrings.get("", ""));
                    recordEvent(attribute, upload);
                }
            }
        }

        processEvent2(event, upload);
    }

    /**
     * Adds the given amount to a counter user attribute and sets it on the event bundle.
     *
     * @param builder The bundle to set the counter on.
     * @param lastIndex The amount to add to the counter.
     * @param name Selects which of the two counters is updated.
     */
    public final void updateCounter(ProtoBuilder builder, long lastIndex, boolean name) {
        String value = name ? KeyStrings.get("", "") : KeyStrings.get("", "");
        EventStore2 store2 = database;
        requireInitialized(store2);
        CacheItem lastUserItem = store2.loadUserAttribute(builder.getQuery(), value);
        CacheItem currentUserItem;
        // Starts from lastIndex when nothing is stored, otherwise adds it. Example: stored 40 and
        // lastIndex 15 give 55.
        if (lastUserItem == null || lastUserItem.value == null) {
            currentUserItem = new CacheItem(builder.getQuery(), KeyStrings.get("", ""), value,
                    getConfig().currentTimeMillis(), lastIndex);
        } else {
            currentUserItem = new CacheItem(builder.getQuery(), KeyStrings.get("", ""), value,
                    getConfig().currentTimeMillis(), (Long) lastUserItem.value + lastIndex);
        }
        FlagsBuilder userProperty = RecordMessage.newBuilder();
        userProperty.putString(value);
        userProperty.putDuration(getConfig().currentTimeMillis());
        userProperty.putLong((Long) currentUserItem.value);
        RecordMessage userPropery = (RecordMessage) userProperty.build();
        int userPropertyIndex = EventUtils.indexOfName(builder, value);
        // The flag with this name is replaced in place or appended.
        if (userPropertyIndex >= 0) {
            // An already built message is copied before it is changed.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SessionConfig.setEntryAt((SessionConfig) builder.instance, userPropertyIndex, userPropery);
        } else {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SessionConfig.addEntry((SessionConfig) builder.instance, userPropery);
        }
        // The attribute is stored and logged only for a positive amount; the flag on the bundle
        // carries the current total either way.
        if (lastIndex > 0) {
            EventStore2 store1 = database;
            requireInitialized(store1);
            store1.insertUserAttribute(currentUserItem);
            String conversionName = name ? KeyStrings.get("", "") : KeyStrings.get("", "");
            getLogger().Oo.〇oO(KeyStrings.get("", ""), conversionName,
                    currentUserItem.value);
        }
    }

    // The screen an app reported through the service (AppServiceStub): kept with the app's id, so that the
    // app's next events carry it (processEvent2). A cleared screen only clears the record of the same app.
    public final void applyProperty(String appId, PropertyRecord record) {
        getTaskExecutor().assertOnPriorityThread();
        if (record != null || this.appId == null || this.appId.equals(appId)) {
            this.appId = appId;
            this.lastPropertyRecord = record;
        }
    }

    // The upload of a batch ended (PostUploadTask reports here): on success the sent bundles leave the queue,
    // on failure the back-off times are set as for a failed config fetch; then the next upload is scheduled.
    public final void onUploadComplete(String appId, int statusCode, Throwable throwable, byte[] body, Map headers) {
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        // The in-flight ids are taken and cleared first, so a new upload may start whatever the
        // outcome.
        List sentRows = this.cachedEvents;
        this.cachedEvents = null;
        this.uploadInProgress = false;
        // Only 200 or 204 with no error counts as success; 304 is a failure here, unlike in
        // onConfigFetched.
        if ((statusCode == 200 || statusCode == 204) && throwable == null) {
            backoffStats.lastSuccessMillis.setCachedValue(getConfig().currentTimeMillis());
            if (sentRows != null) {
                requireInitialized(database);
                database.deleteQueuedRows(sentRows);
            }
        } else {
            getLogger().Oo.logArgs(XorCodec.decode("", ""), statusCode, throwable);
            backoffStats.failureTime.setCachedValue(getConfig().currentTimeMillis());
            if (statusCode == 503 || statusCode == 429) {
                backoffStats.busyTime.setCachedValue(getConfig().currentTimeMillis());
            }
        }
        scheduleUpload();
    }

    /**
     * Returns bundleHelper after the started check.
     */
    public final EventUtils getClock() {
        requireInitialized(bundleHelper);
        return bundleHelper;
    }

    public final EventStore2 getDatabase() {
        requireInitialized(database);
        return database;
    }

    /**
     * Returns the connectivity receiver.
     *
     * @throws IllegalStateException If it has not been set.
     */
    public final ConnectivityReceiver requireConnection() {
        if (this.connectivityReceiver == null) {
            throw new IllegalStateException(
                    KeyStrings.get("", ""));
        }

        return this.connectivityReceiver;
    }

    /**
     * Stores the given conditional user attribute and, once it is active, the user attribute itself.
     *
     * @param param the conditional user attribute to be set.
     * @param token the upload request of the app.
     */
    public final void setUserAttribute(ConditionalPropertyParcel param, UploadRequest token) {
        ConditionalPropertyParcel property = param;
        UploadRequest request = token;
        Preconditions.checkNotNull(property);
        Preconditions.checkNotEmpty(property.name);
        Preconditions.checkNotNull(property.origin);
        Preconditions.checkNotNull(property.value);
        Preconditions.checkNotEmpty(property.value.name);
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        if (!hasAppIdentifier(request)) {
            return;
        }

        // Requests without the batch flag only refresh metadata.
        if (!request.isBatched) {
            updateAppMetadata(request);
            return;
        }

        ConditionalPropertyParcel conditionalPropertyParcel = new ConditionalPropertyParcel(property);
        boolean applyMerged = false;

        conditionalPropertyParcel.active = false;
        EventStore2 eventStore2 = database;
        requireInitialized(eventStore2);
        eventStore2.beginTransaction2();
        try {
            EventStore2 store2 = database;
            requireInitialized(store2);
            String conditionalPropertyKey = conditionalPropertyParcel.name;
            Preconditions.checkNotNull(conditionalPropertyKey);
            ConditionalPropertyParcel oldValue =
                    store2.readConditionalProperty((String) conditionalPropertyKey, conditionalPropertyParcel.value.name);

            // A differing origin is logged, and the stored state is still replaced.
            if (oldValue != null && !oldValue.origin.equals(conditionalPropertyParcel.origin)) {
                getLogger().〇〇
                        .Oo0(KeyStrings.get("", ""),
                                appService.O〇80Oo0O.Oo0(conditionalPropertyParcel.value.name),
                                conditionalPropertyParcel.origin, oldValue.origin);
            }

            if (oldValue != null && oldValue.active) {
                // The stored property is already active: take over its state.
                conditionalPropertyParcel.origin = oldValue.origin;
                conditionalPropertyParcel.creationTime = oldValue.creationTime;
                conditionalPropertyParcel.triggerTimeout = oldValue.triggerTimeout;
                conditionalPropertyParcel.triggerEventName = oldValue.triggerEventName;
                conditionalPropertyParcel.timedOutParams = oldValue.timedOutParams;
                conditionalPropertyParcel.active = true;

                // Keep the time stamp the same when updating the property value
                ValueParcel prevValue = conditionalPropertyParcel.value;
                conditionalPropertyParcel.value =
                        new ValueParcel(prevValue.name, oldValue.value.timestamp, prevValue.getValue(),
                                oldValue.value.origin);
            } else if (TextUtils.isEmpty(conditionalPropertyParcel.triggerEventName)) {
                // Without a trigger event the property is active from its creation time.
                ValueParcel prevValue = conditionalPropertyParcel.value;
                ValueParcel newValue =
                        new ValueParcel(prevValue.name, conditionalPropertyParcel.creationTime, prevValue.getValue(),
                                conditionalPropertyParcel.value.origin);
                conditionalPropertyParcel.value = newValue;
                conditionalPropertyParcel.active = true;
                // applyMerged marks a property that becomes active right now, so its timed-out
                // event is processed below.
                applyMerged = true;
            }
            if (conditionalPropertyParcel.active) {
                // Store the active property as a user attribute
                ValueParcel value = conditionalPropertyParcel.value;
                String conditionalPropertyName = conditionalPropertyParcel.name;

                Preconditions.checkNotNull(conditionalPropertyName);
                Object propertyValue = value.getValue();
                Preconditions.checkNotNull(propertyValue);
                CacheItem newUserAttribute =
                        new CacheItem((String) conditionalPropertyName, conditionalPropertyParcel.origin,
                                value.name, value.timestamp, propertyValue);
                EventStore2 store3 = database;
                requireInitialized(store3);
                boolean inserted = store3.insertUserAttribute(newUserAttribute);
                if (inserted) {
                    getLogger().O〇80Oo0O
                            .Oo0(KeyStrings.get("", ""),
                                    conditionalPropertyParcel.name,
                                    appService.O〇80Oo0O.Oo0(newUserAttribute.key), newUserAttribute.value);
                } else {
                    // If failed to update then log an error
                    getLogger().Oo0
                            .Oo0(KeyStrings.get("", ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(conditionalPropertyParcel.name),
                                    appService.O〇80Oo0O.Oo0(newUserAttribute.key), newUserAttribute.value);
                }
                if (applyMerged && conditionalPropertyParcel.timedOutParams != null) {
                    // Process the stored event at the creation time
                    EventParcel timedOutEvent = new EventParcel(conditionalPropertyParcel.timedOutParams, conditionalPropertyParcel
                            .creationTime);
                    processEvent(timedOutEvent, request);
                }
            }
            // Update current value in the store
            EventStore2 store4 = database;
            requireInitialized(store4);
            // The property row is written whether active or not; failures are only logged.
            if (store4.insertConditionalProperty(conditionalPropertyParcel)) {
                // Log the new conditional user attribute
                getLogger().O〇80Oo0O
                        .Oo0(KeyStrings.get("", ""),
                                conditionalPropertyParcel.name, appService.O〇80Oo0O.Oo0(conditionalPropertyParcel
                                        .value.name),
                                conditionalPropertyParcel.value.getValue());
            } else {
                // If failed to update then log an error
                getLogger().Oo0
                        .Oo0(KeyStrings.get("", ""),
                                com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(conditionalPropertyParcel.name),
                                appService.O〇80Oo0O.Oo0(conditionalPropertyParcel.value.name),
                                conditionalPropertyParcel.value.getValue());
            }
            EventStore2 store6 = database;
            requireInitialized(store6);
            store6.markTransactionSuccessful();
        } finally {
            EventStore2 store5 = database;
            requireInitialized(store5);
            store5.endTransaction2();
        }
    }

    /**
     * True when a stored count is non-zero or some app has queued bundles; scheduleUpload and
     * onConfigFetched read it.
     */
    public final boolean hasStoredData() {
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        EventStore2 store2 = database;
        requireInitialized(store2);
        if (store2.queryForLong(KeyStrings.get("", ""), null) != 0L) {
            return true;
        }
        EventStore2 store3 = database;
        requireInitialized(store3);
        if (!TextUtils.isEmpty(store3.getFirstAppId())) {
            return true;
        }

        return false;
    }
    /**
     * One of the three flags that hold runPendingTasks back.
     */
    public boolean workerThread;
    public UpdateTracker tracker;
    public long lastUploadAttempt;
    /**
     * Same checker as connectivity; fetchConfig posts through it.
     */
    public final NetworkChecker networkChecker;

    /**
     * Builds the config URL for an app and posts the fetch in the background, with stored header
     * values when a config is already held; inProgress stays set until onConfigFetched clears it.
     * An app with neither id is handled at once as a 204 result without any request.
     */
    public final void fetchConfig(AppMetadata appMetadata) {
        getTaskExecutor().assertOnPriorityThread();
        if (TextUtils.isEmpty(appMetadata.getAppId()) && TextUtils.isEmpty(appMetadata.getAppInstanceId())) {
            String fingerprintKey = appMetadata.getFingerprintKey();
            Preconditions.checkNotNull(fingerprintKey);
            onConfigFetched(fingerprintKey, 204, null, null, null);
            return;
        }
        com.google.android.gms.measurement.internal.Oo0_2 eventConfig = this.appConfig;
        Uri.Builder builder = new Uri.Builder();
        String appId = appMetadata.getAppId();
        if (TextUtils.isEmpty(appId)) {
            appId = appMetadata.getAppInstanceId();
        }
        ArrayMap<String, String> headers = null;
        // Scheme and authority come from configuration; the path ends with the app id, or with the
        // instance id when the app id is empty.
        Uri.Builder appendQueryParameter = builder.scheme((String) CacheConfigs.stringConfigA.resolve(null))
                .encodedAuthority((String) CacheConfigs.stringConfigB.resolve(null))
                .path(StringDecoder.decode("", "").concat(String.valueOf(appId)))
                .appendQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        eventConfig.O8〇oO8〇88.〇O.getVersionCode();
        appendQueryParameter.appendQueryParameter(StringDecoder.decode("", ""), String.valueOf(61000L))
                .appendQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        FlagsHolder.isReady();
        // The instance id query parameter is left out when the flag is on for the app.
        if (!eventConfig.O8〇oO8〇88.〇O.OoO08o(appMetadata.getFingerprintKey(), CacheConfigs.trueFlagConfigR)) {
            builder.appendQueryParameter(StringDecoder.decode("", ""), appMetadata.getAppInstanceIdOrNull());
        }
        String builder2 = builder.build().toString();
        try {
            String fingerprintKey2 = appMetadata.getFingerprintKey();
            Preconditions.checkNotNull(fingerprintKey2);
            URL url = new URL(builder2);
            getLogger().Oo.〇o0〇o0(StringDecoder.decode("", ""), fingerprintKey2);
            ConfigStore configStore = this.configStore;
            requireInitialized(configStore);
            ContainerMessage config = configStore.getConfig(fingerprintKey2);
            ConfigStore configStore2 = this.configStore;
            requireInitialized(configStore2);
            configStore2.checkOnWorkerThread();
            String str = (String) configStore2.packageNames.get(fingerprintKey2);
            // Headers are sent only when a config is already stored; each value is added only when
            // non-empty.
            if (config != null) {
                if (!TextUtils.isEmpty(str)) {
                    headers = new ArrayMap<>();
                    headers.put(StringDecoder.decode("", ""), str);
                } else {
                    headers = null;
                }
                FlagsHolder.isReady();
                if (getSettings().isEnabled(null, CacheConfigs.extraHeaderFlagConfig)) {
                    ConfigStore configStore3 = this.configStore;
                    requireInitialized(configStore3);
                    configStore3.checkOnWorkerThread();
                    String str2 = (String) configStore3.appIds.get(fingerprintKey2);
                    if (!TextUtils.isEmpty(str2)) {
                        if (headers == null) {
                            headers = new ArrayMap<>();
                        }
                        headers.put(StringDecoder.decode("", ""), str2);
                    }
                }
            }
            this.inProgress = true;
            NetworkChecker networkChecker = this.networkChecker;
            requireInitialized(networkChecker);
            AnalyticsMessageListener callback = new AnalyticsMessageListener(this, 0);
            networkChecker.checkOnWorkerThread();
            networkChecker.checkStarted();
            networkChecker.serviceContext.O8〇oO8〇88().postBackground(new PostUploadTask(networkChecker, fingerprintKey2, url, null, headers, callback));
        } catch (MalformedURLException e) {
            getLogger().Oo0.〇oO(StringDecoder.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appMetadata.getFingerprintKey()), builder2);
        }
    }

    @Override
    public final Context getContext() {
        return this.appService.O8〇oO8〇88;
    }

    /**
     * Caches the settings for the app and writes them as a policy string; write failures are only
     * logged, and the cache keeps the new value.
     */
    public final void storeConsentSettings(String str, ConsentSettings consentSettings) {
        getTaskExecutor().assertOnPriorityThread();
        checkInitialized();
        this.pendingCallbacks.put(str, consentSettings);
        EventStore2 eventStore2 = this.database;
        requireInitialized(eventStore2);
        Preconditions.checkNotNull(str);
        eventStore2.checkOnWorkerThread();
        eventStore2.checkStarted();
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode("", ""), str);
        contentValues.put(StringDecoder.decode("", ""), consentSettings.toPolicyString());
        try {
            // 5 replaces an existing row for the same key
            if (eventStore2.getDatabase().insertWithOnConflict(StringDecoder.decode("", ""), null, contentValues, 5) == -1L) {
                eventStore2.service.O〇〇〇o().Oo0.〇o0〇o0(StringDecoder.decode("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str));
            }
        } catch (SQLiteException e) {
            eventStore2.service.O〇〇〇o().Oo0.〇oO(StringDecoder.decode("", ""),
                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str), e);
        }
    }

    /**
     * Rebuilds an upload request from stored metadata; returns null when there is no metadata or
     * app version, or when the installed version no longer matches. An app not found on the device
     * still gets a request.
     */
    public final UploadRequest createUploadRequest(String str) {
        EventStore2 eventStore2 = this.database;
        requireInitialized(eventStore2);
        AppMetadata appMetadata = eventStore2.queryAppMetadata(str);
        if (appMetadata != null && !TextUtils.isEmpty(appMetadata.getAppVersion())) {
            Boolean versionMatches = checkAppVersion(appMetadata);
            if (versionMatches != null && !versionMatches) {
                getLogger().Oo0.〇o0〇o0(StringDecoder.decode("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(str));
                return null;
            }
            // reads CREATOR so the parcelable class is initialised
            Object creator = UploadRequest.CREATOR;
            String appId = appMetadata.getAppId();
            String appVersion = appMetadata.getAppVersion();
            long appVersionCode = appMetadata.getAppVersionCode();
            String installSource = appMetadata.getInstallSource();
            long sdkVersion = appMetadata.getSdkVersion();
            long certificateHash = appMetadata.getCertificateHash();
            boolean measurementEnabled = appMetadata.isMeasurementEnabled();
            String adId = appMetadata.getAdId();
            long configTimestamp = appMetadata.getConfigTimestamp();
            boolean syncEnabled = appMetadata.isSyncEnabled();
            String appInstanceId = appMetadata.getAppInstanceId();
            appMetadata.service.O8〇oO8〇88().assertOnPriorityThread();
            Boolean collectionEnabled = appMetadata.collectionEnabled;
            long targetVersion = appMetadata.getTargetVersion();
            List eventFilters = appMetadata.getEventFilters();
            String policy = getConsentSettings(str).toPolicyString();
            return new UploadRequest(str, appId, appVersion, appVersionCode, installSource, sdkVersion, certificateHash,
                    null, measurementEnabled, false, adId, configTimestamp, 0L, 0, syncEnabled, false, appInstanceId,
                    collectionEnabled, targetVersion, eventFilters, policy, "", null);
        }
        getLogger().O〇80Oo0O.〇o0〇o0(StringDecoder.decode("", ""), str);
        return null;
    }

    /**
     * TRUE when the installed package's version matches the stored one, FALSE when it differs,
     * null when the package is not installed; a stored code of Integer.MIN_VALUE switches the
     * check from version code to version name.
     */
    public final Boolean checkAppVersion(AppMetadata appMetadata) {
        try {
            if (appMetadata.getAppVersionCode() != -2147483648L) {
                int versionCode = this.appService.O8〇oO8〇88.getPackageManager()
                        .getPackageInfo(appMetadata.getFingerprintKey(), 0).versionCode;
                if (appMetadata.getAppVersionCode() == versionCode) {
                    return Boolean.TRUE;
                }
            } else {
                String versionName = this.appService.O8〇oO8〇88.getPackageManager()
                        .getPackageInfo(appMetadata.getFingerprintKey(), 0).versionName;
                String appVersion = appMetadata.getAppVersion();
                if (appVersion != null && appVersion.equals(versionName)) {
                    return Boolean.TRUE;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Clock of appService; checkNotNull throws when appService is missing.
     */
    @Override
    public final Clock getConfig() {
        com.google.android.gms.measurement.internal.u3007oO_2 service = this.appService;
        Preconditions.checkNotNull(service);
        return service.Oo;
    }

    /**
     * Runs and clears queued runnables only when none of inProgress, consentGranted and
     * workerThread is set; otherwise it logs the three flags and returns.
     */
    public final void runPendingTasks() {
        getTaskExecutor().assertOnPriorityThread();
        if (this.inProgress || this.consentGranted || this.workerThread) {
            getLogger().Oo.Oo0(StringDecoder.decode("", ""), this.inProgress, this.consentGranted, this.workerThread);
            return;
        }
        getLogger().Oo.〇O8(StringDecoder.decode("", ""));
        List list = this.observers;
        if (list == null) {
            return;
        }
        // A runnable that throws stops the loop before the list is cleared.
        for (Runnable runnable : (List<Runnable>) list) {
            runnable.run();
        }
        List list2 = this.observers;
        Preconditions.checkNotNull(list2);
        list2.clear();
    }
    
    // Takes the file lock, then writes the current version into the locked file when the stored one is older.
    public final void openAndCheckVersion() {
        this.getTaskExecutor().assertOnPriorityThread();
        this.checkInitialized();
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        final TaskExecutor taskExecutor = this.getTaskExecutor();
        taskExecutor.assertOnPriorityThread();
        final FileLock lock = this.fileLock;
        int currentVersion = 0;
        boolean locked;
        if (lock == null || !lock.isValid()) {
            Objects.requireNonNull(this.database.owner);
            // The version file in the app's files directory is opened and locked without blocking;
            // tryLock returns null when another process holds it, and each failure leaves the
            // store unlocked.
            final File file = new File(this.appService.O8〇oO8〇88.getFilesDir(), KeyStrings.decode("", ""));
            try {
                this.channel = new RandomAccessFile(file, KeyStrings.decode("", "")).getChannel();
                final FileLock fileLock = this.channel.tryLock();
                this.fileLock = fileLock;
                if (fileLock != null) {
                    this.getLogger().Oo.〇O8(KeyStrings.decode("", ""));
                    locked = true;
                }
                else {
                    this.getLogger().Oo0.〇O8(KeyStrings.decode("", ""));
                    locked = false;
                }
            }
            catch (FileNotFoundException ex) {
                this.getLogger().Oo0.〇o0〇o0(KeyStrings.decode("", ""), ex);
                locked = false;
            }
            catch (IOException ex) {
                this.getLogger().Oo0.〇o0〇o0(KeyStrings.decode("", ""), ex);
                locked = false;
            }
            catch (OverlappingFileLockException ex) {
                this.getLogger().〇〇.〇o0〇o0(KeyStrings.decode("", ""), ex);
                locked = false;
            }
        }
        else {
            this.getLogger().Oo.〇O8(KeyStrings.decode("", ""));
            locked = true;
        }
        if (locked) {
            final FileChannel channel = this.channel;
            this.getTaskExecutor().assertOnPriorityThread();
            if (channel != null && channel.isOpen()) {
                // Reads a 4-byte int from offset 0; a short read leaves the version at 0, and an
                // empty file (read -1) is not logged.
                final ByteBuffer buffer = ByteBuffer.allocate(4);
                try {
                    channel.position(0L);
                    final int read = channel.read(buffer);
                    if (read != 4) {
                        if (read != -1) {
                            this.getLogger().〇〇.〇o0〇o0(KeyStrings.decode("", ""), read);
                        }
                    }
                    else {
                        ((Buffer)buffer).flip();
                        currentVersion = buffer.getInt();
                    }
                }
                catch (IOException ex) {
                    this.getLogger().Oo0.〇o0〇o0(KeyStrings.decode("", ""), ex);
                }
            }
            else {
                this.getLogger().Oo0.〇O8(KeyStrings.decode("", ""));
            }
            final u3007Ooo_2 versionInfo = this.appService.O〇o8ooOo〇();
            versionInfo.〇〇();
            final int newVersion = versionInfo.〇oO;
            this.getTaskExecutor().assertOnPriorityThread();
            // A stored version newer than the running one is logged and left in place.
            if (currentVersion > newVersion) {
                this.getLogger().Oo0.〇oO(KeyStrings.decode("", ""), currentVersion, newVersion);
                return;
            }
            // An older stored version is replaced: the file is truncated, the new int written and
            // forced to disk, and a size other than 4 is logged. Example: an empty file and
            // running version 5 write 5.
            if (currentVersion < newVersion) {
                final FileChannel channel2 = this.channel;
                this.getTaskExecutor().assertOnPriorityThread();
                writeFailed: {
                    if (channel2 != null && channel2.isOpen()) {
                        final ByteBuffer buffer = ByteBuffer.allocate(4);
                        buffer.putInt(newVersion);
                        ((Buffer)buffer).flip();
                        try {
                            channel2.truncate(0L);
                            channel2.write(buffer);
                            channel2.force(true);
                            if (channel2.size() != 4L) {
                                this.getLogger().Oo0.〇o0〇o0(KeyStrings.decode("", ""), channel2.size());
                            }
                        }
                        catch (IOException ex) {
                            this.getLogger().Oo0.〇o0〇o0(KeyStrings.decode("", ""), ex);
                            break writeFailed;
                        }
                        this.getLogger().Oo.〇oO(KeyStrings.decode("", ""), currentVersion, newVersion);
                        return;
                    }
                    this.getLogger().Oo0.〇O8(KeyStrings.decode("", ""));
                }
                this.getLogger().Oo0.〇oO(KeyStrings.decode("", ""), currentVersion, newVersion);
            }
        }
    }
    
    // Validates name and value, then stores the item inside a transaction.
    public final void recordEvent(final ValueParcel valueParcel, final UploadRequest uploadRequest) {
        this.getTaskExecutor().assertOnPriorityThread();
        this.checkInitialized();
        if (!hasAppIdentifier(uploadRequest)) {
            return;
        }
        if (!uploadRequest.enabled) {
            this.updateAppMetadata(uploadRequest);
            return;
        }
        // Name and value errors are reported with the validator's code, the name as processed by
        // the app service with limit 24, and the original length; a value's length counts only for
        // strings.
        final int nameError = this.getAppService().〇08O(valueParcel.name);
        if (nameError != 0) {
            final u3007O_2 utils = this.getAppService();
            final String name = valueParcel.name;
            this.getSettings();
            final String truncatedName = utils.〇O8O00oo〇(name, 24, true);
            final String fullName = valueParcel.name;
            int length;
            if (fullName != null) {
                length = fullName.length();
            }
            else {
                length = 0;
            }
            this.getAppService().〇o8OOoO0(this.callback, uploadRequest.appId, nameError, KeyStrings.decode("", ""), truncatedName, length);
            return;
        }
        final int valueError = this.getAppService().OO880(valueParcel.name, valueParcel.getValue());
        if (valueError != 0) {
            final u3007O_2 utils = this.getAppService();
            final String name = valueParcel.name;
            this.getSettings();
            final String truncatedName = utils.〇O8O00oo〇(name, 24, true);
            final Object value = valueParcel.getValue();
            int length;
            if (value == null || (!(value instanceof String) && !(value instanceof CharSequence))) {
                length = 0;
            }
            else {
                length = String.valueOf(value).length();
            }
            this.getAppService().〇o8OOoO0(this.callback, uploadRequest.appId, valueError, KeyStrings.decode("", ""), truncatedName, length);
            return;
        }
        // A value the service cannot normalize is dropped without a report.
        final Object normalizedValue = this.getAppService().O〇o8ooOo〇(valueParcel.name, valueParcel.getValue());
        if (normalizedValue == null) {
            return;
        }
        // This attribute also bumps a companion counter: the previous value comes from the stored
        // long attribute, or from the stats timestamp when that is missing or not a long, and
        // previous + 1 is recorded through a recursive call. Example: previous 4 records 5.
        if (KeyStrings.decode("", "").equals(valueParcel.name)) {
            final String origin = valueParcel.origin;
            final long timestamp = valueParcel.timestamp;
            final String appId = uploadRequest.appId;
            Preconditions.checkNotNull(appId);
            final EventStore2 database = this.database;
            requireInitialized(database);
            final CacheItem cachedItem = database.loadUserAttribute(appId, KeyStrings.decode("", ""));
            long previousValue;
            if (cachedItem != null) {
                final Object cachedValue = cachedItem.value;
                if (cachedValue instanceof Long) {
                    previousValue = (Long)cachedValue;
                }
                else {
                    this.getLogger().〇〇.〇o0〇o0(KeyStrings.decode("", ""), cachedItem.value);
                    final EventStore2 statsStore = this.database;
                    requireInitialized(statsStore);
                    final MeasurementStats stats = statsStore.queryEntry(appId, KeyStrings.decode("", ""));
                    long storedValue = 0L;
                    if (stats != null) {
                        storedValue = stats.timestampMillis;
                        this.getLogger().Oo.〇o0〇o0(KeyStrings.decode("", ""), storedValue);
                    }
                    previousValue = storedValue;
                }
            }
            else {
                final EventStore2 statsStore = this.database;
                requireInitialized(statsStore);
                final MeasurementStats stats = statsStore.queryEntry(appId, KeyStrings.decode("", ""));
                if (stats != null) {
                    previousValue = stats.timestampMillis;
                    this.getLogger().Oo.〇o0〇o0(KeyStrings.decode("", ""), previousValue);
                }
                else {
                    previousValue = 0L;
                }
            }
            this.recordEvent(new ValueParcel(KeyStrings.decode("", ""), timestamp, previousValue + 1L, origin), uploadRequest);
        }
        final String requestAppId = uploadRequest.appId;
        Preconditions.checkNotNull(requestAppId);
        final String parcelOrigin = valueParcel.origin;
        Preconditions.checkNotNull(parcelOrigin);
        final String itemName = valueParcel.name;
        final long itemTimestamp = valueParcel.timestamp;
        final CacheItem cacheItem = new CacheItem(requestAppId, parcelOrigin, itemName, itemTimestamp, normalizedValue);
        this.getLogger().Oo.〇oO(KeyStrings.decode("", ""), this.appService.O〇80Oo0O.Oo0(cacheItem.name), normalizedValue);
        final EventStore2 transactionStore = this.database;
        requireInitialized(transactionStore);
        transactionStore.beginTransaction2();
        try {
            DeferredProvider.triggerEvaluation();
            // With the flags on, this attribute name removes a linked attribute row; with the
            // second flag on, only when the stored value differs.
            if (this.appService.〇O.OoO08o(null, CacheConfigs.trueFlagConfigH)) {
                if (KeyStrings.decode("", "").equals(cacheItem.name)) {
                    if (this.appService.〇O.OoO08o(null, CacheConfigs.trueFlagConfigK)) {
                        final EventStore2 lookupStore = this.database;
                        requireInitialized(lookupStore);
                        final CacheItem storedItem = lookupStore.loadUserAttribute(uploadRequest.appId, KeyStrings.decode("", ""));
                        if (storedItem != null && !cacheItem.value.equals(storedItem.value)) {
                            final EventStore2 deleteStore = this.database;
                            requireInitialized(deleteStore);
                            deleteStore.deleteRows2(uploadRequest.appId, KeyStrings.decode("", ""));
                        }
                    }
                    else {
                        final EventStore2 deleteStore = this.database;
                        requireInitialized(deleteStore);
                        deleteStore.deleteRows2(uploadRequest.appId, KeyStrings.decode("", ""));
                    }
                }
            }
            this.updateAppMetadata(uploadRequest);
            final EventStore2 writeStore = this.database;
            requireInitialized(writeStore);
            final boolean saved = writeStore.insertUserAttribute(cacheItem);
            final EventStore2 commitStore = this.database;
            requireInitialized(commitStore);
            // The transaction is marked successful before the result is checked, so the metadata
            // update commits either way; a failed insert is logged and reported with code 9.
            commitStore.setTransactionSuccessful();
            if (!saved) {
                this.getLogger().Oo0.〇oO(KeyStrings.decode("", ""), this.appService.O〇80Oo0O.Oo0(cacheItem.name), cacheItem.value);
                this.getAppService().〇o8OOoO0(this.callback, uploadRequest.appId, 9, null, null, 0);
            }
        }
        finally {
            final EventStore2 endStore = this.database;
            requireInitialized(endStore);
            endStore.endTransaction();
        }
    }

  /**
   * Rethrows any throwable unchecked: the cast to T is erased at run time, so no throws clause is
   * needed and the original exception propagates; the return type only lets callers write throw
   * rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Runs the conditional-property steps for one event inside a transaction before storing it:
    * properties whose trigger time has come fire their trigger events and are deleted, expired
    * properties drop their attribute and their expiry events are processed, properties waiting for
    * this event name become active attributes, then the event itself and finally the timed-out
    * events of the newly active properties are processed, all stamped with this event's timestamp.
    */
   public final void processEvent2(EventParcel event, UploadRequest request) {
      Preconditions.checkNotNull(request);
      Preconditions.checkNotEmpty(request.appId);
      getTaskExecutor().assertOnPriorityThread();
      this.checkInitialized();
      String requestAppId = request.appId;
      EventParcel current = event;
      long timestamp = event.timestamp;
      InitializerProvider.initialize();
      AppConfig settings = this.getSettings();
      LazyValue flag = CacheConfigs.trueFlagConfigN;
      PropertyRecord record = null;
      // With the flag on, the last property record is copied into the params only when it belongs
      // to the same app.
      if (settings.getBooleanFlag(null, flag)) {
         UserEvent wrapper = UserEvent.fromRequest(event);
         getTaskExecutor().assertOnPriorityThread();
         if (this.lastPropertyRecord != null) {
            String lastAppId = this.appId;
            if (lastAppId != null && lastAppId.equals(requestAppId)) {
               record = this.lastPropertyRecord;
            }
         }

         com.google.android.gms.measurement.internal.u3007O_2.O〇8O08OOo(record, wrapper.params, false);
         current = wrapper.toRequest();
      }

      requireInitialized(this.bundleHelper);
      if (EventUtils.hasIdentifier(current, request)) {
         // filterEnabled off only refreshes metadata. With a name list, listed events get an extra
         // param and unlisted ones are dropped; a null list lets every event through.
         if (!request.filterEnabled) {
            this.updateAppMetadata(request);
         } else {
            List eventNames = request.eventNames;
            if (eventNames != null) {
               if (eventNames.contains(current.name)) {
                  Bundle bundle = current.params.getBundle();
                  bundle.putLong(Strings.decode("", ""), 1L);
                  current = new EventParcel(current.name, new ParcelableBundle(bundle), current.origin, current.timestamp);
               } else {
                  this.getLogger().O〇80Oo0O.Oo0(Strings.decode("", ""), requestAppId, current.name, current.origin);
                  return;
               }
            }

            EventStore2 store = this.database;
            requireInitialized(store);
            store.beginTransaction2();

            try {
               // Stored trigger events of the matching conditional properties are fired, then the rows are deleted.
               EventStore2 triggerStore = this.database;
               requireInitialized(triggerStore);
               Preconditions.checkNotEmpty(requestAppId);
               triggerStore.checkStarted();
               triggerStore.checkStarted();
               List<ConditionalPropertyParcel> triggered;
               // A negative timestamp yields no properties and is logged; the two queries below
               // follow the same rule.
               if (timestamp < 0L) {
                  triggerStore.owner.O〇〇〇o().〇〇.〇oO(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(requestAppId), timestamp);
                  triggered = Collections.emptyList();
               } else {
                  String[] args = new String[]{requestAppId, String.valueOf(timestamp)};
                  triggered = triggerStore.queryConditionalProperties(Strings.decode("", ""), args);
               }

               for (ConditionalPropertyParcel property : triggered) {
                  if (property != null) {
                     this.getLogger().Oo.Oo0(Strings.decode("", ""), property.name, this.appService.O〇80Oo0O.Oo0(property.value.name), property.value.getValue());
                     EventParcel triggerEvent = property.triggerParams;
                     if (triggerEvent != null) {
                        this.processEvent(new EventParcel(triggerEvent, timestamp), request);
                     }

                     EventStore2 deleteStore = this.database;
                     requireInitialized(deleteStore);
                     deleteStore.deleteRows(requestAppId, property.value.name);
                  }
               }

               // Expired properties are removed and their expiry events collected.
               EventStore2 expiredStore = this.database;
               requireInitialized(expiredStore);
               Preconditions.checkNotEmpty(requestAppId);
               expiredStore.checkStarted();
               expiredStore.checkStarted();
               List<ConditionalPropertyParcel> expired;
               if (timestamp < 0L) {
                  expiredStore.owner.O〇〇〇o().〇〇.〇oO(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(requestAppId), timestamp);
                  expired = Collections.emptyList();
               } else {
                  String[] args = new String[]{requestAppId, String.valueOf(timestamp)};
                  expired = expiredStore.queryConditionalProperties(Strings.decode("", ""), args);
               }

               // Expiry events are collected first and processed only after every expired property
               // has been deleted.
               ArrayList<EventParcel> expiredEvents = new ArrayList<>(expired.size());

               for (ConditionalPropertyParcel property : expired) {
                  if (property != null) {
                     this.getLogger().Oo.Oo0(Strings.decode("", ""), property.name, this.appService.O〇80Oo0O.Oo0(property.value.name), property.value.getValue());
                     EventStore2 attributeStore = this.database;
                     requireInitialized(attributeStore);
                     attributeStore.deleteRows2(requestAppId, property.value.name);
                     EventParcel expiredEvent = property.expiredParams;
                     if (expiredEvent != null) {
                        expiredEvents.add(expiredEvent);
                     }

                     EventStore2 deleteStore = this.database;
                     requireInitialized(deleteStore);
                     deleteStore.deleteRows(requestAppId, property.value.name);
                  }
               }

               for (EventParcel expiredEvent : expiredEvents) {
                  this.processEvent(new EventParcel(expiredEvent, timestamp), request);
               }

               // Properties waiting for this event become active user attributes.
               EventStore2 activeStore = this.database;
               requireInitialized(activeStore);
               String eventName = current.name;
               Preconditions.checkNotEmpty(requestAppId);
               Preconditions.checkNotEmpty(eventName);
               activeStore.checkStarted();
               activeStore.checkStarted();
               List<ConditionalPropertyParcel> waiting;
               if (timestamp < 0L) {
                  activeStore.owner.O〇〇〇o().〇〇.Oo0(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(requestAppId), activeStore.owner.appService.O〇80Oo0O.〇o0〇o0(eventName), timestamp);
                  waiting = Collections.emptyList();
               } else {
                  String[] args = new String[]{requestAppId, eventName, String.valueOf(timestamp)};
                  waiting = activeStore.queryConditionalProperties(Strings.decode("", ""), args);
               }

               ArrayList<EventParcel> timedOutEvents = new ArrayList<>(waiting.size());

               for (ConditionalPropertyParcel property : waiting) {
                  if (property != null) {
                     ValueParcel valueParcel = property.value;
                     String name = property.name;
                     Preconditions.checkNotNull(name);
                     String origin = property.origin;
                     String valueName = valueParcel.name;
                     Object value = valueParcel.getValue();
                     Preconditions.checkNotNull(value);
                     CacheItem attribute = new CacheItem(name, origin, valueName, timestamp, value);
                     EventStore2 insertStore = this.database;
                     requireInitialized(insertStore);
                     if (insertStore.insertUserAttribute(attribute)) {
                        this.getLogger().Oo.Oo0(Strings.decode("", ""), property.name, this.appService.O〇80Oo0O.Oo0(attribute.name), attribute.value);
                     } else {
                        this.getLogger().Oo0.Oo0(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(property.name), this.appService.O〇80Oo0O.Oo0(attribute.name), attribute.value);
                     }

                     EventParcel timedOutEvent = property.timedOutParams;
                     if (timedOutEvent != null) {
                        timedOutEvents.add(timedOutEvent);
                     }

                     // The property now holds the attribute's value and timestamp and is saved as
                     // active.
                     property.value = new ValueParcel(attribute);
                     property.active = true;
                     EventStore2 saveStore = this.database;
                     requireInitialized(saveStore);
                     saveStore.insertConditionalProperty(property);
                  }
               }

               // The event itself is processed after activation, so its bundle sees the newly
               // active attributes.
               this.processEvent(current, request);

               for (EventParcel timedOutEvent : timedOutEvents) {
                  this.processEvent(new EventParcel(timedOutEvent, timestamp), request);
               }

               EventStore2 commitStore = this.database;
               requireInitialized(commitStore);
               commitStore.markTransactionSuccessful();
            } finally {
               EventStore2 endStore = this.database;
               requireInitialized(endStore);
               endStore.endTransaction2();
            }

         }
      }
   }

   /**
    * Rebuilds the app's request from stored metadata and hands the event to handleEvent. A version
    * mismatch stops it; an app missing from the device is logged (except for one event name) and
    * still processed; unknown apps and apps without a version are only logged.
    */
   public final void reportPropertyEvent(EventParcel event, String appId) {
      EventStore2 store = this.database;
      requireInitialized(store);
      AppMetadata record = store.queryAppMetadata(appId);
      if (record != null && !TextUtils.isEmpty(record.getAppVersion())) {
         Boolean matches = this.checkAppVersion(record);
         if (matches == null) {
            if (!Strings.decode("", "").equals(event.name)) {
               this.getLogger().〇〇.〇o0〇o0(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId));
            }
         } else if (!matches) {
            this.getLogger().Oo0.〇o0〇o0(Strings.decode("", ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId));
            return;
         }

         Object creator = UploadRequest.CREATOR;
         String appName = record.getAppId();
         String gmpAppId = record.getAppVersion();
         long creationTime = record.getAppVersionCode();
         String origin = record.getInstallSource();
         long lastUpdateTime = record.getSdkVersion();
         long installedVersion = record.getCertificateHash();
         boolean trackingEnabled = record.isMeasurementEnabled();
         String appVersion = record.getAdId();
         long timeToLive = record.getConfigTimestamp();
         boolean firstRun = record.isSyncEnabled();
         String sessionId = record.getAppInstanceId();
         record.owner.O8〇oO8〇88().〇o〇0O〇0O();
         Boolean enabledOverride = record.collectionEnabled;
         long eventCount = record.getTargetVersion();
         List filters = record.getEventFilters();
         String policy = this.getConsentSettings(appId).toPolicyString();
         this.handleEvent(event, new UploadRequest(appId, appName, gmpAppId, creationTime, origin, lastUpdateTime, installedVersion, null, trackingEnabled, false, appVersion, timeToLive, 0L, 0, firstRun, false, sessionId, enabledOverride, eventCount, filters, policy, "", null));
      } else {
         this.getLogger().O〇80Oo0O.〇o0〇o0(Strings.decode("", ""), appId);
      }
   }

   @Override
   public final EventSink getEventSink() {
      throw null;
   }

}
