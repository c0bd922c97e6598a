/*
 * Wraps many unrelated deferred jobs in one Runnable: each constructor fixes taskId and stores its
 * three arguments in the untyped fields first, second and third, and run() switches on taskId,
 * casts the fields back and performs that job. The jobs cover loading stored ad settings,
 * delivering a request result, stopping a lifecycle task, binding a remote signal service, marking
 * database rows, scheduling an ad load, updating a media period queue, forwarding callbacks, and
 * several measurement tasks that record events, properties and app instance ids. Slot order
 * differs between constructors, so a branch only works for objects built by the constructor that
 * sets its taskId. Nothing is shared between instances beyond the objects passed in, and the
 * fields never change after construction.
 */
package app.util3;

import app.flags.EngineException;
import app.flags.PageInfo;
import app.flags.ListBuilder;
import app.flags.ConfigRegistry;
import app.flags.MeasurementCore;
import app.flags.ValueBuilder;
import app.flags.BundleService;
import app.flags.ScriptEngine;
import app.flags.EventRecord;
import app.flags.BundleCallback;

import ads.core.AdEventListener;
import ads.core.AdExecutors;
import ads.core.AdFlags;
import common.AnalyticsRelay;
import ads.core.Lifecycle;
import ads.core.HolderState;
import ads.core.EventListener3;
import ads.core.CompletionCallback;
import ads.core.SyncCallback;
import ads.core.TaskDatabaseHelper;
import ads.core.BuildInfo2;
import ads.core.RetryScheduler2;
import ads.core.Flag;
import ads.core.FlagRegistry;
import ads.core.Listener;
import common.ListenerRelay;
import ads.core.ListeningExecutor;
import ads.core.LoadListener;
import com.google.android.gms.dynamite.DynamiteModule;
import ads.core.ModuleLoader;
import ads.core.WrapperBase;
import ads.core.AdRequestHolder2;
import ads.core.Request;
import ads.core.VideoTextureView;
import common.NotifyTask;
import common.PendingResult;
import ads.core.MediaPeriodId;
import common.PeriodQueueTracker;
import common.PlayerState;
import common.QueueSnapshot;
import ads.core.RemoteConfig2;
import ads.core.ComponentPair;
import ads.core.EventDispatcher2;
import ads.core.ResultCallback;
import common.ResultHandler;
import ads.core.DisplayProvider;
import common.SignalRequester;
import common.SignalService;
import common.SignalServiceProxy;
import common.SignalServiceStub;
import common.StampedString;
import ads.core.DelegatingExecutorService;
import ads.core.ExecutableFuture;
import ads.core.TaskWrapper2;
import ads.core.PeriodHolder;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import app.strings.Strings;

import com.google.android.gms.internal.ads.O80_2;
import com.google.android.gms.internal.ads.O8O8_2;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.oOu3007o8u300708_2;
import com.google.android.gms.internal.ads.oou3007O_2;
import com.google.android.gms.internal.ads.ou3007u3007800_2;
import com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.upload.UploadRequest;
import app.upload.ConditionalPropertyParcel;
import app.upload.ConfigStore;
import app.upload.EventParcel;
import app.upload.StringTable2;
import app.upload.ParcelableBundle;
import measurement.EventUtils;
import measurement.JobServiceHelper;
import app.upload.AppServiceStub;
import app.upload.ClientCallback;
import app.upload.EventStore2;
import app.upload.PackageVersionChecker;
import app.upload.ServiceBinder;
import app.upload.AppEventStore;
import app.upload.UploadController;
import app.upload.ValueParcel;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ListenerRegistry;
import ads.core.CacheService;

import ads.core.CallbackHolder;

