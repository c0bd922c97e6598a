/*
 * Cancels any pending upload wake-up, both the AlarmManager alarm and, on API 24 and above, the
 * JobScheduler job. The alarm is matched by a broadcast PendingIntent rebuilt each time. The job
 * is matched by an id derived once from a decoded prefix plus the package name. execute() cancels
 * both and returns false. reset() first requires the task to have started (checkStarted), then
 * also cancels the lazily created retry handler.
 */
package app.upload;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.flags.SdkFlags;
import app.upload.KeyStrings;

public final class AlarmScheduler extends GuardedTask {
    public Integer cachedJobId;
    public DelayedTask retryHandler;
    /**
     * getSystemService can return null, so every use of this field checks for null before calling
     * cancel.
     */
    public final AlarmManager alarmManager =
            (AlarmManager) serviceContext.appContext.getSystemService(KeyStrings.decode("",
                    ""));

    public AlarmScheduler(AppEventStore store) {
        super(store);
    }

    @Override
    public final boolean execute() {
        if (this.alarmManager != null) {
            this.alarmManager.cancel(createPendingIntent());
        }
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
        return false;
    }

    public final PendingIntent createPendingIntent() {
        Context context = serviceContext.appContext;
        // AlarmManager.cancel removes alarms whose intent matches this one, so the request code 0,
        // the class name and the action decide which alarm is cancelled.
        return PendingIntent.getBroadcast(
                context, 0,
                new Intent().setClassName(context,
                        KeyStrings.decode("",
                                "")).setAction(KeyStrings.decode("",
                        "")),
                SdkFlags.FLAG_SDK31);
    }

    public final int getJobId() {
        // The id is computed once and cached. String.hashCode can be negative, and that value is
        // used unchanged as the job id.
        if (this.cachedJobId == null) {
            this.cachedJobId = KeyStrings.decode("", "")
                    .concat(String.valueOf(serviceContext.appContext.getPackageName())).hashCode();
        }
        return this.cachedJobId;
    }

    @TargetApi(24)
    public final void cancelJob() {
        JobScheduler jobScheduler = (JobScheduler) serviceContext.appContext
                .getSystemService(KeyStrings.decode("",
                        ""));
        if (jobScheduler != null) {
            jobScheduler.cancel(getJobId());
        }
    }

    public final DelayedTask getRetryHandler() {
        // Created on first use and reused, so cancel() always reaches the same DeferredAction
        // instance.
        if (this.retryHandler == null) {
            this.retryHandler = new DeferredAction(this, service.appService);
        }
        return this.retryHandler;
    }

    public final void reset() {
        checkStarted();
        serviceContext.getLogger().verbose.log(KeyStrings.decode("",
                ""));
        if (this.alarmManager != null) {
            this.alarmManager.cancel(createPendingIntent());
        }
        getRetryHandler().cancel();
        // cancelJob is marked for API 24, so this guard keeps it from running on older devices.
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
    }
}
