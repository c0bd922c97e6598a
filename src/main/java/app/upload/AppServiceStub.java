/*
 * Receives upload, event and property calls for a calling app, checks who the caller is, and hands
 * the real work to the task executor of the shared AppEventStore. Calls that only write queue a
 * runnable through runOnExecutor. Calls that return data submit a CallableTask, TaskCallable or
 * PriorityTask and block on its result, falling back to an empty list or null when the task fails.
 * Caller checks go through checkCaller or verifyCaller, which share the callerPackage and
 * callerVerified fields. The first package that passes PackageVerifier.checkPackageAccess is kept
 * for the life of this stub, and every later package name must equal it.
 */
package app.upload;

import ads.clicks.AdTask;
import ads.core.SwitchTask;
import ads.core.TaskCallable;
import ads.core.TaskRunnable5;
import app.availability.PlayServicesUtil;
import app.strings.Strings;
import app.util3.DispatchRunnable;
import app.util3.TaskRunnable;
import app.util5.PackageVerifier;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007O8_2;
import com.google.android.gms.measurement.internal.u3007O_2;

import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AppServiceStub extends AbstractServiceStub {
    /**
     * Shared store whose executor, database, logger and clock back the calls below; set once in
     * the constructor.
     */
    public final AppEventStore appServices;
    /**
     * Package accepted by the first successful package check in verifyCaller; stays null until
     * then and is never reassigned afterwards.
     */
    public String callerPackage;
    /**
     * Cached outcome of the uid-based check in verifyCaller, left null until the first call with
     * useCache true.
     */
    public Boolean callerVerified;

    public AppServiceStub(AppEventStore appServices2) {
        Preconditions.checkNotNull(appServices2);
        this.appServices = appServices2;
        this.callerPackage = null;
    }

    @Override
    public final void recordEntry(long timestamp, String str, String str2, String str3) {
        // No caller check is made here; the arguments reach TaskRunnable5 in the order str2, str3,
        // str, timestamp.
        runOnExecutor(new TaskRunnable5(this, str2, str3, str, timestamp));
    }

    @Override
    public final void finishRequest(UploadRequest request) {
        // Only the package name and callback are validated here; verifyCaller and the database
        // access check are not applied.
        Preconditions.checkNotEmpty(request.packageName);
        Preconditions.checkNotNull(request.callback);
        DispatchRunnable job = new DispatchRunnable(this, request);
        // On the priority thread the job runs at once; otherwise it goes through executeUrgent
        // instead of the plain execute used by runOnExecutor.
        if (appServices.getTaskExecutor().isPriorityThread()) {
            job.run();
            return;
        }
        appServices.getTaskExecutor().executeUrgent(job);
    }

    @Override
    public final void updateRequest(UploadRequest request) {
        checkCaller(request);
        runOnExecutor(new SwitchTask(this, request));
    }

    @Override
    public final void onAppBroughtToForeground(UploadRequest request) {
        // Uses verifyCaller directly, so unlike checkCaller the appId and sessionId access check
        // is skipped; PageTask gets mode 0 here, while forwardRequest passes 1.
        Preconditions.checkNotEmpty(request.packageName);
        verifyCaller(request.packageName, false);
        runOnExecutor(new PageTask(this, request, 0));
    }

    @Override
    public final void sendBundle(Bundle bundle, UploadRequest request) {
        checkCaller(request);
        String str = request.packageName;
        Preconditions.checkNotNull(str);
        runOnExecutor(new TaskRunnable(this, str, bundle));
    }

    @Override
    public final void sendValue(ValueParcel eventRecord, UploadRequest request) {
        Preconditions.checkNotNull(eventRecord);
        checkCaller(request);
        runOnExecutor(new TaskRunnable(this, eventRecord, request));
    }

    @Override
    public final void sendConditionalProperty(ConditionalPropertyParcel property, UploadRequest request) {
        Preconditions.checkNotNull(property);
        Preconditions.checkNotNull(property.value);
        checkCaller(request);
        // The new parcel's name is overwritten with the verified request package, so the queued
        // record carries that package whatever name the caller put in property.
        ConditionalPropertyParcel eventRecord = new ConditionalPropertyParcel(property);
        eventRecord.name = request.packageName;
        runOnExecutor(new TaskRunnable(this, eventRecord, request));
    }

    @Override
    public final List getValues(String str, String str2, boolean includeInternal, UploadRequest request) {
        checkCaller(request);
        String str3 = request.packageName;
        Preconditions.checkNotNull(str3);
        // Mode 0 makes CallableTask run queryConditionalProperties on the executor; get() waits
        // with no timeout.
        Future future = this.appServices.getTaskExecutor().submit(new CallableTask(this, str3, str, str2, 0));
        try {
            List<CacheItem> list = (List) ((FutureTask) future).get();
            ArrayList arrayList = new ArrayList(list.size());
            for (CacheItem event : list) {
                // Entries for which u3007O_2.O0o〇〇 returns true are dropped unless includeInternal
                // is set; for example, three entries with one such name give two ValueParcels when
                // includeInternal is false.
                if (includeInternal || !u3007O_2.O0o〇〇(event.name)) {
                    arrayList.add(new ValueParcel(event));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.appServices.getLogger().Oo0.〇oO(Strings.decode("", ""), u3007O8_2.OoO08o(request.packageName), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final List getValuesFor(String string1, String string2, String string3, boolean includeInternal) {
        // Passing useCache true lets a caller already accepted by the cached uid check skip the
        // package match.
        verifyCaller(string1, true);
        Future future = this.appServices.getTaskExecutor().submit(new CallableTask(this, string1, string2, string3, 1));
        try {
            List<CacheItem> list = (List) ((FutureTask) future).get();
            ArrayList arrayList = new ArrayList(list.size());
            for (CacheItem event : list) {
                if (includeInternal || !u3007O_2.O0o〇〇(event.name)) {
                    arrayList.add(new ValueParcel(event));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.appServices.getLogger().Oo0.〇oO(Strings.decode("", ""), u3007O8_2.OoO08o(string1), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final List getConditionalProperties(String str, String str2, UploadRequest request) {
        checkCaller(request);
        String str3 = request.packageName;
        Preconditions.checkNotNull(str3);
        Future future = this.appServices.getTaskExecutor().submit(new CallableTask(this, str3, str, str2, 2));
        try {
            // Rows are returned as the database produced them, without the ValueParcel conversion
            // or filtering done in getValues.
            return (List) ((FutureTask) future).get();
        } catch (InterruptedException | ExecutionException e) {
            this.appServices.getLogger().Oo0.〇o0〇o0(Strings.decode("", ""), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final List getConditionalPropertiesFor(String string1, String string2, String string3) {
        verifyCaller(string1, true);
        // Mode 3 falls to the default branch of CallableTask, which runs queryRows just like mode
        // 2.
        Future future = this.appServices.getTaskExecutor().submit(new CallableTask(this, string1, string2, string3, 3));
        try {
            return (List) ((FutureTask) future).get();
        } catch (InterruptedException | ExecutionException e) {
            this.appServices.getLogger().Oo0.〇o0〇o0(Strings.decode("", ""), e);
            return Collections.emptyList();
        }
    }

    @Override
    public final byte[] getEventBytes(EventParcel eventParcel, String str) {
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotNull(eventParcel);
        verifyCaller(str, true);
        this.appServices.getLogger().O〇80Oo0O.〇o0〇o0(Strings.decode("", ""), this.appServices.appService.encoder.encode(eventParcel.name));
        // Start time in milliseconds: a nanoTime of 2,000,000,000 gives 2000.
        long nanoTime = this.appServices.getConfig().nanoTime() / 1000000;
        TaskExecutor executor = this.appServices.getTaskExecutor();
        AdTask adTask = new AdTask(this, eventParcel, str);
        executor.checkExecuted();
        Preconditions.checkNotNull(adTask);
        Strings.decode("", "");
        PriorityTask task = new PriorityTask(executor, adTask, true);
        // When already on executor.priorityWorker the task runs inline, so the blocking get below
        // finds a finished result instead of waiting on the queue.
        if (Thread.currentThread() == executor.priorityWorker) {
            task.run();
        } else {
            executor.enqueue(task);
        }
        try {
            byte[] bytes = (byte[]) task.get();
            // A null result is logged and replaced by an empty array, so null is returned only
            // when the task fails.
            if (bytes == null) {
                this.appServices.getLogger().Oo0.〇o0〇o0(Strings.decode("", ""), u3007O8_2.OoO08o(str));
                bytes = new byte[0];
            }
            long nanoTime2 = this.appServices.getConfig().nanoTime();
            // Elapsed milliseconds are end minus start: with a start of 2000 and an end nanoTime
            // of 2,150,000,000 the logged time is 2150 - 2000 = 150.
            this.appServices.getLogger().O〇80Oo0O.Oo0(Strings.decode("", ""), this.appServices.appService.encoder.encode(eventParcel.name), Integer.valueOf(bytes.length), Long.valueOf(nanoTime2 / 1000000 - nanoTime));
            return bytes;
        } catch (InterruptedException | ExecutionException e) {
            this.appServices.getLogger().Oo0.Oo0(Strings.decode("", ""), u3007O8_2.OoO08o(str), this.appServices.appService.encoder.encode(eventParcel.name), e);
            return null;
        }
    }

    @Override
    public final void sendEvent(EventParcel eventParcel, UploadRequest request) {
        Preconditions.checkNotNull(eventParcel);
        checkCaller(request);
        runOnExecutor(new TaskRunnable(this, eventParcel, request));
    }

    @Override
    public final void forwardRequest(UploadRequest request) {
        checkCaller(request);
        runOnExecutor(new PageTask(this, request, 1));
    }

    @Override
    public final String getRequestString(UploadRequest request) {
        checkCaller(request);
        AppEventStore sharedAppService = this.appServices;
        String str = null;
        Future future = sharedAppService.getTaskExecutor().submit(new TaskCallable(sharedAppService, request));
        try {
            // Unlike the list queries, this wait is capped at 30 seconds; a timeout, interrupt or
            // task failure is logged and null is returned.
            str = (String) ((FutureTask) future).get(30000, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            sharedAppService.getLogger().Oo0.〇oO(Strings.decode("", ""), u3007O8_2.OoO08o(request.packageName), e);
        }
        return str;
    }

    /**
     * Runs the job on the current thread when that is already the executor's priority thread,
     * otherwise hands it to execute; in the first case the job finishes before this method
     * returns.
     */
    public final void runOnExecutor(Runnable job) {
        if (this.appServices.getTaskExecutor().isPriorityThread()) {
            job.run();
        } else {
            this.appServices.getTaskExecutor().execute(job);
        }
    }

    /**
     * Full check for calls carrying an UploadRequest. A null request or empty package fails first.
     * Then the package must match the pinned caller with the uid cache bypassed. Last, the
     * database checks access for the request's appId and sessionId.
     */
    public final void checkCaller(UploadRequest request) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.packageName);
        verifyCaller(request.packageName, false);
        this.appServices.getDatabase().checkAccess(request.appId, request.sessionId);
    }

    /**
     * Throws SecurityException when packageName is empty or does not match the pinned
     * callerPackage; with useCache true, a positive cached uid check returns early instead.
     */
    public final void verifyCaller(String packageName, boolean useCache) {
        if (TextUtils.isEmpty(packageName)) {
            this.appServices.getLogger().Oo0.〇O8(Strings.decode("", ""));
            throw new SecurityException(Strings.decode("", ""));
        }
        try {
            if (useCache) {
                if (this.callerVerified == null) {
                    // Computed once per stub from the current Binder calling uid; a false result
                    // is cached too and then falls through to the package match.
                    this.callerVerified = Boolean.valueOf(Strings.decode("", "").equals(this.callerPackage) || PackageVerifier.isCallerAllowed(this.appServices.appService.context, Binder.getCallingUid()) || com.google.android.gms.common.O8u3007oO8u300788_2.O8〇oO8〇88(this.appServices.appService.context).〇Ooo(Binder.getCallingUid()));
                }
                if (this.callerVerified.booleanValue()) {
                    return;
                }
            }
            // Pinning happens only while callerPackage is null. Example: a first call with package
            // a that passes checkPackageAccess pins a, and a later call with b then fails at the
            // equality check even if b would pass.
            if (this.callerPackage == null) {
                AppEventStore sharedAppService = this.appServices;
                int versionCode = PlayServicesUtil.servicesVersionCode;
                if (PackageVerifier.checkPackageAccess(sharedAppService.appService.context, Binder.getCallingUid(), packageName)) {
                    this.callerPackage = packageName;
                }
            }
            if (!packageName.equals(this.callerPackage)) {
                throw new SecurityException(String.format(Strings.decode("", ""), new Object[]{packageName}));
            }
        } catch (SecurityException e) {
            this.appServices.getLogger().Oo0.〇o0〇o0(Strings.decode("", ""), u3007O8_2.OoO08o(packageName));
            throw e;
        }
    }
}
