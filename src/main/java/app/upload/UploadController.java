/*
 * Queues work for a remote measurement service and delivers it once a client connection exists.
 * Callers such as sendBundle and getAppInstanceId build an UploadRequest with buildRequest and
 * hand a Runnable to enqueue. enqueue runs that Runnable at once when serviceClient is set;
 * otherwise it holds it in pendingTasks, arms retryTimer and starts bindService. bindService uses
 * a MeasurementServiceClient through ServiceLink when checkPlayServices reports true, and
 * otherwise binds by intent through PlatformServiceRegistry. Payloads saved in EventStore are read
 * back in batches by uploadFromDatabase and sent through a ClientCallback, flushQueue drains the
 * queue, and disconnect tears the link down.
 */
package app.upload;

import app.flags.DefaultProvider;
import app.flags.ProviderHolder;
import app.instant.ClientHolder;
import app.availability.PlayServicesAvailability;
import encoding.LocaleEncoder;
import language.LanguageTagFormatter;
import app.platform.PlatformServiceRegistry;
import app.parcel3.AbstractParcelable;
import app.parcel3.ParcelReader;
import com.google.android.gms.measurement.internal.Oo0_2;
import com.google.android.gms.measurement.internal.u3007O_2;
import com.google.android.gms.measurement.internal.u3007Ooo_2;
import com.google.android.gms.measurement.internal.u3007o0u3007o0_2;
import com.google.android.gms.measurement.internal.u3007oO_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import app.util3.TaskRunnable;

/**
 * Most methods start with checkThread(), and those that act on the connection also call
 * requireExecuted(); both come from SingleUseCheckedTask.
 */
public final class UploadController extends SingleUseCheckedTask {
    /**
     * A non-null value means connected: isConnected tests only this field, enqueue then runs work
     * inline, and onServiceDisconnected and disconnect reset it to null.
     */
    public ClientCallback serviceClient;
    public final DelayedTask uploadTimer;
    /**
     * Armed for 60000 ms each time enqueue queues a task, and cancelled by flushQueue once the
     * queue has been drained.
     */
    public final DelayedTask retryTimer;
    /**
     * Runnables waiting for a connection, in arrival order; enqueue refuses new ones once 1000 are
     * held, and flushQueue runs them and clears the list.
     */
    public final List pendingTasks;
    /**
     * Its lastUpdate is set to the source's current time by scheduleUpload.
     */
    public final UpdateTracker clock;
    public final ServiceLink connection;
    /**
     * Cached result of checkPlayServices, null until the first check and then kept for the life of
     * this object; getPlayServicesAvailable reads it without checkThread().
     */
    public volatile Boolean playServicesAvailable;

    /**
     * Both timers are ConditionalTask instances bound to this controller and differ only in the
     * last argument, 0 for uploadTimer and 1 for retryTimer.
     */
    public UploadController(u3007oO_2 measurementService) {
        super(measurementService);
        this.pendingTasks = new ArrayList();
        this.clock = new UpdateTracker(measurementService.Oo);
        this.connection = new ServiceLink(this);
        this.uploadTimer = new ConditionalTask(this, measurementService, 0);
        this.retryTimer = new ConditionalTask(this, measurementService, 1);
    }

    /**
     * Acts only when a client was set: it clears the client, reports the component and calls
     * bindService at once to reconnect. With no client it does nothing, so repeated disconnect
     * notices before a new connection cause a single rebind.
     */
    public static void onServiceDisconnected(UploadController controllerInner, ComponentName componentName) {
        controllerInner.checkThread();
        if (controllerInner.serviceClient != null) {
            controllerInner.serviceClient = null;
            controllerInner.measurement.O〇〇〇o().Oo.〇o0〇o0(Strings.KeyStrings.resolve("", ""), componentName);
            controllerInner.checkThread();
            controllerInner.bindService();
        }
    }

    /**
     * Reflects only serviceClient, so a bind that is still in progress reports false.
     */
    public final boolean isConnected() {
        checkThread();
        requireExecuted();
        return this.serviceClient != null;
    }

    /**
     * Serializes the property and stores it in EventStore under type 2, the code
     * uploadFromDatabase decodes as a ConditionalPropertyParcel. It then queues a
     * PropertyUploadTask carrying the store result, a new parcel built from the property, and the
     * property itself.
     */
    public final void sendBundle(ConditionalPropertyParcel conditional) {
        boolean zStoreEvent;
        checkThread();
        requireExecuted();
        Objects.requireNonNull(this.measurement);
        EventStore eventStore = this.measurement.〇8〇0();
        byte[] bArr = eventStore.measurement.〇o08o().〇o(conditional);
        // Payloads over 131072 bytes (128 KiB) are reported and not stored, so zStoreEvent stays
        // false; the task is still queued. Example: a 140000-byte result skips storeEvent and the
        // task receives false.
        if (bArr.length > 131072) {
            eventStore.measurement.O〇〇〇o().〇O.〇O8(Strings.KeyStrings.resolve("", ""));
            zStoreEvent = false;
        } else {
            zStoreEvent = eventStore.storeEvent(2, bArr);
        }
        ConditionalPropertyParcel conditionalPropertyParcel = new ConditionalPropertyParcel(conditional);
        // Passing true lets buildRequest attach the session value from the interval timer when one
        // is due.
        UploadRequest requestBuildRequest = buildRequest(true);
        enqueue(new PropertyUploadTask(this, requestBuildRequest, zStoreEvent, conditionalPropertyParcel, conditional));
    }

