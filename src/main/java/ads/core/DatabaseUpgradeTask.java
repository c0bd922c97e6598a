/*
 * Holds one target object and one boolean flag, and reuses that pair for several separate jobs:
 * building a SparseBooleanArray that can be built only once, acting as a one-shot latch, creating
 * futures, and converting a SQLiteDatabase. The conversion either deletes a database by name, or
 * reports the stored records and then clears and resets tables. The records go out either as
 * status events or as a report and request placed into a shared log, chosen by a runtime flag. The
 * constructor used decides the target's type, and each method casts it to the one type it needs.
 */
package ads.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.SparseBooleanArray;

import app.database.support.DatabaseHelper;
import ads.webview.SignalServices;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Calling a method on an instance made with a different constructor fails at the cast with
 * ClassCastException, for example addKey on an instance holding a String.
 */
public class DatabaseUpgradeTask implements Converter {
    public DatabaseUpgradeTask(DefaultProviderHolder provider) {
        this.target = provider;
    }

    /**
     * Only valid for instances from the no-argument constructor, whose target is a
     * SparseBooleanArray; each key is stored with the value true.
     */
    public DatabaseUpgradeTask addKey(int key) {
        // built ^ true equals !built, so this check receives false once build() has run.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(this.built ^ true);
        ((SparseBooleanArray) this.target).append(key, true);
        return this;
    }

    public SparseBooleanArrayWrapper build() {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(this.built ^ true);
        // Set after the check, so a second build() or a later addKey() passes false to the same
        // check.
        this.built = true;
        // The wrapper receives the array held in target itself.
        return new SparseBooleanArrayWrapper((SparseBooleanArray) this.target);
    }

    public <C> ExecutableFuture<C> submit(Callable<C> callable, Executor executor) {
        // Requires the target to be the owner type from the (boolean, owner) constructor; the
        // current flag is passed along with the executor and callable.
        return new com.google.android.gms.internal.ads.u3007o8ou3007u30078o0_2<>((com.google.android.gms.internal.ads.oou3007O_2) this.target, this.built, executor, callable);
    }

    /**
     * Acts as a latch: the first caller after construction with false, or after resetBuilt(), gets
     * true, and every later caller gets false until the next reset.
     */
    public synchronized boolean tryLock() {
        if (this.built) {
            return false;
        }
        this.built = true;
        // Wakes any threads waiting on this object's monitor so they can see the flag change.
        notifyAll();
        return true;
    }

    public DatabaseUpgradeTask() {
        this.target = new SparseBooleanArray();
    }

    /**
     * Returns the flag's previous value and clears it, so resetBuilt() after a successful
     * tryLock() returns true and reopens the latch.
     */
    public synchronized boolean resetBuilt() {
        boolean z;
        z = this.built;
        this.built = false;
        return z;
    }

    public DatabaseUpgradeTask(AdStorageContext storageContext, boolean z) {
        this.target = storageContext;
        this.built = z;
    }

    public DatabaseUpgradeTask(boolean z, com.google.android.gms.internal.ads.oou3007O_2 owner) {
        this.built = z;
        this.target = owner;
    }

    public DatabaseUpgradeTask(boolean z, String str) {
        this.built = z;
        this.target = str;
    }

    /**
     * Public and not volatile; only tryLock and resetBuilt read and write it under this object's
     * lock, while the other methods access it without synchronization.
     */
    public boolean built;

    public final Object target;