/**
 * Deferred work item; {@link #taskId} selects which of the bundled tasks {@link #run()} performs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run(): constructors set values 0 through 21, and 0 to 20 each have a
     * case. Value 21 and any other value reach the default branch, which calls finishJob.
     */
    public final int taskId;
    /**
     * The three slots hold different types per taskId, and some constructors fill them out of
     * argument order. For example, the VideoTextureView constructor puts the value in first and
     * the name in third, so each cast in run() must match the constructor that set the id.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Task 1: first holds the request, second the response holder, and third an optional callback
     * that runs after delivery and may be null.
     */
    public TaskRunnable(Request request, AdRequestHolder2 response, Runnable callback) {
        taskId = 1;
        first = request;
        second = response;
        this.third = callback;
    }

    /**
     * Task 16: asserts that it runs on the priority thread, then passes the event from first and
     * the app id string from third to the event reporting call. The binder sits in second for this
     * task, unlike task 15, where it sits in third.
     */
    private final void processEventForApp() {
        ((AppServiceStub) second).appServices.getTaskExecutor().assertOnPriorityThread();
        ((AppServiceStub) second).appServices.reportPropertyEvent((EventParcel) first, (String) third);
    }

    /**
     * Default task, built with taskId 21: logs a message and tells the job service that the job
     * identified by the parameters in third is done.
     */
    private final void finishJob() {
        JobServiceHelper helper = (JobServiceHelper) first;
        com.google.android.gms.measurement.internal.u3007O8_2 logger = (com.google.android.gms.measurement.internal.u3007O8_2) second;
        JobParameters params = (JobParameters) this.third;
        // Fails fast with a NullPointerException if no helper was supplied, before any logging
        // happens.
        Objects.requireNonNull(helper);
        logger.Oo.〇O8(Strings.decode("",
                ""));
        // A false second argument to jobFinished tells the system not to reschedule this job.
        helper.service.jobFinished(params, false);
    }

    // Fetches the app instance id into the shared reference and wakes up the waiting thread on every path.
    private final void fetchAppInstanceId() {
        // Holding the reference's monitor is required for the notify() calls below, which would
        // otherwise throw IllegalMonitorStateException. Holding it also means a thread waiting on
        // the same object only wakes after the value has been stored.
        synchronized ((AtomicReference) first) {
            AtomicReference reference;
            // Every exit from the labeled blocks ends in exactly one notify(). A missing
            // permission falls out of the inner try to the notify before the first return, a
            // missing service breaks noService, success breaks fetched, and a RemoteException
            // breaks failed.
            failed: {
                fetched: {
                    noService: {
                        try {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // When the permission check fails, the cached id is cleared in
                                // both stores and null is published through the reference, so the
                                // waiter wakes and sees null rather than a stale id.
                                if (((UploadController) this.third).measurement.〇oO00O().O〇o8ooOo〇()
                                        .isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) {
                                    UploadController client = (UploadController) this.third;
                                    ClientCallback service = client.serviceClient;
                                    // Without a connected service the reference keeps whatever
                                    // value it had; the method only logs and still wakes the
                                    // waiter.
                                    if (service == null) {
                                        client.measurement.O〇〇〇o().Oo0
                                                .〇O8(Strings.decode("",
                                                ""));
                                        break noService;
                                    }
                                    // A null request makes checkNotNull throw here; the Throwable
                                    // handler below still notifies before the exception
                                    // propagates.
                                    com.google.android.gms.common.internal.Preconditions.checkNotNull((UploadRequest) second);
                                    ((AtomicReference) first)
                                            .set(service.getRequestString((UploadRequest) second));
                                    // The value is read back from the reference. Only a non-null
                                    // id is copied into the screen name holder and the second
                                    // cache, so a null result leaves the earlier cached values in
                                    // place.
                                    String s = (String) ((AtomicReference) first).get();
                                    if (s != null) {
                                        ((UploadController) this.third).measurement.o〇0〇8o〇().screenName.set(s);
                                        ((UploadController) this.third).measurement.〇oO00O().Oo0.〇Ooo(s);
                                    }
                                    ((UploadController) this.third).scheduleUpload();
                                    break fetched;
                                }
                                ((UploadController) this.third).measurement.O〇〇〇o().OO〇8
                                        .〇O8(Strings.decode("",
                                        ""));
                                ((UploadController) this.third).measurement.o〇0〇8o〇().screenName.set(null);
                                ((UploadController) this.third).measurement.〇oO00O().Oo0.〇Ooo(null);
                                ((AtomicReference) first).set(null);
                            } catch (RemoteException e) {
                                ((UploadController) this.third).measurement.O〇〇〇o().Oo0
                                        .〇o0〇o0(Strings.decode("",
                                        ""), e);
                                break failed;
                            }
                        } catch (Throwable e) {
                            ((AtomicReference) first).notify();
                            throw e;
                        }
                        ((AtomicReference) first).notify();
                        return;
                    }
                    ((AtomicReference) first).notify();
                    return;
                }
                reference = (AtomicReference) first;
                reference.notify();
                return;
            }
            reference = (AtomicReference) first;
            reference.notify();
            return;
        }
    }

    /**
     * Task 17: a null value in the parcel means the attribute is removed; any other value is
     * recorded. Both calls receive the request from second.
     */
    private final void applyUserAttribute() {
        ((AppServiceStub) third).appServices.getTaskExecutor().assertOnPriorityThread();
        // getValue() is checked for null only; an empty string or zero still counts as a value and
        // is recorded.
        if (((ValueParcel) first).getValue() == null) {
            ((AppServiceStub) third).appServices.removeUserAttribute((ValueParcel) first, (UploadRequest) second);
            return;
        }
        ((AppServiceStub) third).appServices.recordEvent((ValueParcel) first, (UploadRequest) second);
    }

    // Fetches the app instance id and always hands the result (possibly null) to the receiver.
    private final void sendAppInstanceId() {
        // The result starts as null and is only replaced when the remote call returns. The denied,
        // no-service, RemoteException and unchecked-exception paths all hand null to the receiver.
        String s = null;
        com.google.android.gms.measurement.internal.u3007oO_2 core;
        failed: {
            disabled: {
                noService: {
                    try {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // The permission check mirrors task 18: on denial, both cached id
                            // stores are cleared before the receiver gets null.
                            if (!((UploadController) this.third).measurement.〇oO00O().O〇o8ooOo〇()
                                    .isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O)) {
                                ((UploadController) this.third).measurement.O〇〇〇o().OO〇8
                                        .〇O8(Strings.decode("",
                                        ""));
                                ((UploadController) this.third).measurement.o〇0〇8o〇().screenName.set(null);
                                ((UploadController) this.third).measurement.〇oO00O().Oo0.〇Ooo(null);
                                break disabled;
                            }
                            UploadController client = (UploadController) this.third;
                            ClientCallback service = client.serviceClient;
                            if (service == null) {
                                client.measurement.O〇〇〇o().Oo0
                                        .〇O8(Strings.decode("",
                                        ""));
                                break noService;
                            }
                            com.google.android.gms.common.internal.Preconditions.checkNotNull((UploadRequest) first);
                            // If getRequestString throws, the assignment never happens and s stays
                            // null for the receiver.
                            s = service.getRequestString((UploadRequest) first);
                            // As in task 18, only a non-null id overwrites the cached values.
                            if (s != null) {
                                ((UploadController) this.third).measurement.o〇0〇8o〇().screenName.set(s);
                                ((UploadController) this.third).measurement.〇oO00O().Oo0.〇Ooo(s);
                            }
                            ((UploadController) this.third).scheduleUpload();
                        } catch (RemoteException e) {
                            ((UploadController) this.third).measurement.O〇〇〇o().Oo0
                                    .〇o0〇o0(Strings.decode("",
                                    ""), e);
                            break failed;
                        }
                    } catch (Throwable e) {
                        ((UploadController) this.third).measurement.〇o08o().Oo〇((BundleCallback) second, s);
                        throw e;
                    }
                    core = ((UploadController) this.third).measurement;
                    core.〇o08o().Oo〇((BundleCallback) second, s);
                    return;
                }
                core = ((UploadController) this.third).measurement;
                core.〇o08o().Oo〇((BundleCallback) second, s);
                return;
            }
            core = ((UploadController) this.third).measurement;
            core.〇o08o().Oo〇((BundleCallback) second, s);
            return;
        }
        core = ((UploadController) this.third).measurement;
        core.〇o08o().Oo〇((BundleCallback) second, s);
    }

    /**
     * Task 20: forwards the bundle from second together with the request from first. A missing
     * service or a RemoteException is only logged; the bundle is dropped and not retried.
     */
    private final void sendBundle() {
        UploadController client = (UploadController) this.third;
        ClientCallback service = client.serviceClient;
        if (service == null) {
            client.measurement.O〇〇〇o().Oo0
                    .〇O8(Strings.decode("",
                    ""));
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null request throws here, and that exception is not caught by this method.
            com.google.android.gms.common.internal.Preconditions.checkNotNull((UploadRequest) first);
            service.sendBundle((Bundle) second, (UploadRequest) first);
            return;
        } catch (RemoteException e) {
            ((UploadController) this.third).measurement.O〇〇〇o().Oo0
                    .〇o0〇o0(Strings.decode("",
                    ""), e);
            return;
        }
    }

    @Override
    public final void run() {
        // successValue is fixed at 1 and only feeds the error test in case 1. ruleEngine and
        // signalService are declared here and filled in by cases 15 and 3.
        int i = taskId;
        ScriptEngine ruleEngine = null;
        SignalService signalService = null;
        int successValue = 1;
        switch (i) {
            // Task 0: loads the persisted settings into the settings object. Each read passes the
            // field's current value as the default, so a key missing from the file leaves that
            // in-memory value unchanged.
            case 0:
                {
                    com.google.android.gms.ads.internal.util.Oo0_2 settings = (com.google.android.gms.ads.internal.util.Oo0_2) first;
                    Context context = (Context) second;
                    String prefsName = (String) this.third;
                    Objects.requireNonNull(settings);
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this
                    // app.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(Strings.decode("",
                            ""), 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Preferences, editor and every loaded field are assigned under the settings
                    // lock, so code locking on the same object never sees a half-loaded mix of old
                    // and new values.
                    synchronized (settings.O8〇oO8〇88) {
                        settings.Oo0 = sharedPreferences;
                        settings.〇O = editor;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        settings.〇o〇0O〇0O = settings.Oo0.getBoolean(Strings.decode("",
                                ""), settings.〇o〇0O〇0O);
                        settings.〇O8O00oo〇 = settings.Oo0.getBoolean(Strings.decode("",
                                ""), settings.〇O8O00oo〇);
                        settings.〇〇 = settings.Oo0.getString(Strings.decode("",
                                ""), settings.〇〇);
                        settings.OO〇8 = settings.Oo0.getBoolean(Strings.decode("",
                                ""), settings.OO〇8);
                        settings.〇oO00O = settings.Oo0.getBoolean(Strings.decode("",
                                ""), settings.〇oO00O);
                        settings.〇00oOOo = settings.Oo0.getString(Strings.decode("",
                                ""), settings.〇00oOOo);
                        settings.O〇o8ooOo〇 = settings.Oo0.getInt(Strings.decode("",
                                ""), settings.O〇o8ooOo〇);
                        // The stamped string is stored as two separate keys, a text and a long.
                        // Each defaults to the matching part of the current pair, and the pair is
                        // then rebuilt as a new StampedString rather than mutated.
                        SharedPreferences preferences = settings.Oo0;
                        String defaultValue = settings.oo0〇OO〇O8.value;
                        String string = preferences.getString(Strings.decode("",
                                ""), defaultValue);
                        SharedPreferences preferences1 = settings.Oo0;
                        long defaultTimestamp = settings.oo0〇OO〇O8.timestamp;
                        long storedTimestamp = preferences1.getLong(Strings.decode("",
                                ""), defaultTimestamp);
                        settings.oo0〇OO〇O8 = new StampedString(string, storedTimestamp);
                        settings.O〇80Oo0O = settings.Oo0.getLong(Strings.decode("",
                                ""), settings.O〇80Oo0O);
                        settings.o0o8〇 = settings.Oo0.getInt(Strings.decode("",
                                ""), settings.o0o8〇);
                        settings.Oo = settings.Oo0.getLong(Strings.decode("",
                                ""), settings.Oo);
                        settings.O〇〇〇o = settings.Oo0.getStringSet(Strings.decode("",
                                ""), settings.O〇〇〇o);
                        settings.o8o0 = settings.Oo0.getString(Strings.decode("",
                                ""), settings.o8o0);
                        settings.O〇8O08OOo = settings.Oo0.getInt(Strings.decode("",
                                ""), settings.O〇8O08OOo);
                        settings.〇O〇 = settings.Oo0.getInt(Strings.decode("",
                                ""), settings.〇O〇);
                        settings.〇o08o = settings.Oo0.getLong(Strings.decode("",
                                ""), settings.〇o08o);
                        settings.o〇0〇8o〇 = settings.Oo0.getString(Strings.decode("",
                                ""), settings.o〇0〇8o〇);
                        settings.OoO08o = settings.Oo0.getBoolean(Strings.decode("",
                                ""), settings.OoO08o);
                        settings.O〇0O8Oo = settings.Oo0.getString(Strings.decode("",
                                ""), settings.O〇0O8Oo);
                        // A stored string that is not valid JSON is logged, and the previous JSON
                        // object stays in the field. A missing key falls back to the decoded
                        // default string.
                        try {
                            settings.〇8〇0 = new JSONObject(settings.Oo0.getString(Strings.decode("",
                                    ""),
                                    Strings.decode("", "")));
                        } catch (JSONException e) {
                            AppLog.error(Strings.decode("",
                                    ""), e);
                        }
                        // Runs after every field has been loaded and while the lock is still held,
                        // so it sees the complete new state.
                        settings.o〇0〇8o〇();
                        return;
                    }
                }
            // Task 1: prepares the request for dispatch, then delivers either the result or the
            // error, updates the request's lifecycle and finally runs the optional callback.
            case 1:
                {
                    ((Request) first).prepareDispatch();
                    AdRequestHolder2 response = (AdRequestHolder2) second;
                    WrapperBase error = (WrapperBase) response.owner;
                    // A response without an error is delivered as a result.
                    if ((error != null ? 0 : successValue) != 0) {
                        ((Request) first).deliverResponse(response.delegate);
                    } else {
                        Request request = (Request) first;
                        ResultCallback listener;
                        // The listener is read under the request's lock but invoked after the lock
                        // is released, so listener code never runs while mLock is held.
                        synchronized (request.mLock) {
                            listener = request.errorListener;
                        }
                        // A request without an error listener silently drops the error.
                        if (listener != null) {
                            listener.onResult(error);
                        }
                    }
                    // When the finished flag is set, the request only records a marker and is not
                    // finished here; otherwise it is finished with the decoded tag.
                    if (((AdRequestHolder2) second).finished) {
                        ((Request) first)
                                .addMarker(Strings.decode("",
                                ""));
                    } else {
                        ((Request) first)
                                .finish(Strings.decode("", ""));
                    }
                    // The callback runs only after delivery and the marker or finish step; it may
                    // be null.
                    Runnable callback = (Runnable) this.third;
                    if (callback != null) {
                        callback.run();
                    }
                    return;
                }
            // Task 2: under the owner's lock, stops the task unless its state is -1 or 1. For
            // example, state 0 leads to stop(), while state 1 does nothing. After a stop, the
            // listener is notified on the default executor instead of on the calling thread.
            case 2:
                {
                    com.google.android.gms.internal.ads.O8Ou3007_2 owner = (com.google.android.gms.internal.ads.O8Ou3007_2) first;
                    Lifecycle task = (Lifecycle) second;
                    HolderState listener = (HolderState) this.third;
                    synchronized (owner.O8〇oO8〇88) {
                        if (task.getState() != -1 && task.getState() != 1) {
                            task.stop();
                            ListeningExecutor executor = AdExecutors.defaultExecutor;
                            NotifyTask notifyTask = new NotifyTask(listener, 0);
                            ((DelegatingExecutorService) executor).execute(notifyTask);
                            AppLog.info(Strings.decode("",
                                    ""));
                        }
                        return;
                    }
                }
            // Task 3: builds a flag-driven parameter bundle, obtains a listener registry from
            // MeasurementCore for the request id, loads the remote signal service class and asks
            // it for signals. Every failure is logged and ends the task.
            case 3:
                {
                    Context context = (Context) second;
                    String requestId = (String) this.third;
                    AdFlags.initialize(context);
                    Bundle bundle = new Bundle();
                    Flag<Boolean> flag = AdFlags.bundleFlag;
                    String key = Strings.decode("", "");
                    FlagRegistry registry = FlagRegistry.instance;
                    // The first flag's value is always written to the bundle; the second flag only
                    // decides whether two extra string parameters are added.
                    bundle.putBoolean(key, registry.reader.get(flag).booleanValue());
                    Flag<Boolean> extraParamsFlag = AdFlags.extraParamsFlag;
                    if (registry.reader.get(extraParamsFlag).booleanValue()) {
                        bundle.putString(Strings.decode("", ""),
                                Strings.decode("", ""));
                        bundle.putString(Strings.decode("",
                                ""),
                                Strings.decode("", ""));
                    }
                    // The registry obtained here is wrapped in a CacheService when signals are
                    // requested, so the remote call reports through it.
                    ListenerRegistry signalConfig = MeasurementCore.getInstance(context,
                            Strings.decode("", ""),
                            Strings.decode("", ""), requestId, bundle).listenerRegistry;
                    String className;
                    Exception e;
                    try {
                        if (false) {
                            throw (DynamiteModule.LoadingException) null;
                        }
                        if (false) {
                            throw (RemoteException) null;
                        }
                        className = Strings.decode("",
                                "");
                    } catch (DynamiteModule.LoadingException loadException) {
                        e = loadException;
                        AppLog.warnThrowable(Strings.decode("",
                                ""), e);
                        return;
                    } catch (NullPointerException e1) {
                        e = e1;
                        AppLog.warnThrowable(Strings.decode("",
                                ""), e);
                        return;
                    } catch (RemoteException e1) {
                        e = e1;
                        AppLog.warnThrowable(Strings.decode("",
                                ""), e);
                        return;
                    }
                    try {
                        // Any exception from loading or instantiating the class is wrapped in a
                        // DynamiteModule.LoadingException. The inner try below catches it, logs it
                        // and returns before any signals are requested.
                        IBinder binder = ModuleLoader.load(context).instantiate(className);
                        int stubMarker = SignalServiceStub.marker;
                        if (binder != null) {
                            // queryLocalInterface returns an object when the service lives in this
                            // process; otherwise calls go through a SignalServiceProxy over the
                            // binder. A null binder leaves signalService null.
                            IInterface localInterface = binder.queryLocalInterface(Strings.decode("",
                                    ""));
                            signalService = localInterface instanceof SignalService ? (SignalService) localInterface
                                    : new SignalServiceProxy(binder);
                        }
                    } catch (Exception e1) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            throw new DynamiteModule.LoadingException(e1);
                        } catch (DynamiteModule.LoadingException loadException) {
                            e = loadException;
                            AppLog.warnThrowable(Strings.decode("",
                                    ""), e);
                            return;
                        } catch (NullPointerException e2) {
                            e = e2;
                            AppLog.warnThrowable(Strings.decode("",
                                    ""), e);
                            return;
                        } catch (RemoteException e2) {
                            e = e2;
                            AppLog.warnThrowable(Strings.decode("",
                                    ""), e);
                            return;
                        }
                    }
                    try {
                        if (false) {
                            throw (DynamiteModule.LoadingException) null;
                        }
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A missing service leaves signalService null; the resulting exception is logged below.
                        signalService.requestSignals(new CallbackHolder<>(context), new CacheService(signalConfig));
                        return;
                    } catch (DynamiteModule.LoadingException loadException) {
                        e = loadException;
                    } catch (NullPointerException e1) {
                        e = e1;
                    } catch (RemoteException e1) {
                        e = e1;
                    }
                    AppLog.warnThrowable(Strings.decode("",
                            ""), e);
                    return;
                }
            case 4:
                {
                    // Task 4: hands the current listener reference to the action. Any exception
                    // from the action is caught and passed on with the ad unit from third and
                    // false, so it does not escape run().
                    O80_2 adLoader = (O80_2) first;
                    Listener action = (Listener) second;
                    String adUnit = (String) this.third;
                    // A cleared reference skips the action entirely. Note that the reference is
                    // read twice, once for the test and once for the call.
                    if ((AdEventListener) adLoader.〇00oOOo.get() != null) {
                        try {
                            action.onEvent(adLoader.〇00oOOo.get());
                        } catch (Exception e) {
                            adLoader.〇O8(adUnit, false);
                        }
                    }
                    return;
                }
            // Task 5: forwards the name and value strings to the view's listener. A view without a
            // listener makes this a no-op.
            case 5:
                {
                    ou3007u3007800_2 listener = ((VideoTextureView) second).videoListener;
                    if (listener != null) {
                        // The name comes from third and the value from first, matching the slot
                        // order of the VideoTextureView constructor.
                        String name = (String) this.third;
                        String value = (String) first;
                        ((u3007Ou3007u30078O0_2) listener).〇o0〇o0(name, value);
                    }
                    return;
                }
            // Task 6: sets one column to 1 on every row of the decoded table whose key matches the
            // string from third, then runs the helper's pending flush with the callback from
            // second. The count of updated rows is not checked, so a key that matches nothing
            // still leads to the flush.
            case 6:
                {
                    SQLiteDatabase database = (SQLiteDatabase) first;
                    String key = (String) this.third;
                    SyncCallback callback = (SyncCallback) second;
                    int state = TaskDatabaseHelper.VERSION;
                    ContentValues values = new ContentValues();
                    values.put(Strings.decode("", ""),
                            Integer.valueOf(1));
                    String[] whereArgs = {key};
                    database.update(Strings.decode("",
                            ""), values,
                            Strings.decode("", ""), whereArgs);
                    TaskDatabaseHelper.flushPending(database, callback);
                    return;
                }
            case 7:
                {
                    RetryScheduler2 runner = (RetryScheduler2) first;
                    ComponentPair params = (ComponentPair) second;
                    RemoteConfig2 config = (RemoteConfig2) this.third;
                    // The ad load future is passed with config.limit in seconds and
                    // runner.executor to a helper that returns the future used below.
                    ExecutableFuture future = O8oOou3007u3007O_2.〇O8O00oo〇(runner.policy.loadAd(params,
                            config), config.limit, TimeUnit.SECONDS, runner.executor);
                    TaskWrapper2 callback = new TaskWrapper2(runner);
                    ListeningExecutor executor = runner.taskRunner;
                    // When the future completes, DispatchRunnable runs on the runner's task
                    // executor and hands the outcome to a TaskWrapper2 built around the runner.
                    future.addListener(new DispatchRunnable(future, callback), executor);
                    return;
                }
            // Task 8: replaces the tracker's period queue with the snapshot's queue, updates the
            // playing, reading and current periods from it, then refreshes the timelines from the
            // player.
            case 8:
                {
                    AnalyticsRelay relay = (AnalyticsRelay) first;
                    QueueSnapshot snapshot = (QueueSnapshot) second;
                    MediaPeriodId readingPeriod = (MediaPeriodId) this.third;
                    oOu3007o8u300708_2 collector = relay.collector;
                    AbstractCollection collection = snapshot.getQueue();
                    PeriodQueueTracker tracker = (PeriodQueueTracker) collector.〇oO00O;
                    PlayerState player = (PlayerState) collector.OoO08o;
                    Objects.requireNonNull(player);
                    Objects.requireNonNull(tracker);
                    tracker.periodQueue = oou3007O_2.O〇〇〇o(collection);
                    // With an empty queue, the playing and reading periods keep their previous
                    // values. Otherwise the playing period becomes element 0, and the reading
                    // period must be non-null.
                    if (!collection.isEmpty()) {
                        tracker.playingPeriod = (MediaPeriodId) ((O8O8_2) collection).get(0);
                        Objects.requireNonNull(readingPeriod);
                        tracker.readingPeriod = readingPeriod;
                    }
                    // The current period is derived from the player, queue, playing period and
                    // period holder only when none is set, so an existing current period survives
                    // queue updates.
                    if ((MediaPeriodId) tracker.currentPeriod == null) {
                        tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (oou3007O_2) tracker.periodQueue,
                                (MediaPeriodId) tracker.playingPeriod, (PeriodHolder) tracker.period);
                    }
                    tracker.updateTimelines(player.getTimeline());
                    return;
                }
            // Task 9: calls onCancel on the payload with the dispatcher's window index, its media
            // period id and the sink.
            case 9:
                {
                    EventDispatcher2 relay = (EventDispatcher2) first;
                    EventListener3 payload = (EventListener3) second;
                    DisplayProvider sink = (DisplayProvider) this.third;
                    Objects.requireNonNull(relay);
                    int marker = relay.windowIndex;
                    payload.onCancel(marker, relay.mediaPeriodId, sink);
                    return;
                }
            // Task 10: passes the pending result's status and payload to the handler together with
            // the callback, all taken from the slots as constructed.
            case 10:
                {
                    PendingResult pending = (PendingResult) first;
                    ResultHandler handler = (ResultHandler) second;
                    ResultCallback callback = (ResultCallback) this.third;
                    handler.handle(pending.status, pending.payload, callback);
                    return;
                }
            // Task 11: forwards the payload and sink to the relay's delegate. The relay is
            // null-checked first, so a missing relay fails before the delegate is touched.
            case 11:
                {
                    ListenerRelay relay = (ListenerRelay) first;
                    EventListener3 payload = (EventListener3) second;
                    DisplayProvider sink = (DisplayProvider) this.third;
                    Objects.requireNonNull(relay);
                    int marker = BuildInfo2.SDK_INT;
                    relay.delegate.handleCallback(payload, sink);
                    return;
                }
            // Task 12: sends the service name to the bound service in a one-key bundle, logs a
            // null reply or an exception, then unbinds the connection.
            case 12:
                {
                    ServiceBinder request = (ServiceBinder) this.third;
                    PackageVersionChecker client = request.owner;
                    String key = request.serviceName;
                    BundleService service = (BundleService) first;
                    ServiceConnection connection = (ServiceConnection) second;
                    client.appContext.O8〇oO8〇88().〇o〇0O〇0O();
                    Bundle bundle = new Bundle();
                    bundle.putString(Strings.decode("", ""), key);
                    // Only the exception's message is logged, not the exception itself, and no
                    // exception propagates, so the unbind below always runs.
                    try {
                        if (service.sendBundle(bundle) == null) {
                            client.appContext.O〇〇〇o().Oo0
                                    .〇O8(Strings.decode("",
                                    ""));
                        }
                    } catch (Exception e) {
                        client.appContext.O〇〇〇o().Oo0
                                .〇o0〇o0(Strings.decode("",
                                ""), e.getMessage());
                    }
                    client.appContext.O8〇oO8〇88().〇o〇0O〇0O();
                    // Unbinding happens on every path, whether the send succeeded, returned null
                    // or threw.
                    app.platform.PlatformServiceRegistry.getInstance().unbindService(client.appContext.〇O8(), connection);
                    return;
                }
            // Task 13: filters and normalizes the bundle from second, serializes the parameters
            // into a PageInfo message and stores it as a blob keyed by the app id from third.
            case 13:
                {
                    AppServiceStub binder = (AppServiceStub) first;
                    String appId = (String) this.third;
                    Bundle bundle = (Bundle) second;
                    EventStore2 store = binder.appServices.database;
                    // The store must be initialized, on its thread and started before it is used;
                    // these checks throw otherwise.
                    AppEventStore.requireInitialized(store);
                    store.checkThread();
                    store.checkStarted();
                    com.google.android.gms.measurement.internal.u3007oO_2 core = store.measurement;
                    String s = Strings.decode("", "");
                    // Both the app id and the decoded name must be non-empty, or checkNotEmpty
                    // throws before anything is written.
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(s);
                    TextUtils.isEmpty("");
                    ParcelableBundle params;
                    // A null or empty bundle yields an empty parameter set, and an empty message
                    // is still written.
                    if (bundle != null && !bundle.isEmpty()) {
                        // Drop parameters with a null name or a value that cannot be stored.
                        Bundle copy = new Bundle(bundle);
                        Iterator<String> iterator = copy.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (key == null) {
                                core.O〇〇〇o().Oo0
                                        .〇O8(Strings.decode("",
                                        ""));
                                iterator.remove();
                                continue;
                            }
                            // The helper returns null for a value it cannot store, and that key is
                            // dropped. Otherwise the returned value is written back into the copy
                            // under the same key.
                            Object value = core.〇o08o().o0o8〇(key, copy.get(key));
                            if (value == null) {
                                core.O〇〇〇o().〇〇
                                        .〇o0〇o0(Strings.decode("",
                                        ""), core.O〇80Oo0O.formatParamName(key));
                                iterator.remove();
                                continue;
                            }
                            core.〇o08o().〇80o(copy, key, value);
                        }
                        params = new ParcelableBundle(copy);
                    } else {
                        params = new ParcelableBundle(new Bundle());
                    }
                    EventUtils utils = store.service.eventUtils;
                    AppEventStore.requireInitialized(utils);
                    ListBuilder builder = PageInfo.newBuilder();
                    // A builder that was already built is copied before changes, so the shared
                    // built instance is not modified.
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    // The message timestamp is fixed at 0 before any parameters are added.
                    PageInfo.setTimestamp((PageInfo) builder.instance, 0L);
                    // Each remaining parameter becomes one named value entry. The filter above
                    // guarantees non-null values, which checkNotNull re-asserts.
                    for (String key : params.bundle.keySet()) {
                        ValueBuilder paramBuilder = ConfigRegistry.newBuilder();
                        paramBuilder.setName(key);
                        Object value = params.bundle.get(key);
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
                        utils.addValue(paramBuilder, value);
                        builder.addItem(paramBuilder);
                    }
                    // The size of the serialized message in bytes is logged with the app id before
                    // the write.
                    byte[] bytes = ((PageInfo) builder.build()).toByteArray();
                    store.measurement.O〇〇〇o().Oo
                            .〇oO(Strings.decode("",
                            ""), store.measurement.O〇80Oo0O.〇o0〇o0(appId), bytes.length);
                    ContentValues values = new ContentValues();
                    values.put(Strings.decode("", ""), appId);
                    values.put(Strings.decode("", ""), bytes);
                    try {
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing
                        // row for the same key is replaced. A return of -1 means the insert failed
                        // and is only logged.
                        if (store.getDatabase()
                                .insertWithOnConflict(Strings.decode("",
                                ""), null, values, 5) == -1L) {
                            store.measurement.O〇〇〇o().Oo0
                                    .〇o0〇o0(Strings.decode("",
                                    ""),
                                    com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId));
                        }
                    } catch (SQLiteException e) {
                        store.measurement.O〇〇〇o().Oo0
                                .〇oO(Strings.decode("",
                                ""), com.google.android.gms.measurement.internal.u3007O8_2.OoO08o(appId),
                                e);
                    }
                    return;
                }
            // Task 14: asserts the priority thread, then removes the conditional property when its
            // value is null or sets it otherwise, passing the request from second in both cases.
            case 14:
                ((AppServiceStub) this.third).appServices.getTaskExecutor().assertOnPriorityThread();
                if (((ConditionalPropertyParcel) first).value.getValue() == null) {
                    ((AppServiceStub) this.third).appServices
                            .removeConditionalProperty((ConditionalPropertyParcel) first,
                            (UploadRequest) second);
                } else {
                    ((AppServiceStub) this.third).appServices
                            .setUserAttribute((ConditionalPropertyParcel) first, (UploadRequest) second);
                }
                return;
            // Task 15: may rename one specific event, then either processes it directly or runs it
            // through the app's rule engine, which can replace it and add further events.
            case 15:
                {
                    AppServiceStub target = (AppServiceStub) this.third;
                    EventParcel event = (EventParcel) first;
                    UploadRequest appInfo = (UploadRequest) second;
                    Objects.requireNonNull(target);
                    // Only an event with the decoded name and a non-empty parameter bundle whose
                    // decoded key holds one of two decoded values is logged and rebuilt under a
                    // new name. The rebuilt event keeps the same params, origin and timestamp.
                    if (Strings.decode("", "")
                            .equals(event.name)) {
                        ParcelableBundle params = event.params;
                        if (params != null && params.bundle.size() != 0) {
                            ParcelableBundle eventParams = event.params;
                            String key = Strings.decode("", "");
                            String string = eventParams.bundle.getString(key);
                            if (Strings.decode("", "")
                                    .equals(string) || Strings.decode("",
                                    "").equals(string)) {
                                target.appServices.getLogger().oo0〇OO〇O8
                                        .〇o0〇o0(Strings.decode("",
                                        ""), event.toString());
                                event = new EventParcel(Strings.decode("",
                                        ""), event.params, event.origin,
                                        event.timestamp);
                            }
                        }
                    }
                    AppServiceStub binder = (AppServiceStub) this.third;
                    UploadRequest info = (UploadRequest) second;
                    ConfigStore configStore = binder.appServices.configStore;
                    AppEventStore.requireInitialized(configStore);
                    // An app with no stored messages in the config store skips the rule engine and
                    // processes the event at once.
                    if (!configStore.hasMessages(info.appId)) {
                        binder.appServices.getTaskExecutor().assertOnPriorityThread();
                        binder.appServices.processEvent(event, info);
                    } else {
                        binder.appServices.getLogger().Oo
                                .〇o0〇o0(Strings.decode("",
                                ""), info.appId);
                        ConfigStore configStore1 = binder.appServices.configStore;
                        AppEventStore.requireInitialized(configStore1);
                        String appId = info.appId;
                        // An empty app id never looks up an engine, so ruleEngine stays null and
                        // the else branch processes the event unchanged.
                        if (!TextUtils.isEmpty(appId)) {
                            ruleEngine = (ScriptEngine) configStore1.lruCache.get(appId);
                        }
                        if (ruleEngine != null) {
                            evaluated: {
                                try {
                                    if (false) {
                                        throw (EngineException) null;
                                    }
                                    EventUtils utils = binder.appServices.eventUtils;
                                    AppEventStore.requireInitialized(utils);
                                    Map map = utils.bundleToMap(event.params.getBundle(),
                                            true);
                                    // Names without a translation are evaluated under their own
                                    // name; the evaluated record also carries the event timestamp
                                    // and the parameter map.
                                    String mapped = StringTable2.translate(event.name);
                                    String name = mapped == null ? event.name : mapped;
                                    // A true result breaks out to the post-evaluation handling. A
                                    // false result or an EngineException falls through to process
                                    // the original event and return.
                                    if (ruleEngine.evaluate(new EventRecord(name, event.timestamp, map))) {
                                        break evaluated;
                                    }
                                } catch (EngineException evaluationException) {
                                    binder.appServices.getLogger().Oo0
                                            .〇oO(Strings.decode("",
                                            ""), info.tag, event.name);
                                }
                                // Evaluation failed or did not match: process the original event.
                                binder.appServices.getLogger().Oo
                                        .〇o0〇o0(Strings.decode("",
                                        ""), event.name);
                                binder.appServices.getTaskExecutor().assertOnPriorityThread();
                                binder.appServices.processEvent(event, info);
                                return;
                            }
                            // If evaluation changed the event, the rebuilt record from the
                            // engine's scope is processed instead of the original; otherwise the
                            // original is processed.
                            if (ruleEngine.hasChanged()) {
                                binder.appServices.getLogger().Oo
                                        .〇o0〇o0(Strings.decode("",
                                        ""), event.name);
                                EventUtils utils = binder.appServices.eventUtils;
                                AppEventStore.requireInitialized(utils);
                                EventParcel replacement = utils.buildEvent((EventRecord) ruleEngine.state.scope);
                                binder.appServices.getTaskExecutor().assertOnPriorityThread();
                                binder.appServices.processEvent(replacement, info);
                            } else {
                                binder.appServices.getTaskExecutor().assertOnPriorityThread();
                                binder.appServices.processEvent(event, info);
                            }
                            // Events the engine collected in its item list are each built and
                            // processed after the main event, in list order, with the same request
                            // info.
                            if (!((List) ruleEngine.state.items).isEmpty()) {
                                for (EventRecord ruleEvent : (List<EventRecord>) ruleEngine.state.items) {
                                    binder.appServices.getLogger().Oo
                                            .〇o0〇o0(Strings.decode("",
                                            ""), ruleEvent.name);
                                    EventUtils utils = binder.appServices.eventUtils;
                                    AppEventStore.requireInitialized(utils);
                                    EventParcel additional = utils.buildEvent(ruleEvent);
                                    binder.appServices.getTaskExecutor().assertOnPriorityThread();
                                    binder.appServices.processEvent(additional, info);
                                }
                            }
                        } else {
                            // Without an engine for the app, the event is logged and processed
                            // unchanged.
                            binder.appServices.getLogger().Oo
                                    .〇o0〇o0(Strings.decode("",
                                    ""), info.appId);
                            binder.appServices.getTaskExecutor().assertOnPriorityThread();
                            binder.appServices.processEvent(event, info);
                        }
                    }
                    return;
                }
            // Cases 16 to 20 delegate to private helpers that read the same slots.
            case 16:
                processEventForApp();
                return;
            case 17:
                applyUserAttribute();
                return;
            case 18:
                fetchAppInstanceId();
                return;
            case 19:
                sendAppInstanceId();
                return;
            case 20:
                sendBundle();
                return;
            // Any id not listed, including 21, ends the job; an unexpected id would hit a
            // ClassCastException there.
            default:
                finishJob();
                return;
        }
    }

    /**
     * Task 3: the requester goes in first, the context in second and the request id in third.
     */
    public TaskRunnable(SignalRequester requester, Context context, String requestId) {
        taskId = 3;
        first = requester;
        second = context;
        this.third = requestId;
    }

    /**
     * Task 5 fills the slots out of argument order: the value goes to first and the name to third.
     */
    public TaskRunnable(VideoTextureView source, String name, String value) {
        taskId = 5;
        second = source;
        third = name;
        first = value;
    }

    public TaskRunnable(RetryScheduler2 runner, ComponentPair params,
            RemoteConfig2 config) {
        taskId = 7;
        first = runner;
        second = params;
        this.third = config;
    }

    public TaskRunnable(AnalyticsRelay relay, QueueSnapshot snapshot, MediaPeriodId readingPeriod) {
        taskId = 8;
        first = relay;
        second = snapshot;
        this.third = readingPeriod;
    }

    public TaskRunnable(EventDispatcher2 relay, EventListener3 payload, DisplayProvider sink) {
        taskId = 9;
        first = relay;
        second = payload;
        this.third = sink;
    }

    public TaskRunnable(PendingResult pending, ResultHandler handler, ResultCallback callback) {
        taskId = 10;
        first = pending;
        second = handler;
        this.third = callback;
    }

    public TaskRunnable(ListenerRelay relay, EventListener3 payload,
            DisplayProvider sink) {
        taskId = 11;
        first = relay;
        second = payload;
        this.third = sink;
    }

    /**
     * Task 6 fills the slots out of argument order: the key goes to third and the callback to
     * second.
     */
    public TaskRunnable(SQLiteDatabase database, String key, SyncCallback callback) {
        taskId = 6;
        first = database;
        this.third = key;
        second = callback;
    }

    /**
     * Task 0 receives no third argument; third is set to a fixed decoded string instead.
     */
    public TaskRunnable(com.google.android.gms.ads.internal.util.Oo0_2 settings, Context context) {
        taskId = 0;
        first = settings;
        second = context;
        third = Strings.decode("", "");
    }

    public TaskRunnable(com.google.android.gms.internal.ads.O8Ou3007_2 owner, Lifecycle task,
            HolderState listener) {
        taskId = 2;
        first = owner;
        second = task;
        this.third = listener;
    }

    public TaskRunnable(O80_2 adLoader, Listener action, String adUnit) {
        taskId = 4;
        first = adLoader;
        second = action;
        this.third = adUnit;
    }

    /**
     * Task 12: the binder request goes to third, while the service and the connection take first
     * and second.
     */
    public TaskRunnable(ServiceBinder request, BundleService service,
            ServiceConnection connection) {
        taskId = 12;
        third = request;
        first = service;
        second = connection;
    }

    /**
     * Task 13: the app id goes to third and the bundle to second.
     */
    public TaskRunnable(AppServiceStub binder, String appId, Bundle bundle) {
        taskId = 13;
        first = binder;
        this.third = appId;
        second = bundle;
    }

    public TaskRunnable(AppServiceStub binder, ConditionalPropertyParcel property,
            UploadRequest appInfo) {
        taskId = 14;
        third = binder;
        first = property;
        second = appInfo;
    }

    /**
     * This overload differs from the next one only in the third parameter type. A String app id
     * selects task 16 with the binder in second, while an UploadRequest selects task 15 with the
     * binder in third.
     */
    public TaskRunnable(AppServiceStub binder, EventParcel event, String appId) {
        taskId = 16;
        second = binder;
        first = event;
        third = appId;
    }

    public TaskRunnable(AppServiceStub binder, EventParcel event,
            UploadRequest appInfo) {
        taskId = 15;
        third = binder;
        first = event;
        second = appInfo;
    }

    public TaskRunnable(AppServiceStub binder, ValueParcel attribute, UploadRequest appInfo) {
        taskId = 17;
        third = binder;
        first = attribute;
        second = appInfo;
    }

    /**
     * Task 18: the reference in first is notified on every exit of fetchAppInstanceId, so a thread
     * waiting on it wakes even when no id is fetched.
     */
    public TaskRunnable(UploadController client, AtomicReference reference, UploadRequest appInfo) {
        taskId = 18;
        third = client;
        first = reference;
        second = appInfo;
    }

    /**
     * Task 19: the receiver in second is answered on every path of sendAppInstanceId, with null
     * when no id is fetched.
     */
    public TaskRunnable(UploadController client, UploadRequest appInfo, BundleCallback receiver) {
        taskId = 19;
        third = client;
        first = appInfo;
        second = receiver;
    }

    public TaskRunnable(UploadController client, UploadRequest appInfo, Bundle bundle) {
        taskId = 20;
        third = client;
        first = appInfo;
        second = bundle;
    }

    public TaskRunnable(JobServiceHelper helper, com.google.android.gms.measurement.internal.u3007O8_2 logger,
            JobParameters params) {
        // Id 21 has no case in run(), so this task runs through the default branch.
        taskId = 21;
        first = helper;
        second = logger;
        this.third = params;
    }
}
