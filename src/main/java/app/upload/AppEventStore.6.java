package app.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import proto.BatchBuilder;
import proto.BundleBuilder;
import proto.ClientFlags;
import proto.EventBatch;
import proto.EventBundle;
import proto.UploadFlags;
import app.upload.KeyStrings;

public final class AppEventStore implements Provider2 {
    public StateTracker stateTracker;
    public String consentGranted;
    public List cachedEvents;
    public int retryCount;
    public long lastAttemptMillis;
    public boolean attributeDirty;
    public EventStore2 database;
    public Scheduler scheduler;
    public boolean uploadInProgress;
    public UiThreadDispatcher backoffStats;
    public final UploadCallback consentRequired = new StoreCallback(this, 1);
    public final com.google.android.gms.measurement.internal.u3007oO_2 appService;
    public long lastUploadTime;
    public final NetworkConfig appConfig;
    public final ProtoHelper helper;
    public final ConnectivityReceiver connectivityReceiver;
    public final ConfigStore appThemeState;
    public final Map backoffs;

    public final AppConfig getSettings() {
        com.google.android.gms.measurement.internal.u3007oO_2 measurementService = this.appService;
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o〇0O〇0O(measurementService);
        return measurementService.〇O;
    }

    public final void uploadEvents() {
        this.getTaskExecutor().assertOnPriorityThread();
        this.checkInitialized();
        this.attributeDirty = true;

        try {
            Objects.requireNonNull(this.appService);
            Boolean status = this.appService.O〇8O08OOo().OoO08o();
            if (status == null) {
                this.getLogger().〇oO00O().〇O8(KeyStrings.getOrDefault("", ""));
                return;
            }
            if (status) {
                this.getLogger().O〇o8ooOo〇().〇O8(KeyStrings.getOrDefault("", ""));
                return;
            }
            if (this.lastAttemptMillis > 0L) {
                this.scheduleUpload();
                return;
            }
            this.getTaskExecutor().assertOnPriorityThread();
            if (this.cachedEvents != null) {
                this.getLogger().〇O8O00oo〇().〇O8(KeyStrings.getOrDefault("", ""));
                return;
            }
            ConnectivityReceiver connectivity = this.connectivityReceiver;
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
            for (int i = 0; i < maxIterations && this.processPendingUploads(null, cutoff); i++) {
            }

            long lastAttempt = this.backoffStats.lastAttemptCheck.nanoTime();
            if (lastAttempt != 0L) {
                this.getLogger().o0o8〇().〇o0〇o0(KeyStrings.getOrDefault("", ""), Math.abs(now - lastAttempt));
            }

            EventStore2 store = this.database;
            requireInitialized(store);
            String appId = store.getFirstAppId();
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
                    AppInfo appInfo = infoStore.getAppInfo(staleAppId);
                    if (appInfo != null) {
                        this.handleAppInfo(appInfo);
                    }
                }
                return;
            }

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

            int maxBundles = this.getSettings().getIntFlag(appId, CacheConfigs.hundredConfig);
            int maxBytes = Math.max(0, this.getSettings().getIntFlag(appId, CacheConfigs.hundredConfigB));
            EventStore2 queueStore = this.database;
            requireInitialized(queueStore);
            queueStore.checkOnWorkerThread();
            queueStore.ensureInitialized();
            com.google.android.gms.common.internal.u3007o0u3007o0_2.O8〇oO8〇88(maxBundles > 0);
            com.google.android.gms.common.internal.u3007o0u3007o0_2.O8〇oO8〇88(maxBytes > 0);
            com.google.android.gms.common.internal.u3007o0u3007o0_2.〇oO(appId);

            List bundles;
            Cursor cursor = null;
            try {
                SQLiteDatabase db = queueStore.getWritableDb();
                String[] columns = {KeyStrings.getOrDefault("", ""),
                        KeyStrings.getOrDefault("", ""),
                        KeyStrings.getOrDefault("", "")};
                String[] selectionArgs = {appId};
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
                            ProtoHelper protoHelper = queueStore.owner.helper;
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
                                throw e;
                            }
                            if (!loaded.isEmpty() && data.length + totalSize > maxBytes) {
                                break;
                            }
                            try {
                                BundleBuilder builder = (BundleBuilder) ProtoHelper.mergeFrom(EventBundle.newBuilder(), data);
                                if (!cursor.isNull(2)) {
                                    builder.setPriority(cursor.getInt(2));
                                }
                                totalSize += data.length;
                                loaded.add(Pair.create((EventBundle) builder.getResult(), Long.valueOf(rowId)));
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
            if (this.getOrLoadType(appId).isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇)) {
                String groupKey = null;
                Iterator iterator = bundles.iterator();
                while (iterator.hasNext()) {
                    EventBundle bundle = (EventBundle) ((Pair) iterator.next()).first;
                    if (!TextUtils.isEmpty(bundle.getGroupKey())) {
                        groupKey = bundle.getGroupKey();
                        break;
                    }
                }
                if (groupKey != null) {
                    for (int i = 0; i < bundles.size(); i++) {
                        EventBundle bundle = (EventBundle) ((Pair) bundles.get(i)).first;
                        if (!TextUtils.isEmpty(bundle.getGroupKey()) && !bundle.getGroupKey().equals(groupKey)) {
                            bundles = bundles.subList(0, i);
                            break;
                        }
                    }
                }
            }