    @Override // ads.core.Converter
    public Object convert(Object object) {
        // Requires an instance from the (AdStorageContext, boolean) constructor and a
        // SQLiteDatabase argument; the result is always null.
        AdStorageContext adStorageContext = (AdStorageContext) this.target;
        boolean z = this.built;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
        Objects.requireNonNull(adStorageContext);
        // When the flag is set, only the named database file is deleted, and the passed database
        // is left untouched.
        if (z) {
            adStorageContext.context.deleteDatabase(StringTable.StringDecoder.decode("", ""));
        } else {
            ConfigValue<Boolean> configValue = ConfigFlags.useEventLogging;
            // A boolean config value read at call time picks between per-record status events and
            // a single report message.
            boolean eventLogging = FlagProvider.instance.values.get(configValue).booleanValue();
            int thirdValue = 2;
            if (eventLogging) {
                // Report the stored records as key/value events.
                StatusEvent logEvent = StatusEvent.create(StringTable.StringDecoder.decode("", ""));
                String str2;
                // The summary event carries two integer query results (arguments 0 and 1), the
                // current time and a stored long.
                logEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(DatabaseHelper.queryInt(sQLiteDatabase, 0)));
                logEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(DatabaseHelper.queryInt(sQLiteDatabase, 1)));
                logEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(SignalServices.instance.buildInfo.currentTimeMillis()));
                logEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(DatabaseHelper.queryLong(sQLiteDatabase)));
                // The name is sent only when the logger is not ready; otherwise an empty string is
                // sent.
                if (adStorageContext.logger.isReady()) {
                    str2 = "";
                } else {
                    str2 = adStorageContext.name;
                }
                logEvent.params.put(StringTable.StringDecoder.decode("", ""), str2);
                adStorageContext.options.onStatus(logEvent);
                ArrayList<EntryBuilder> records = DatabaseHelper.readAllRecords(sQLiteDatabase);
                // Runs while the records are still in the database, before the delete and updates
                // at the end of this method.
                AdStorageContext.updateMaxTimestamp(sQLiteDatabase, records);
                int size = records.size();
                for (int index = 0; index < size; index++) {
                    EntryBuilder record = records.get(index);
                    StatusEvent recordEvent = StatusEvent.create(StringTable.StringDecoder.decode("", ""));
                    String str;
                    if (adStorageContext.logger.isReady()) {
                        str2 = "";
                    } else {
                        str2 = adStorageContext.name;
                    }
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), str2);
                    AddressInfo address = record.getAddress();
                    if (address.hasType()) {
                        // Stored enum-like values are shifted down by one, so a type of 3 is
                        // reported as "2"; a missing type gets a fixed string instead.
                        str = String.valueOf(address.getType() - 1);
                    } else {
                        str = StringTable.StringDecoder.decode("", "");
                    }
                    List list = record.getCategories();
                    Transformer transformer = (Transformer<com.google.android.gms.internal.ads.u300780o_2, String>) Enum::name;
                    // Maps each category to its enum name and uses the list's string form, for
                    // example "[A, B]".
                    String categoryNames = new TransformingList<>(list, transformer).toString();
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getTimestamp()));
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getFormat() - 1));
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getCount()));
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getSize()));
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), categoryNames);
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), str);
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getOrigin() - 1));
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getMode() - 1));
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getState() - 1));
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getDuration()));
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getPriority() - 1));
                    recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(record.getSource().value));
                    // The subtype is added only when both type and subtype are present and the
                    // type equals 2.
                    if (address.hasSubtype() && address.hasType() && address.getType() == 2) {
                        recordEvent.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(address.getSubtype() - 1));
                    }
                    adStorageContext.options.onStatus(recordEvent);
                }
            } else {
                // Report the stored records as messages.
                ArrayList<EntryBuilder> list5;
                list5 = DatabaseHelper.readAllRecords(sQLiteDatabase);
                MessageBuilderBase reportBuilder = RecordReport.newBuilder();
                String packageName = adStorageContext.context.getPackageName();
                // Each setter is preceded by this check, so a builder that was already built is
                // copied first and the earlier built instance is not changed.
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                RecordReport.setPackageName((RecordReport) reportBuilder.instance, packageName);
                String model = Build.MODEL;
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                RecordReport.setModel((RecordReport) reportBuilder.instance, model);
                int firstCount = DatabaseHelper.queryInt(sQLiteDatabase, 0);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                RecordReport.setFirstCount((RecordReport) reportBuilder.instance, firstCount);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                RecordReport.setRecords((RecordReport) reportBuilder.instance, list5);
                int secondCount = DatabaseHelper.queryInt(sQLiteDatabase, 1);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                RecordReport.setSecondCount((RecordReport) reportBuilder.instance, secondCount);
                long currentTime = SignalServices.instance.buildInfo.currentTimeMillis();
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                RecordReport.setCurrentTime((RecordReport) reportBuilder.instance, currentTime);
                long storedTime = DatabaseHelper.queryLong(sQLiteDatabase);
                if (reportBuilder.isBuilt) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.isBuilt = false;
                }
                RecordReport.setStoredTime((RecordReport) reportBuilder.instance, storedTime);
                // Records are read once and reused: the same list goes into the report and into
                // updateMaxTimestamp below.
                RecordReport report = (RecordReport) reportBuilder.build();
                AdStorageContext.updateMaxTimestamp(sQLiteDatabase, list5);
                com.google.android.gms.internal.ads.u3007o08o_2 reportStore = adStorageContext.database;
                // The store is locked while its shared log builder is changed, and the report is
                // attached only when the store's boolean field is true.
                synchronized (reportStore) {
                    if (reportStore.〇O8) {
                        try {
                            MessageBuilderBase logBuilder = reportStore.〇Ooo;
                            if (logBuilder.isBuilt) {
                                logBuilder.copyOnWrite();
                                logBuilder.isBuilt = false;
                            }
                            LogMessage.setReport((LogMessage) logBuilder.instance, report);
                        } catch (NullPointerException e) {
                            com.google.android.gms.internal.ads.OO0O_2 errorContext = SignalServices.instance.cacheProvider;
                            String message = StringTable.StringDecoder.decode("", "");
                            com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(errorContext.〇oO, errorContext.Oo0)
                                    .O8〇oO8〇88(e, message);
                        }
                    }
                }
                MessageBuilderBase requestBuilder = SignalsRequest.newBuilder();
                int firstValue = adStorageContext.config.clientVersion;
                if (requestBuilder.isBuilt) {
                    requestBuilder.copyOnWrite();
                    requestBuilder.isBuilt = false;
                }
                SignalsRequest.setFirstInt((SignalsRequest) requestBuilder.instance, firstValue);
                int secondValue = adStorageContext.config.minVersion;
                if (requestBuilder.isBuilt) {
                    requestBuilder.copyOnWrite();
                    requestBuilder.isBuilt = false;
                }
                SignalsRequest.setSecondInt((SignalsRequest) requestBuilder.instance, secondValue);
                // The third request value is 2 by default and 0 when debug is enabled in the
                // config.
                if (true == adStorageContext.config.enableDebug) {
                    thirdValue = 0;
                }
                if (requestBuilder.isBuilt) {
                    requestBuilder.copyOnWrite();
                    requestBuilder.isBuilt = false;
                }
                SignalsRequest.setThirdInt((SignalsRequest) requestBuilder.instance, thirdValue);
                SignalsRequest request = (SignalsRequest) requestBuilder.build();
                com.google.android.gms.internal.ads.u3007o08o_2 requestStore = adStorageContext.database;
                synchronized (requestStore) {
                    if (requestStore.〇O8) {
                        try {
                            LogBuilder logBuilder = requestStore.〇Ooo;
                            // The container builder is separate from the log builder, so the
                            // request reaches the log only when the container is set back in the
                            // next steps.
                            ContainerBuilder containerBuilder = logBuilder.instance.getContainer().toBuilderOfType();
                            if (containerBuilder.isBuilt) {
                                containerBuilder.copyOnWrite();
                                containerBuilder.isBuilt = false;
                            }
                            RequestContainer.setRequest(containerBuilder.instance, request);
                            logBuilder.setContainer(containerBuilder);
                        } catch (NullPointerException e) {
                            com.google.android.gms.internal.ads.OO0O_2 errorContext = SignalServices.instance.cacheProvider;
                            String message = StringTable.StringDecoder.decode("", "");
                            com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(errorContext.〇oO, errorContext.Oo0)
                                    .O8〇oO8〇88(e, message);
                        }
                    }
                }
                // Called after both the report and the request have been placed into the log; it
                // runs even when the store's flag blocked both.
                adStorageContext.database.〇Ooo(10004);
            }
            // A null where clause deletes every row of the table; this and the two updates below
            // run on both reporting paths.
            sQLiteDatabase.delete(StringTable.StringDecoder.decode("", ""), null, null);
            ContentValues contentValues = new ContentValues();
            Integer zero = 0;
            contentValues.put(StringTable.StringDecoder.decode("", ""), zero);
            String[] strArr = {StringTable.StringDecoder.decode("", "")};
            // Sets the column to 0 only in rows matching the where clause with its single
            // argument; the second update repeats this for another argument.
            sQLiteDatabase.update(StringTable.StringDecoder.decode("", ""), contentValues, StringTable.StringDecoder.decode("", ""), strArr);
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put(StringTable.StringDecoder.decode("", ""), zero);
            String[] strArr2 = {StringTable.StringDecoder.decode("", "")};
            sQLiteDatabase.update(StringTable.StringDecoder.decode("", ""), contentValues2, StringTable.StringDecoder.decode("", ""), strArr2);
        }
        return null;
    }
}
