/*
 * Serves two unrelated roles, chosen by constructor, through five Object fields that each role
 * casts back to its own types, so an instance built for one role throws ClassCastException if used
 * for the other. As a converter it receives a database and, unless the collector's settings report
 * ready, builds a StatsRecord and writes it. The record holds the entry batch, device signals,
 * stats timings and count, the digest and metadata payloads, a mode, the purge flag and the time.
 * It then inserts the record's bytes as a row and runs a formatted statement once or twice. As an
 * action it forwards the five fields to a ChunkVisitor.
 */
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
    public Object convert(Object db) {
        BundleResultListener state = (BundleResultListener) cache;
        boolean purge = flag;
        ArrayList batch = (ArrayList) entries;
        MetadataHolder metaPayload = (MetadataHolder) metadata;
        O8_2 digestPayload = (O8_2) digest;
        SQLiteDatabase database = (SQLiteDatabase) db;
        // When settings are ready nothing is written; convert returns null on every path, so
        // callers get no row id or status back.
        if (!state.state.settings.isReady()) {
            NetworkSignalCollector collector = state.state.collector;
            // Every setter is preceded by a copy-on-write of the builder's message
            MessageBuilderBase builder = StatsRecord.newBuilder();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setEntries((StatsRecord) builder.instance, batch);
            ContentResolver contentResolver = collector.context.getContentResolver();
            ads.webview.SignalServices registry = ads.webview.SignalServices.instance;
            // The flag reflects only whether brightness is nonzero, not its level.
            int firstFlag = NetworkSignalCollector.toFlagValue(registry.sdkHelper.getBrightness(contentResolver) != 0);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setFirstFlag((StatsRecord) builder.instance, firstFlag);
            int deviceValue = registry.sdkHelper.getNetworkType(collector.context, collector.deviceInfo);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setDeviceValue((StatsRecord) builder.instance, deviceValue);
            CacheStats firstStats = collector.stats;
            long firstValue;
            // Timestamp, start time and count are read in separate synchronized blocks, so they
            // may come from different moments; the start time is read holding the stats object's
            // monitor and then its lock.
            synchronized (firstStats.timeLock) {
                firstValue = firstStats.timestamp;
            }
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setFirstValue((StatsRecord) builder.instance, firstValue);
            CacheStats secondStats = collector.stats;
            long secondValue;
            synchronized (secondStats) {
                synchronized (secondStats.lock) {
                    secondValue = secondStats.startTime;
                }
            }
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setSecondValue((StatsRecord) builder.instance, secondValue);
            CacheStats countStats = collector.stats;
            int count;
            synchronized (countStats.lock) {
                count = countStats.value;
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
            // Purge is recorded in the message and also decides below whether the statement runs a
            // second time.
            int purgeFlag = NetworkSignalCollector.toFlagValue(purge);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setPurgeFlag((StatsRecord) builder.instance, purgeFlag);
            // The row's time column reads the clock again below, so it can differ slightly from
            // this recorded timestamp.
            long timestamp = registry.buildInfo.currentTimeMillis();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setTimestamp((StatsRecord) builder.instance, timestamp);
            ContentResolver contentResolver1 = collector.context.getContentResolver();
            int secondFlag = NetworkSignalCollector.toFlagValue(registry.sdkHelper.getSettingInt(contentResolver1) != 0);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StatsRecord.setSecondFlag((StatsRecord) builder.instance, secondFlag);
            // Every field is set before this point; these serialized bytes are what the row
            // stores.
            byte[] recordBytes = ((StatsRecord) builder.build()).toByteArray();
            // Store the serialized record together with the current time
            ContentValues values = new ContentValues();
            values.put(StringTable.StringDecoder.decode("", ""),
                    Long.valueOf(registry.buildInfo.currentTimeMillis()));
            values.put(StringTable.StringDecoder.decode("", ""), recordBytes);
            // Passing null as the null-column hack is fine here because the values always hold two
            // columns.
            database.insert(StringTable.StringDecoder.decode("",
                    ""), null, values);
            Object[] formatArgs = {StringTable.StringDecoder.decode("", "")};
            String statement = StringTable.StringDecoder.decode("",
                    "");
            // The same decoded statement template is formatted with one decoded argument and run;
            // when purge is false it runs a second time with a different argument.
            database.execSQL(String.format(statement, formatArgs));
            if (!purge) {
                database.execSQL(String.format(statement,
                        StringTable.StringDecoder.decode("", "")));
            }
        }
        return null;
    }

    /**
     * Constructor for the database role; digest and metadata payloads go into the fields of the
     * same names.
     */
    public CacheWriteTask(BundleResultListener cache, boolean flag, ArrayList entries, MetadataHolder metadata, O8_2 digest) {
        this.cache = cache;
        this.flag = flag;
        this.entries = entries;
        this.metadata = metadata;
        this.digest = digest;
    }

    /**
     * Relies on the second constructor: the digest field holds the exception and entries holds the
     * load event info.
     */
    @Override
    public void accept(Object real) {
        ((ChunkVisitor) real).visit((PlaybackState2) cache, (LoadEventInfo) entries, (DisplayProvider) metadata, (IOException) digest, flag);
    }

    /**
     * Constructor for the visitor role; the exception is stored in the digest field, so the field
     * names do not describe what this role keeps in them.
     */
    public CacheWriteTask(PlaybackState2 playbackState, LoadEventInfo requestIdCounter, DisplayProvider displayProvider, IOException exception, boolean flag) {
        this.cache = playbackState;
        this.entries = requestIdCounter;
        this.metadata = displayProvider;
        this.digest = exception;
        this.flag = flag;
    }
}
