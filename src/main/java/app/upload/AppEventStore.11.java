package app.upload;

import app.flags.DeferredProvider;
import com.google.android.gms.common.internal.u3007o0u3007o0_2;
import com.google.android.gms.measurement.internal.u3007O_2;
import com.google.android.gms.measurement.internal.u3007Ooo_2;
import com.google.android.gms.measurement.internal.u3007oO_2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Objects;

public final class AppEventStore implements ServiceContext
{
    public final u3007oO_2 appService;
    public AlarmScheduler channelManager;
    public final ConfigStore sessionTracker;
    public boolean consentGranted;
    public FileChannel channel;
    public AudienceFilterEvaluator helper;
    public FileLock fileLock;
    public boolean initialized;
    public EventStore2 database;
    public int retryCount;
    public final AnalyticsCallback callback = new EventStoreCallback(this, 1);
    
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
            final File file = new File(this.appService.O8〇oO8〇88.getFilesDir(), WrapperFactory.KeyStrings.decode("", ""));
            try {
                this.channel = new RandomAccessFile(file, WrapperFactory.KeyStrings.decode("", "")).getChannel();
                final FileLock fileLock = this.channel.tryLock();
                this.fileLock = fileLock;
                if (fileLock != null) {
                    this.getLogger().Oo.〇O8(WrapperFactory.KeyStrings.decode("", ""));
                    locked = true;
                }
                else {
                    this.getLogger().Oo0.〇O8(WrapperFactory.KeyStrings.decode("", ""));
                    locked = false;
                }
            }
            catch (FileNotFoundException ex) {
                this.getLogger().Oo0.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), ex);
                locked = false;
            }
            catch (IOException ex) {
                this.getLogger().Oo0.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), ex);
                locked = false;
            }
            catch (OverlappingFileLockException ex) {
                this.getLogger().〇〇.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), ex);
                locked = false;
            }
        }
        else {
            this.getLogger().Oo.〇O8(WrapperFactory.KeyStrings.decode("", ""));
            locked = true;
        }
        if (locked) {
            final FileChannel channel = this.channel;
            this.getTaskExecutor().assertOnPriorityThread();
            if (channel != null && channel.isOpen()) {
                final ByteBuffer buffer = ByteBuffer.allocate(4);
                try {
                    channel.position(0L);
                    final int read = channel.read(buffer);
                    if (read != 4) {
                        if (read != -1) {
                            this.getLogger().〇〇.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), read);
                        }
                    }
                    else {
                        ((Buffer)buffer).flip();
                        currentVersion = buffer.getInt();
                    }
                }
                catch (IOException ex) {
                    this.getLogger().Oo0.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), ex);
                }
            }
            else {
                this.getLogger().Oo0.〇O8(WrapperFactory.KeyStrings.decode("", ""));
            }
            final u3007Ooo_2 versionInfo = this.appService.O〇o8ooOo〇();
            versionInfo.〇〇();
            final int newVersion = versionInfo.〇oO;
            this.getTaskExecutor().assertOnPriorityThread();
            if (currentVersion > newVersion) {
                this.getLogger().Oo0.〇oO(WrapperFactory.KeyStrings.decode("", ""), currentVersion, newVersion);
                return;
            }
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
                                this.getLogger().Oo0.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), channel2.size());
                            }
                        }
                        catch (IOException ex) {
                            this.getLogger().Oo0.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), ex);
                            break writeFailed;
                        }
                        this.getLogger().Oo.〇oO(WrapperFactory.KeyStrings.decode("", ""), currentVersion, newVersion);
                        return;
                    }
                    this.getLogger().Oo0.〇O8(WrapperFactory.KeyStrings.decode("", ""));
                }
                this.getLogger().Oo0.〇oO(WrapperFactory.KeyStrings.decode("", ""), currentVersion, newVersion);
            }
        }
    }
    
    // Validates name and value, then stores the item inside a transaction.
    public final void recordEvent(final ValueParcel valueParcel, final UploadRequest uploadRequest) {
        this.getTaskExecutor().assertOnPriorityThread();
        this.checkInitialized();
        if (!isValidRequest(uploadRequest)) {
            return;
        }
        if (!uploadRequest.enabled) {
            this.upsertUserRecord(uploadRequest);
            return;
        }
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
            this.getAppService().〇o8OOoO0(this.callback, uploadRequest.appId, nameError, WrapperFactory.KeyStrings.decode("", ""), truncatedName, length);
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
            this.getAppService().〇o8OOoO0(this.callback, uploadRequest.appId, valueError, WrapperFactory.KeyStrings.decode("", ""), truncatedName, length);
            return;
        }
        final Object normalizedValue = this.getAppService().O〇o8ooOo〇(valueParcel.name, valueParcel.getValue());
        if (normalizedValue == null) {
            return;
        }
        if (WrapperFactory.KeyStrings.decode("", "").equals(valueParcel.name)) {
            final String origin = valueParcel.origin;
            final long timestamp = valueParcel.timestamp;
            final String appId = uploadRequest.appId;
            u3007o0u3007o0_2.〇o〇0O〇0O(appId);
            final EventStore2 database = this.database;
            requireInitialized(database);
            final CacheItem cachedItem = database.getCacheItem(appId, WrapperFactory.KeyStrings.decode("", ""));
            long previousValue;
            if (cachedItem != null) {
                final Object cachedValue = cachedItem.value;
                if (cachedValue instanceof Long) {
                    previousValue = (Long)cachedValue;
                }
                else {
                    this.getLogger().〇〇.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), cachedItem.value);
                    final EventStore2 statsStore = this.database;
                    requireInitialized(statsStore);
                    final MeasurementStats stats = statsStore.getStats(appId, WrapperFactory.KeyStrings.decode("", ""));
                    long storedValue = 0L;
                    if (stats != null) {
                        storedValue = stats.timestampMillis;
                        this.getLogger().Oo.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), storedValue);
                    }
                    previousValue = storedValue;
                }
            }
            else {
                final EventStore2 statsStore = this.database;
                requireInitialized(statsStore);
                final MeasurementStats stats = statsStore.getStats(appId, WrapperFactory.KeyStrings.decode("", ""));
                if (stats != null) {
                    previousValue = stats.timestampMillis;
                    this.getLogger().Oo.〇o0〇o0(WrapperFactory.KeyStrings.decode("", ""), previousValue);
                }
                else {
                    previousValue = 0L;
                }
            }
            this.recordEvent(new ValueParcel(WrapperFactory.KeyStrings.decode("", ""), timestamp, previousValue + 1L, origin), uploadRequest);
        }
        final String requestAppId = uploadRequest.appId;
        u3007o0u3007o0_2.〇o〇0O〇0O(requestAppId);
        final String parcelOrigin = valueParcel.origin;
        u3007o0u3007o0_2.〇o〇0O〇0O(parcelOrigin);
        final String itemName = valueParcel.name;
        final long itemTimestamp = valueParcel.timestamp;
        final CacheItem cacheItem = new CacheItem(requestAppId, parcelOrigin, itemName, itemTimestamp, normalizedValue);
        this.getLogger().Oo.〇oO(WrapperFactory.KeyStrings.decode("", ""), this.appService.O〇80Oo0O.Oo0(cacheItem.name), normalizedValue);
        final EventStore2 transactionStore = this.database;
        requireInitialized(transactionStore);
        transactionStore.beginTransaction2();
        try {
            DeferredProvider.triggerEvaluation();
            if (this.appService.〇O.OoO08o(null, CacheConfigs.trueFlagConfigH)) {
                if (WrapperFactory.KeyStrings.decode("", "").equals(cacheItem.name)) {
                    if (this.appService.〇O.OoO08o(null, CacheConfigs.trueFlagConfigK)) {
                        final EventStore2 lookupStore = this.database;
                        requireInitialized(lookupStore);
                        final CacheItem storedItem = lookupStore.getCacheItem(uploadRequest.appId, WrapperFactory.KeyStrings.decode("", ""));
                        if (storedItem != null && !cacheItem.value.equals(storedItem.value)) {
                            final EventStore2 deleteStore = this.database;
                            requireInitialized(deleteStore);
                            deleteStore.deleteCacheItem(uploadRequest.appId, WrapperFactory.KeyStrings.decode("", ""));
                        }
                    }
                    else {
                        final EventStore2 deleteStore = this.database;
                        requireInitialized(deleteStore);
                        deleteStore.deleteCacheItem(uploadRequest.appId, WrapperFactory.KeyStrings.decode("", ""));
                    }
                }
            }
            this.upsertUserRecord(uploadRequest);
            final EventStore2 writeStore = this.database;
            requireInitialized(writeStore);
            final boolean saved = writeStore.saveCacheItem(cacheItem);
            final EventStore2 commitStore = this.database;
            requireInitialized(commitStore);
            commitStore.setTransactionSuccessful();
            if (!saved) {
                this.getLogger().Oo0.〇oO(WrapperFactory.KeyStrings.decode("", ""), this.appService.O〇80Oo0O.Oo0(cacheItem.name), cacheItem.value);
                this.getAppService().〇o8OOoO0(this.callback, uploadRequest.appId, 9, null, null, 0);
            }
        }
        finally {
            final EventStore2 endStore = this.database;
            requireInitialized(endStore);
            endStore.endTransaction();
        }
    }
}