    /**
     * Does nothing when already connected. With play services it creates and connects a
     * MeasurementServiceClient. Without them, unless 〇O.isCachedEnabled() is true, it binds by
     * intent after confirming that a matching service is declared. In both paths
     * ServiceLink.connected is checked and set under ServiceLink's lock, so a call made while the
     * flag is set only reports and returns.
     */
    public final void bindService() {
        checkThread();
        requireExecuted();
        if (isConnected()) {
            return;
        }
        if (checkPlayServices()) {
            ServiceLink connectionVar = this.connection;
            connectionVar.owner.checkThread();
            Context context = connectionVar.owner.measurement.O8〇oO8〇88;
            synchronized (connectionVar) {
                if (connectionVar.connected) {
                    connectionVar.owner.measurement.O〇〇〇o().Oo.〇O8(Strings.KeyStrings.resolve("", ""));
                    return;
                }
                // A new client is made only when none exists or the old one is neither connecting
                // nor connected; otherwise the pending attempt is left to finish.
                if (connectionVar.service == null || !(connectionVar.service.isConnecting() || connectionVar.service.isConnected())) {
                    connectionVar.service = new MeasurementServiceClient(context, Looper.getMainLooper(), connectionVar, connectionVar);
                    connectionVar.owner.measurement.O〇〇〇o().Oo.〇O8(Strings.KeyStrings.resolve("", ""));
                    // Marked as soon as the attempt starts, so later calls take the early return
                    // above while the flag stays set.
                    connectionVar.connected = true;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(connectionVar.service);
                    connectionVar.service.connect();
                } else {
                    connectionVar.owner.measurement.O〇〇〇o().Oo.〇O8(Strings.KeyStrings.resolve("", ""));
                }
                return;
            }
        }
        // When play services are unavailable and this flag is set, no fallback bind is tried.
        if (this.measurement.〇O.isCachedEnabled()) {
            return;
        }
        Objects.requireNonNull(this.measurement);
        // Looks up whether the package declares the target service class; a null or empty result
        // is reported and ends the attempt without setting the connected flag.
        List<ResolveInfo> resolveInfos = this.measurement.O8〇oO8〇88.getPackageManager().queryIntentServices(new Intent().setClassName(this.measurement.O8〇oO8〇88, Strings.KeyStrings.resolve("", "")), 65536);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            this.measurement.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
            return;
        }
        Intent intent = new Intent(Strings.KeyStrings.resolve("", ""));
        u3007oO_2 measurementService = this.measurement;
        Context context2 = measurementService.O8〇oO8〇88;
        Objects.requireNonNull(measurementService);
        intent.setComponent(new ComponentName(context2, Strings.KeyStrings.resolve("", "")));
        ServiceLink connectionVar2 = this.connection;
        connectionVar2.owner.checkThread();
        Context context3 = connectionVar2.owner.measurement.O8〇oO8〇88;
        PlatformServiceRegistry instance = PlatformServiceRegistry.instance();
        synchronized (connectionVar2) {
            // With a bind already marked, the intent path only reports and leaves.
            if (connectionVar2.connected) {
                connectionVar2.owner.measurement.O〇〇〇o().Oo.〇O8(Strings.KeyStrings.resolve("", ""));
            } else {
                connectionVar2.owner.measurement.O〇〇〇o().Oo.〇O8(Strings.KeyStrings.resolve("", ""));
                connectionVar2.connected = true;
                // Binds with flags 129 and the same ServiceLink instance that disconnect later
                // passes to unbind.
                instance.bind(context3, intent, connectionVar2.owner.connection, 129);
            }
        }
    }

    /**
     * Computes play-services availability once and caches it in playServicesAvailable. A stored
     * true preference is used directly. Otherwise the answer comes from appMetadata.OO〇8 or from
     * PlayServicesAvailability with minimum version 12451000, and some outcomes are written back
     * to the preference. A stored false never short-circuits, so every new instance checks again.
     */
    public final boolean checkPlayServices() {
        checkThread();
        requireExecuted();
        if (this.playServicesAvailable == null) {
            checkThread();
            requireExecuted();
            u3007o0u3007o0_2 preferences = this.measurement.〇oO00O();
            preferences.〇o〇0O〇0O();
            boolean zContains = preferences.o0o8〇().contains(Strings.KeyStrings.resolve("", ""));
            boolean available = false;
            Boolean storedValue;
            // A missing key gives null and a stored key gives its boolean; only null and false
            // reach the check below.
            if (!zContains) {
                storedValue = null;
            } else {
                storedValue = preferences.o0o8〇().getBoolean(Strings.KeyStrings.resolve("", ""), false);
            }
            boolean result = true;
            if (storedValue == null || !storedValue.booleanValue()) {
                boolean persist = true;
                Objects.requireNonNull(this.measurement);
                u3007Ooo_2 appMetadata = this.measurement.O〇o8ooOo〇();
                appMetadata.〇〇();
                // When OO〇8 equals 1 the status check is skipped, availability is true, and true
                // is then persisted.
                if (appMetadata.OO〇8 != 1) {
                    this.measurement.O〇〇〇o().Oo.〇O8(Strings.KeyStrings.resolve("", ""));
                    u3007O_2 utils = this.measurement.〇o08o();
                    Objects.requireNonNull(utils);
                    int status = PlayServicesAvailability.instance.checkGooglePlayServicesAvailable(utils.O8〇oO8〇88.O8〇oO8〇88, 12451000);
                    switch (status) {
                        case 0:
                            this.measurement.O〇〇〇o().Oo.〇O8(Strings.KeyStrings.resolve("", ""));
                            available = true;
                            break;
                        // Status 1 leaves availability false and persists false.
                        case 1:
                            this.measurement.O〇〇〇o().Oo.〇O8(Strings.KeyStrings.resolve("", ""));
                            break;
                        // Status 2 depends on O〇o88O0(). At 17443 or more, availability is true
                        // only when no preference was stored, and nothing is written. Below 17443
                        // it stays false and false is persisted. Example: a stored false with
                        // O〇o88O0() at 20000 gives false without a write.
                        case 2:
                            this.measurement.O〇〇〇o().O〇80Oo0O.〇O8(Strings.KeyStrings.resolve("", ""));
                            if (this.measurement.〇o08o().O〇o88O0() >= 17443) {
                                if (storedValue != null) {
                                    persist = false;
                                }
                                available = persist;
                                persist = false;
                            }
                            break;
                        // Statuses 3 and 9, and any code not listed, give false without
                        // persisting, so a later instance checks again.
                        case 3:
                            this.measurement.O〇〇〇o().〇〇.〇O8(Strings.KeyStrings.resolve("", ""));
                            persist = false;
                            break;
                        case 9:
                            this.measurement.O〇〇〇o().〇〇.〇O8(Strings.KeyStrings.resolve("", ""));
                            persist = false;
                            break;
                        // Status 18 counts as available and true is persisted.
                        case 18:
                            this.measurement.O〇〇〇o().〇〇.〇O8(Strings.KeyStrings.resolve("", ""));
                            available = true;
                            break;
                        default:
                            this.measurement.O〇〇〇o().〇〇.〇o0〇o0(Strings.KeyStrings.resolve("", ""), Integer.valueOf(status));
                            persist = false;
                            break;
                    }
                } else {
                    available = true;
                }
                // An unavailable result while 〇O.isCachedEnabled() is true is reported instead of
                // persisted, even when persist is set.
                if (!available && this.measurement.〇O.isCachedEnabled()) {
                    this.measurement.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
                } else if (persist) {
                    u3007o0u3007o0_2 preferences2 = this.measurement.〇oO00O();
                    preferences2.〇o〇0O〇0O();
                    SharedPreferences.Editor editor = preferences2.o0o8〇().edit();
                    editor.putBoolean(Strings.KeyStrings.resolve("", ""), available);
                    editor.apply();
                }
                result = available;
            }
            // Assigned even when false, so later calls on this instance never repeat the check.
            this.playServicesAvailable = result;
        }
        return this.playServicesAvailable.booleanValue();
    }

    /**
     * Returns true whenever play services are unavailable; otherwise O〇o88O0() must reach the
     * Integer in CacheConfigs.timeConfig203600. Example: if that config held 200000, an O〇o88O0()
     * of 199999 would give false.
     */
    public final boolean isMinVersionSupported() {
        checkThread();
        requireExecuted();
        if (checkPlayServices()) {
            return this.measurement.〇o08o().O〇o88O0() >= ((Integer) CacheConfigs.timeConfig203600.get(null)).intValue();
        }
        return true;
    }

    /**
     * Runs the task now when connected. Otherwise it queues the task, re-arms retryTimer for 60000
     * ms and asks bindService to connect. Once 1000 tasks are queued a new one is reported and
     * dropped, with no timer or bind. Queued tasks are run by flushQueue.
     */
    public final void enqueue(Runnable runnable) {
        checkThread();
        if (isConnected()) {
            runnable.run();
            return;
        }
        long size = this.pendingTasks.size();
        Objects.requireNonNull(this.measurement);
        if (size >= 1000) {
            this.measurement.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
            return;
        }
        this.pendingTasks.add(runnable);
        this.retryTimer.schedule(60000L);
        bindService();
    }

    /**
     * Sends everything waiting in EventStore through clientCallback in batches of up to 100 rows,
     * then the extra abstractParcelable, each send paired with uploadRequest. Each batch reads,
     * decodes and deletes its rows inside one transaction. The outer loop continues only while a
     * batch yields exactly 100 decoded items, for at most 1001 batches.
     */
    public final void uploadFromDatabase(ClientCallback clientCallback, AbstractParcelable abstractParcelable, UploadRequest uploadRequest) {
        checkThread();
        requireExecuted();
        canUpload();
        Objects.requireNonNull(this.measurement);
        // Starts at 100 so the first batch always runs; afterwards it holds the number of items
        // the last batch decoded.
        int i = 100;
        // Example: 250 stored rows give batches of 100, 100 and 50, and the third batch ends the
        // loop. Rows that fail to decode or have type 3 lower the count, so a batch of 100 rows
        // can still end the loop.
        for (int i2 = 0; i2 < 1001 && i == 100; i2++) {
            ArrayList arrayList = new ArrayList();
            EventStore eventStore = this.measurement.〇8〇0();
            eventStore.checkThread();
            List storedItems = null;
            // Once disabled is set, storedItems stays null, the count becomes 0 and the loop ends
            // after this batch.
            if (!eventStore.disabled) {
                ArrayList arrayList2 = new ArrayList();
                // With no database yet the batch is an empty list rather than null, which also
                // gives a count of 0.
                if (!eventStore.databaseExists()) {
                    storedItems = arrayList2;
                } else {
                    // Retries with a growing back-off while the database is locked.
                    int sleepMillis = 5;
                    readAttempts:
                    {
                        // Up to five attempts; a locked database sleeps 5, 25, 45, 65 and then 85
                        // ms, and a successful attempt leaves the labelled block at once.
                        for (int attempt = 0; attempt < 5; attempt++) {
                            SQLiteDatabase sQLiteDatabase = null;
                            Cursor cursorQuery = null;
                            try {
                                sQLiteDatabase = eventStore.openDatabase();
                                // A null database marks the store disabled and leaves storedItems
                                // null.
                                if (sQLiteDatabase == null) {
                                    eventStore.disabled = true;
                                    break readAttempts;
                                }
                                // Reading and deleting share this transaction. A SQLiteException
                                // below ends the transaction without marking it successful, so any
                                // delete made in it is discarded.
                                sQLiteDatabase.beginTransaction();
                                String selectionValue = Strings.KeyStrings.resolve("", "");
                                long lastRowId = -1L;
                                long markerRowId;
                                Cursor cursorQuery2 = null;
                                try {
                                    // Only the first row's id is used; markerRowId stays -1 when
                                    // nothing matches, and this cursor is closed before the batch
                                    // query opens.
                                    cursorQuery2 = sQLiteDatabase.query(Strings.KeyStrings.resolve("", ""), new String[]{Strings.KeyStrings.resolve("", "")}, Strings.KeyStrings.resolve("", ""), new String[]{selectionValue}, null, null, Strings.KeyStrings.resolve("", ""), Strings.KeyStrings.resolve("", ""));
                                    if (cursorQuery2.moveToFirst()) {
                                        markerRowId = cursorQuery2.getLong(0);
                                    } else {
                                        markerRowId = -1L;
                                    }
                                } finally {
                                    if (cursorQuery2 != null) {
                                        cursorQuery2.close();
                                    }
                                }
                                String selection;
                                String[] strArr;
                                // With a marker id the batch query is restricted using that id as
                                // its argument; with -1 it runs without a selection.
                                if (markerRowId != -1L) {
                                    selection = Strings.KeyStrings.resolve("", "");
                                    strArr = new String[]{String.valueOf(markerRowId)};
                                } else {
                                    selection = null;
                                    strArr = null;
                                }
                                String[] columns = {Strings.KeyStrings.resolve("", ""), Strings.KeyStrings.resolve("", ""), Strings.KeyStrings.resolve("", "")};
                                // Limited to 100 rows, the same 100 the outer loop treats as a
                                // full batch.
                                cursorQuery = sQLiteDatabase.query(Strings.KeyStrings.resolve("", ""), columns, selection, strArr, null, null, Strings.KeyStrings.resolve("", ""), Integer.toString(100));
                                while (cursorQuery.moveToNext()) {
                                    // Tracks the latest row read, including rows that fail to
                                    // decode, and becomes the argument of the delete below.
                                    lastRowId = cursorQuery.getLong(0);
                                    int i5 = cursorQuery.getInt(1);
                                    byte[] blob = cursorQuery.getBlob(2);
                                    // Type 0 decodes an EventParcel, 1 a ValueParcel and 2 a
                                    // ConditionalPropertyParcel. Each blob is unmarshalled into a
                                    // pooled Parcel, rewound to position 0 before reading, and
                                    // recycled in finally. A ParcelReadException is reported and
                                    // that row adds nothing to the batch.
                                    if (i5 == 0) {
                                        Parcel parcelObtain = Parcel.obtain();
                                        EventParcel eventParcel;
                                        try {
                                            parcelObtain.unmarshall(blob, 0, blob.length);
                                            parcelObtain.setDataPosition(0);
                                            eventParcel = EventParcel.CREATOR.createFromParcel(parcelObtain);
                                        } catch (ParcelReader.ParcelReadException unused2) {
                                            eventStore.measurement.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
                                            eventParcel = null;
                                        } finally {
                                            parcelObtain.recycle();
                                        }
                                        if (eventParcel != null) {
                                            arrayList2.add(eventParcel);
                                        }
                                    } else if (i5 == 1) {
                                        Parcel parcelObtain2 = Parcel.obtain();
                                        ValueParcel valueParcel;
                                        try {
                                            parcelObtain2.unmarshall(blob, 0, blob.length);
                                            parcelObtain2.setDataPosition(0);
                                            valueParcel = ValueParcel.CREATOR.createFromParcel(parcelObtain2);
                                        } catch (ParcelReader.ParcelReadException unused3) {
                                            eventStore.measurement.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
                                            valueParcel = null;
                                        } finally {
                                            parcelObtain2.recycle();
                                        }
                                        if (valueParcel != null) {
                                            arrayList2.add(valueParcel);
                                        }
                                    } else if (i5 == 2) {
                                        Parcel parcelObtain3 = Parcel.obtain();
                                        ConditionalPropertyParcel conditionalParcel;
                                        try {
                                            parcelObtain3.unmarshall(blob, 0, blob.length);
                                            parcelObtain3.setDataPosition(0);
                                            conditionalParcel = ConditionalPropertyParcel.CREATOR.createFromParcel(parcelObtain3);
                                        } catch (ParcelReader.ParcelReadException unused4) {
                                            eventStore.measurement.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
                                            conditionalParcel = null;
                                        } finally {
                                            parcelObtain3.recycle();
                                        }
                                        if (conditionalParcel != null) {
                                            arrayList2.add(conditionalParcel);
                                        }
                                    } else if (i5 == 3) {
                                        // Type 3 rows are reported and add nothing to the batch.
                                        eventStore.measurement.O〇〇〇o().〇〇.〇O8(Strings.KeyStrings.resolve("", ""));
                                    } else {
                                        eventStore.measurement.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
                                    }
                                }
                                // With no rows read, lastRowId stays -1 and is still passed to the
                                // delete.
                                String[] deleteArgs = {Long.toString(lastRowId)};
                                // Deleting fewer rows than items decoded is reported, but the
                                // transaction still commits.
                                if (sQLiteDatabase.delete(Strings.KeyStrings.resolve("", ""), Strings.KeyStrings.resolve("", ""), deleteArgs) < arrayList2.size()) {
                                    eventStore.measurement.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
                                }
                                sQLiteDatabase.setTransactionSuccessful();
                                sQLiteDatabase.endTransaction();
                                storedItems = arrayList2;
                                break readAttempts;
                            } catch (SQLiteFullException e) {
                                eventStore.measurement.O〇〇〇o().Oo0.〇o0〇o0(Strings.KeyStrings.resolve("", ""), e);
                                eventStore.disabled = true;
                            } catch (SQLiteDatabaseLockedException unused) {
                                SystemClock.sleep(sleepMillis);
                                sleepMillis += 20;
                            } catch (SQLiteException e) {
                                if (sQLiteDatabase != null && sQLiteDatabase.inTransaction()) {
                                    sQLiteDatabase.endTransaction();
                                }
                                eventStore.measurement.O〇〇〇o().Oo0.〇o0〇o0(Strings.KeyStrings.resolve("", ""), e);
                                eventStore.disabled = true;
                            } finally {
                                // Cursor and database are closed after every attempt, whatever its
                                // outcome.
                                if (cursorQuery != null) {
                                    cursorQuery.close();
                                }
                                if (sQLiteDatabase != null) {
                                    sQLiteDatabase.close();
                                }
                            }
                        }
                        // Reached only when all five attempts end without success or a null
                        // database, leaving storedItems null and the count at 0.
                        eventStore.measurement.O〇〇〇o().〇〇.〇O8(Strings.KeyStrings.resolve("", ""));
                    }
                }
            }
            if (storedItems != null) {
                arrayList.addAll(storedItems);
                i = storedItems.size();
            } else {
                i = 0;
            }
            // The caller's item is added only to the batch that returns fewer than 100 items, so
            // it follows all stored items; a null item is skipped.
            if (abstractParcelable != null && i < 100) {
                arrayList.add(abstractParcelable);
            }
            int size = arrayList.size();
            // Each item is dispatched by its runtime type. A RemoteException is reported and the
            // remaining items are still sent; an item of any other type is reported and skipped.
            for (int i6 = 0; i6 < size; i6++) {
                AbstractParcelable abstractParcelable2 = (AbstractParcelable) arrayList.get(i6);
                if (abstractParcelable2 instanceof EventParcel) {
                    try {
                        clientCallback.sendEvent((EventParcel) abstractParcelable2, uploadRequest);
                    } catch (RemoteException e11) {
                        this.measurement.O〇〇〇o().Oo0.〇o0〇o0(Strings.KeyStrings.resolve("", ""), e11);
                    }
                } else if (abstractParcelable2 instanceof ValueParcel) {
                    try {
                        clientCallback.sendValue((ValueParcel) abstractParcelable2, uploadRequest);
                    } catch (RemoteException e12) {
                        this.measurement.O〇〇〇o().Oo0.〇o0〇o0(Strings.KeyStrings.resolve("", ""), e12);
                    }
                } else if (abstractParcelable2 instanceof ConditionalPropertyParcel) {
                    try {
                        clientCallback.sendConditionalProperty((ConditionalPropertyParcel) abstractParcelable2, uploadRequest);
                    } catch (RemoteException e13) {
                        this.measurement.O〇〇〇o().Oo0.〇o0〇o0(Strings.KeyStrings.resolve("", ""), e13);
                    }
                } else {
                    this.measurement.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
                }
            }
        }
    }

    /**
     * Only checks measurement for null and returns true.
     */
    public final boolean canUpload() {
        Objects.requireNonNull(this.measurement);
        return true;
    }

    /**
     * Gathers app metadata into a new UploadRequest. With z true it may add a session value from
     * the interval timer. It also caches a signature hash in appMetadata.〇O, may fetch an instance
     * id by reflection, and calls o0o8〇() on the metadata when CacheConfigs.falseFlagConfigM is
     * on.
     */
    public final UploadRequest buildRequest(boolean z) {
        Objects.requireNonNull(this.measurement);
        u3007Ooo_2 appMetadata = this.measurement.O〇o8ooOo〇();
        String instanceId = null;
        String sessionValue;
        // With z false, as getAppInstanceId passes, sessionValue is null and the interval timer is
        // not touched.
        if (z) {
            Oo0_2 logger = this.measurement.O〇〇〇o();
            if (logger.O8〇oO8〇88.〇oO00O().〇o0〇o0 != null) {
                IntervalTimer intervalTimer = logger.O8〇oO8〇88.〇oO00O().〇o0〇o0;
                intervalTimer.measurement.〇o〇0O〇0O();
                intervalTimer.measurement.〇o〇0O〇0O();
                long j3 = intervalTimer.measurement.o0o8〇().getLong(intervalTimer.lastRunKey, 0L);
                long elapsed;
                // A missing timestamp (0) resets the timer and counts as 0 elapsed, so nothing is
                // reported on that call.
                if (j3 == 0L) {
                    intervalTimer.resetTimestamp();
                    elapsed = 0L;
                } else {
                    elapsed = Math.abs(j3 - intervalTimer.measurement.O8〇oO8〇88.Oo.〇Ooo());
                }
                long j4 = intervalTimer.intervalMillis;
                Pair pair;
                // Below intervalMillis nothing is reported. Up to twice the interval, the stored
                // string and count are read and the timer is reset. Beyond twice the interval, the
                // timer is reset and nothing is reported. Example: with 1000 ms, 1500 elapsed
                // yields the pair and 2500 yields null.
                if (elapsed >= j4) {
                    if (elapsed <= j4 + j4) {
                        String string = intervalTimer.measurement.o0o8〇().getString(intervalTimer.startKey, null);
                        long j5 = intervalTimer.measurement.o0o8〇().getLong(intervalTimer.countKey, 0L);
                        intervalTimer.resetTimestamp();
                        // A missing string or a count of 0 gives the OoO08o sentinel, which is
                        // then treated like null.
                        if (string != null && j5 > 0L) {
                            Long count = j5;
                            pair = new Pair<>(string, count);
                        } else {
                            pair = u3007o0u3007o0_2.OoO08o;
                        }
                    } else {
                        intervalTimer.resetTimestamp();
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null && pair != u3007o0u3007o0_2.OoO08o) {
                    String strValueOf = String.valueOf(pair.second);
                    String first = (String) pair.first;
                    sessionValue = LocaleEncoder.encode("", "", LanguageTagFormatter.format(strValueOf), first);
                } else {
                    sessionValue = null;
                }
            } else {
                sessionValue = null;
            }
        } else {
            sessionValue = null;
        }
        appMetadata.〇o〇0O〇0O();
        Object creator = UploadRequest.CREATOR;
        String appId = appMetadata.O〇80Oo0O();
        String gmpAppId = appMetadata.Oo();
        appMetadata.〇〇();
        String str = appMetadata.〇o0〇o0;
        appMetadata.〇〇();
        long j6 = appMetadata.〇oO;
        appMetadata.〇〇();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(appMetadata.Oo0);
        String str2 = appMetadata.Oo0;
        appMetadata.O8〇oO8〇88.〇O.getVersionCode();
        appMetadata.〇〇();
        appMetadata.〇o〇0O〇0O();
        // Cached in appMetadata.〇O, with 0 meaning not computed, so a result of 0 is worked out
        // again on the next call while -1 is kept.
        long signatureHash = appMetadata.〇O;
        if (signatureHash == 0L) {
            u3007O_2 utils = appMetadata.O8〇oO8〇88.〇o08o();
            Context context = appMetadata.O8〇oO8〇88.O8〇oO8〇88;
            String packageName = context.getPackageName();
            utils.〇o〇0O〇0O();
            com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(packageName);
            PackageManager packageManager = context.getPackageManager();
            MessageDigest messageDigest = u3007O_2.〇oO00O();
            // Starts at -1, which remains when no MessageDigest is available or the package has no
            // signatures.
            signatureHash = -1L;
            if (messageDigest == null) {
                utils.O8〇oO8〇88.O〇〇〇o().Oo0.〇O8(Strings.KeyStrings.resolve("", ""));
            } else {
                try {
                    // A null package manager or a true O8o0OO〇 gives 0; otherwise the digest of
                    // the first signature is converted by 〇o〇0〇8.
                    if (packageManager != null && !utils.O8o0OO〇(context, packageName)) {
                        Signature[] signatures = ClientHolder.getClient(context).getPackageInfo(utils.O8〇oO8〇88.O8〇oO8〇88.getPackageName(), 64).signatures;
                        if (signatures != null && signatures.length > 0) {
                            signatureHash = u3007O_2.〇o〇0〇8(messageDigest.digest(signatures[0].toByteArray()));
                        } else {
                            utils.O8〇oO8〇88.O〇〇〇o().〇〇.〇O8(Strings.KeyStrings.resolve("", ""));
                        }
                    } else {
                        signatureHash = 0L;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    utils.O8〇oO8〇88.O〇〇〇o().Oo0.〇o0〇o0(Strings.KeyStrings.resolve("", ""), e);
                    signatureHash = 0L;
                }
            }
            appMetadata.〇O = signatureHash;
        }
        boolean zOo0 = appMetadata.O8〇oO8〇88.Oo0();
        boolean notDeferred = !appMetadata.O8〇oO8〇88.〇oO00O().o0o8〇;
        appMetadata.〇o〇0O〇0O();
        // The instance id is looked up only when Oo0() is true and CacheConfigs.falseFlagConfigH
        // reads false; a missing class or a failing call leaves it null.
        if (appMetadata.O8〇oO8〇88.Oo0()) {
            ProviderHolder.INSTANCE.get2().isEnabled();
            if (appMetadata.O8〇oO8〇88.〇O.OoO08o(null, CacheConfigs.falseFlagConfigH)) {
                appMetadata.O8〇oO8〇88.O〇〇〇o().Oo.〇O8(Strings.KeyStrings.resolve("", ""));
            } else {
                Class<?> clsLoadClass;
                try {
                    clsLoadClass = appMetadata.O8〇oO8〇88.O8〇oO8〇88.getClassLoader().loadClass(Strings.KeyStrings.resolve("", ""));
                } catch (ClassNotFoundException unused) {
                    clsLoadClass = null;
                }
                if (clsLoadClass != null) {
                    Object objInvoke = null;
                    try {
                        Class<?>[] clsArr = new Class[1];
                        clsArr[0] = Context.class;
                        // Calls a static method that takes the Context, then a no-argument method
                        // on its result, whose return value becomes instanceId.
                        objInvoke = clsLoadClass.getDeclaredMethod(Strings.KeyStrings.resolve("", ""), clsArr).invoke(null, appMetadata.O8〇oO8〇88.O8〇oO8〇88);
                    } catch (Exception e3) {
                        appMetadata.O8〇oO8〇88.O〇〇〇o().〇00oOOo.〇O8(Strings.KeyStrings.resolve("", ""));
                    }
                    if (objInvoke != null) {
                        try {
                            instanceId = (String) clsLoadClass.getDeclaredMethod(Strings.KeyStrings.resolve("", ""), new Class[0]).invoke(objInvoke, new Object[0]);
                        } catch (Exception e2) {
                            appMetadata.O8〇oO8〇88.O〇〇〇o().OO〇8.〇O8(Strings.KeyStrings.resolve("", ""));
                        }
                    }
                }
            }
        }
        u3007oO_2 measurementService = appMetadata.O8〇oO8〇88;
        long jO8 = measurementService.〇oO00O().〇oO.O8〇oO8〇88();
        // Uses the smaller of O〇oO and the stored value, ignoring a stored 0. Example: stored 5000
        // with O〇oO 8000 gives 5000, while stored 0 gives 8000.
        long j8 = jO8 == 0L ? measurementService.O〇oO : Math.min(measurementService.O〇oO, jO8);
        appMetadata.〇〇();
        int iOo02 = appMetadata.OO〇8;
        boolean z3 = appMetadata.O8〇oO8〇88.〇O.isMetadataFlagTrue();
        u3007o0u3007o0_2 preferences = appMetadata.O8〇oO8〇88.〇oO00O();
        preferences.〇o〇0O〇0O();
        boolean z2 = preferences.o0o8〇().getBoolean(Strings.KeyStrings.resolve("", ""), false);
        appMetadata.〇〇();
        String str15 = appMetadata.O〇80Oo0O;
        Boolean flagValue = appMetadata.O8〇oO8〇88.〇O.readBooleanMetaData(Strings.KeyStrings.resolve("", ""));
        // Inverts the metadata flag but keeps null as null, so an absent flag stays absent in the
        // request.
        Boolean boolValueOf = flagValue == null ? null : Boolean.valueOf(!flagValue.booleanValue());
        long j9 = appMetadata.〇o〇0O〇0O;
        List list = appMetadata.〇〇;
        String str16 = appMetadata.O8〇oO8〇88.〇oO00O().O〇o8ooOo〇().toPolicyString();
        // Filled once per metadata object: 〇8〇0() when CacheConfigs.trueFlagConfigAC is on,
        // otherwise the empty string, which is non-null and so is not filled again.
        if (appMetadata.〇00oOOo == null) {
            if (appMetadata.O8〇oO8〇88.〇O.OoO08o(null, CacheConfigs.trueFlagConfigAC)) {
                appMetadata.〇00oOOo = appMetadata.O8〇oO8〇88.〇o08o().〇8〇0();
            } else {
                appMetadata.〇00oOOo = "";
            }
        }
        String str17 = appMetadata.〇00oOOo;
        DefaultProvider.isAvailable();
        String str10;
        // With the flag on, o0o8〇() is called when Oo is null, or when the timestamp o0o8〇 is
        // non-zero, more than 86400000 ms (one day) old and O〇o8ooOo〇 is null. With the flag off
        // the request carries null.
        if (appMetadata.O8〇oO8〇88.〇O.OoO08o(null, CacheConfigs.falseFlagConfigM)) {
            appMetadata.〇o〇0O〇0O();
            if (appMetadata.o0o8〇 != 0L) {
                long age = appMetadata.O8〇oO8〇88.Oo.〇Ooo() - appMetadata.o0o8〇;
                if (appMetadata.Oo != null && age > 86400000L && appMetadata.O〇o8ooOo〇 == null) {
                    appMetadata.o0o8〇();
                }
            }
            if (appMetadata.Oo == null) {
                appMetadata.o0o8〇();
            }
            str10 = appMetadata.Oo;
        } else {
            str10 = null;
        }
        // Argument order must match the UploadRequest constructor; 61000L and 0L are fixed values
        // at their positions.
        return new UploadRequest(appId, gmpAppId, str, j6, str2, 61000L, signatureHash, sessionValue, zOo0, notDeferred, instanceId, 0L, j8, iOo02, z3, z2, str15, boolValueOf, j9, list, str16, str17, str10);
    }

    /**
     * Runs every queued task in order; a RuntimeException from one is reported and the rest still
     * run. Only afterwards is the queue cleared and retryTimer cancelled.
     */
    public final void flushQueue() {
        checkThread();
        this.measurement.O〇〇〇o().Oo.〇o0〇o0(Strings.KeyStrings.resolve("", ""), Integer.valueOf(this.pendingTasks.size()));
        Iterator<Runnable> it = this.pendingTasks.iterator();
        while (it.hasNext()) {
            try {
                it.next().run();
            } catch (RuntimeException e) {
                this.measurement.O〇〇〇o().Oo0.〇o0〇o0(Strings.KeyStrings.resolve("", ""), e);
            }
        }
        this.pendingTasks.clear();
        this.retryTimer.cancel();
    }

    /**
     * Disconnects the client only when it is connected or connecting, drops it, unbinds the
     * ServiceLink and clears serviceClient, so isConnected then reports false.
     */
    public final void disconnect() {
        checkThread();
        requireExecuted();
        ServiceLink connectionVar = this.connection;
        if (connectionVar.service != null && (connectionVar.service.isConnected() || connectionVar.service.isConnecting())) {
            connectionVar.service.disconnect();
        }
        connectionVar.service = null;
        // These two exceptions from unbind are ignored, so serviceClient is cleared either way.
        try {
            PlatformServiceRegistry.instance().unbind(this.measurement.O8〇oO8〇88, this.connection);
        } catch (IllegalStateException | IllegalArgumentException unused) {
        }
        this.serviceClient = null;
    }

    /**
     * Builds a request without a session value and queues a TaskRunnable that holds the caller's
     * AtomicReference. The task runs now when connected, otherwise after connection, and is
     * dropped if 1000 tasks are already queued.
     */
    public final void getAppInstanceId(AtomicReference atomicReference) {
        checkThread();
        requireExecuted();
        UploadRequest uploadRequestBuildRequest = buildRequest(false);
        enqueue(new TaskRunnable(this, atomicReference, uploadRequestBuildRequest));
    }

    public final void scheduleUpload() {
        checkThread();
        UpdateTracker tracker = this.clock;
        tracker.lastUpdate = tracker.source.currentTimeMillis();
        DelayedTask delayedTask = this.uploadTimer;
        Objects.requireNonNull(this.measurement);
        // The delay comes from CacheConfigs.fiveSecondConfig; the timestamp stored in clock just
        // before records when it was armed.
        delayedTask.schedule(((Long) CacheConfigs.fiveSecondConfig.get(null)).longValue());
    }

    @Override
    public final boolean shouldRun() {
        return false;
    }

    /**
     * Reads the cache without checkThread() or computing it, so it returns null before the first
     * checkPlayServices call.
     */
    public final Boolean getPlayServicesAvailable() {
        return this.playServicesAvailable;
    }

}
