package app.upload;

import android.content.Context;
import android.text.TextUtils;
import app.flags.ListBuilder;
import app.flags.PageInfo;
import app.flags.ValueBuilder;
import app.flags.ValueRecord;
import app.upload.KeyStrings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007oO_2;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppEventStore implements ServiceContext {

    public static volatile AppEventStore instance;
    public final u3007oO_2 appService;

    public AppOwner backoffStats;
    public EventStore2 database;
    public final NetworkChecker connectivity;
    public AppComponent callback2;
    public final ConfigStore sessionTracker;
    public AlarmScheduler channelManager;
    public NoopTaskRunner eventFilter;
    public ConnectivityReceiver clock;
    public final BundleHelper bundleHelper;
    public final AppConfig appConfig;
    public final Map backoffs;
    public boolean attributeDirty;
    public int retryCount;
    public int batchSize;

    public boolean initialized;
    public final Map pendingCallbacks;
    public long lastUploadTime;
    public PropertyRecord lastPropertyRecord;
    public long lastAttemptMillis;
    public FileLock fileLock;
    public FileChannel channel;
    public List observers;
    public List cachedEvents;
    public List pendingBatches;

    public boolean consentGranted;
    public boolean active;
    public String currentKey;

    public NamedThreadFactory helper;


    public boolean connected = false;

    public final AnalyticsCallback callback = new EventStoreCallback(this, 1);

    public AppEventStore(ServiceEnvironment env, u3007oO_2 measurementService) {
        appService = u3007oO_2.o8o0(env.appContext, null, null);
        lastUploadTime = -1;
        appConfig = new AppConfig(this);
        final BundleHelper bundle = new BundleHelper(this);
        bundle.start();
        this.bundleHelper = bundle;
        final NetworkChecker bulk = new NetworkChecker(this);
        bulk.start();
        this.connectivity = bulk;
        final ConfigStore alias = new ConfigStore(this);
        alias.start();
        sessionTracker = alias;
        pendingCallbacks = new HashMap();
        backoffs = new HashMap();

        getTaskExecutor().execute(new ServiceStartTask(this, env));
    }

    public static AppEventStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AppEventStore.class) {
                if (instance == null) {
                    final ServiceEnvironment env = new ServiceEnvironment(context);
                    instance = new AppEventStore(env, null);
                }
            }
        }
        return instance;
    }

    // Appends a number value and a text value, unless a value with the marker key is already present.
    public static final void addEventRecord(ListBuilder pageInfo, int direction, String eventName) {
        final List events = pageInfo.getItems();
        for (int i = 0; i < events.size(); i++) {
            String tag = KeyStrings.decode("", "");
            if (tag.equals(((ValueRecord) events.get(i)).getName())) {
                return;
            }
        }
        final ValueBuilder timeRec = ValueRecord.newBuilder();
        timeRec.setName(KeyStrings.decode("", ""));
        timeRec.setLongValue(Long.valueOf(direction));
        final ValueRecord timeEvent = (ValueRecord) timeRec.build();
        final ValueBuilder nameRec = ValueRecord.newBuilder();
        nameRec.setName(KeyStrings.decode("", ""));
        nameRec.setStringValue(eventName);
        final ValueRecord nameEvent = (ValueRecord) nameRec.build();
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

    public static final void removeEventRecord(ListBuilder bundle, String key) {
        final List items = bundle.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (key.equals(((ValueRecord) items.get(i)).getName())) {
                bundle.removeItem(i);
                return;
            }
        }
    }

    public static final GuardedTask requireInitialized(GuardedTask service) {
        if (service == null) {
            throw new IllegalStateException(KeyStrings.decode("", ""));
        }
        if (!service.started) {
            throw new IllegalStateException(KeyStrings.decode("", "").concat(String.valueOf(service.getClass())));
        }
        return service;
    }

    public static final boolean hasAppIdentifier(UploadRequest request) {
        return !TextUtils.isEmpty(request.appId) || !TextUtils.isEmpty(request.appInstanceId);
    }

}