            BatchBuilder batch = EventBatch.getDefaultInstance();
            int size = bundles.size();
            ArrayList rowIds = new ArrayList<>(bundles.size());
            boolean keepExpiry = this.getSettings().isEmptyStringFlag(appId)
                    && this.getOrLoadType(appId).isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇);
            boolean keepTotals = this.getOrLoadType(appId).isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇);
            boolean keepTags = this.getOrLoadType(appId).isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O);
            ClientFlags.ensureLoaded();
            boolean keepPayload = this.getSettings().getBooleanFlag(null, CacheConfigs.falseFlagConfigL);

            for (int i = 0; i < size; i++) {
                BundleBuilder builder = (BundleBuilder) ((EventBundle) ((Pair) bundles.get(i)).first).toBuilder();
                rowIds.add((Long) ((Pair) bundles.get(i)).second);
                this.getSettings().getVersionCode();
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
                UploadFlags.ensureLoaded();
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
                    if (countStore.shouldClearCount(appId)) {
                        builder.clearCount();
                    }
                }
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigW)) {
                    ConfigStore configStore = this.appThemeState;
                    requireInitialized(configStore);
                    if (configStore.shouldSetStatus(appId)) {
                        int index = ProtoHelper.indexOfName(builder, KeyStrings.getOrDefault("", ""));
                        if (index != -1) {
                            builder.setStatus(index);
                        }
                    }
                }
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigX)) {
                    ConfigStore configStore = this.appThemeState;
                    requireInitialized(configStore);
                    if (configStore.shouldClearExpiry(appId)) {
                        builder.clearExpiry();
                    }
                }
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.trueFlagConfigY)) {
                    ConfigStore configStore = this.appThemeState;
                    requireInitialized(configStore);
                    if (configStore.shouldClearTags(appId)) {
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
                    if (configStore.shouldClearPayload(appId)) {
                        builder.clearPayloadValue();
                    }
                }
                if (!keepPayload) {
                    builder.clearPayloadValue();
                }
                if (this.getSettings().getBooleanFlag(appId, CacheConfigs.falseFlagConfigB)) {
                    byte[] bundleBytes = ((EventBundle) builder.getResult()).toByteArray();
                    ProtoHelper protoHelper = this.helper;
                    requireInitialized(protoHelper);
                    builder.setDigest(protoHelper.digestToLong(bundleBytes));
                }
                batch.appendPart(builder);
            }

            String batchDescription;
            if (Log.isLoggable(this.getLogger().〇O〇(), 2)) {
                ProtoHelper protoHelper = this.helper;
                requireInitialized(protoHelper);
                batchDescription = protoHelper.formatBatch((EventBatch) batch.getResult());
            } else {
                batchDescription = null;
            }
            requireInitialized(this.helper);
            byte[] payload = ((EventBatch) batch.getResult()).toByteArray();
            NetworkConfig appConfigLocal = this.appConfig;
            UploadFlags.ensureLoaded();
            String uploadUrl;
            if (appConfigLocal.service.Oo().getBooleanFlag(appId, CacheConfigs.trueFlagConfigU)) {
                ConfigStore configStore = appConfigLocal.owner.appThemeState;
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
                com.google.android.gms.common.internal.u3007o0u3007o0_2.O8〇oO8〇88(!rowIds.isEmpty());
                if (this.cachedEvents != null) {
                    this.getLogger().O〇o8ooOo〇().〇O8(KeyStrings.getOrDefault("", ""));
                } else {
                    this.cachedEvents = new ArrayList<>(rowIds);
                }

                this.backoffStats.lastUploadAttempt.set(now);
                String fallbackName = KeyStrings.getOrDefault("", "");
                String firstName = size > 0 ? batch.getFirstBundle().getName() : fallbackName;
                this.getLogger().〇O8O00oo〇().Oo0(KeyStrings.getOrDefault("", ""), firstName, payload.length, batchDescription);
                this.uploadInProgress = true;
                ConnectivityReceiver uploader = this.connectivityReceiver;
                requireInitialized(uploader);
                androidx.appcompat.widget.o0o8u3007_2 callback = new androidx.appcompat.widget.o0o8u3007_2(this, appId);
                uploader.checkOnWorkerThread();
                uploader.ensureInitialized();
                com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o〇0O〇0O(url);
                com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o〇0O〇0O(payload);
                com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o〇0O〇0O(callback);
                uploader.service.O8〇oO8〇88().〇8〇0(new UploadTask(uploader, appId, url, payload, null, callback));
            } catch (MalformedURLException e) {
                this.getLogger().O〇o8ooOo〇().〇oO(KeyStrings.getOrDefault("", ""),
                        com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId), uploadUrl);
            }
        } finally {
            this.attributeDirty = false;
            this.runPendingTasks();
        }
    }
}
