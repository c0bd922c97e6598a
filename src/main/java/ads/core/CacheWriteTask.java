package ads.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.O8_2;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheWriteTask implements Converter, ObjectAction {
    public final Object cache;
    public final Object digest;
    public final Object entries;
    public final Object metadata;
    public final boolean flag;

    @Override
    public Object writeToDatabase(Object db) {
        BundleResultListener state = (BundleResultListener) cache;
        boolean purge = flag;
        ArrayList batch = (ArrayList) entries;
        MetadataHolder metaPayload = (MetadataHolder) metadata;
        O8_2 digestPayload = (O8_2) digest;
        SQLiteDatabase database = (SQLiteDatabase) db;
        if (!state.collector.guard.isSet()) {
            SignalCollector collector = state.collector;
            // Every setter is preceded by a copy-on-write of the builder's message
            MessageBuilderBase builder = StatsRecord.newBuilder();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setEntries((StatsRecord) builder.instance, batch);
            ContentResolver contentResolver = collector.context.getContentResolver();
            Services.Registry registry = Services.Registry.INSTANCE;
            int firstFlag = SignalCollector.toFlagValue(registry.deviceUtils.getFirstSetting(contentResolver) != 0);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setFirstFlag((StatsRecord) builder.instance, firstFlag);
            int deviceValue = registry.deviceUtils.getDeviceValue(collector.context, collector.deviceInfo);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setDeviceValue((StatsRecord) builder.instance, deviceValue);
            SignalStats firstStats = collector.stats;
            long firstValue;
            synchronized (firstStats.firstLock) {
                firstValue = firstStats.firstValue;
            }
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setFirstValue((StatsRecord) builder.instance, firstValue);
            SignalStats secondStats = collector.stats;
            long secondValue;
            synchronized (secondStats) {
                synchronized (secondStats.secondLock) {
                    secondValue = secondStats.secondValue;
                }
            }
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setSecondValue((StatsRecord) builder.instance, secondValue);
            SignalStats countStats = collector.stats;
            int count;
            synchronized (countStats.countLock) {
                count = countStats.count;
            }
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setCount((StatsRecord) builder.instance, count);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setDigest((StatsRecord) builder.instance, digestPayload);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setMetadata((StatsRecord) builder.instance, metaPayload);
            int mode = collector.mode;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setMode((StatsRecord) builder.instance, mode);
            int purgeFlag = SignalCollector.toFlagValue(purge);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setPurgeFlag((StatsRecord) builder.instance, purgeFlag);
            long timestamp = registry.clock.currentTimeMillis();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setTimestamp((StatsRecord) builder.instance, timestamp);
            ContentResolver contentResolver1 = collector.context.getContentResolver();
            int secondFlag = SignalCollector.toFlagValue(registry.deviceUtils.getSecondSetting(contentResolver1) != 0);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setSecondFlag((StatsRecord) builder.instance, secondFlag);
            byte[] recordBytes = ((StatsRecord) builder.build()).toByteArray();
            // Store the serialized record together with the current time
            ContentValues values = new ContentValues();
            values.put(StringTable.StringDecoder.decode("", ""),
                    Long.valueOf(registry.clock.currentTimeMillis()));
            values.put(StringTable.StringDecoder.decode("", ""), recordBytes);
            database.insert(StringTable.StringDecoder.decode("",
                    ""), null, values);
            Object[] formatArgs = {StringTable.StringDecoder.decode("", "")};
            String statement = StringTable.StringDecoder.decode("",
                    "");
            database.execSQL(String.format(statement, formatArgs));
            if (!purge) {
                database.execSQL(String.format(statement,
                        StringTable.StringDecoder.decode("", "")));
            }
        }
        return null;
    }

    public CacheWriteTask(BundleResultListener cache, boolean flag, ArrayList entries, MetadataHolder metadata, O8_2 digest) {
        this.cache = cache;
        this.flag = flag;
        this.entries = entries;
        this.metadata = metadata;
        this.digest = digest;
    }

    @Override
    public void accept(Object real) {
        ((ChunkVisitor) real).visit((PlaybackState2) cache, (LoadEventInfo) entries, (DisplayProvider) metadata, (IOException) digest, flag);
    }

    public CacheWriteTask(PlaybackState2 playbackState, LoadEventInfo requestIdCounter, DisplayProvider displayProvider, IOException exception, boolean flag) {
        this.cache = playbackState;
        this.entries = requestIdCounter;
        this.metadata = displayProvider;
        this.digest = exception;
        this.flag = flag;
    }
}
