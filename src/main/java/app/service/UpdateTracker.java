/*
 * Fallback configuration source that keeps a timestamp in shared preferences and serves requests
 * on a single background thread. The constructor starts its own scheduler, which runs an
 * ActionRunnable immediately and then at a fixed rate. fetchConfig hands a fresh completion source
 * to a RunnableTask on the executor and returns that source's task. recordTimestamp stores the
 * current time and throws ClientException if the write fails.
 */
package app.service;

import ads.core.ActionRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.result.ResultData;
import app.result.ResultSource;

import app.strings.StringDecoder;

import app.util3.RunnableTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class UpdateTracker implements ResultSource {
    public static ResultSource instance;
    public final Context appContext;
    public final ExecutorService executor;
    public boolean scheduled = false;

    public UpdateTracker(Context context) {
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.executor = Executors.newSingleThreadExecutor();
        this.appContext = context;
        // The flag starts false in every new instance, so each construction schedules exactly
        // once. DualClient's singleton limits this to one schedule per process.
        if (!this.scheduled) {
            // runs once a day
            newSingleThreadScheduledExecutor.scheduleAtFixedRate(
                    new ActionRunnable(this), 0, 86400, TimeUnit.SECONDS);
            this.scheduled = true;
        }
    }

    // stored timestamp plus 390 days, or -1 if none is stored
    public final long getLastTimestamp() {
        long j = getPrefs(this.appContext).getLong(
                StringDecoder.decode("", ""),
                -1L);
        if (j == -1) {
            return -1L;
        }
        // For example, a stored 1000 returns 33696001000, while the missing-value default of -1 is
        // returned as it is.
        return j + 33696000000L;
    }

    public static final SharedPreferences getPrefs(Context context) {
        // Mode 0 keeps the preferences private to this app.
        return context.getSharedPreferences(
                StringDecoder.decode("", ""),
                0);
    }

    public static final void recordTimestamp(Context context) throws ClientException {
        SharedPreferences prefs = getPrefs(context);
        long currentTimeMillis = System.currentTimeMillis();
        // commit writes synchronously and reports whether it succeeded. A failure is logged with
        // the package name and then thrown as ClientException.
        if (!prefs.edit().putLong(
                StringDecoder.decode("", ""),
                currentTimeMillis).commit()) {
            String valueOf = String.valueOf(context.getPackageName());
            String prefix = StringDecoder.decode("", "");
            // The prefix is logged alone only when the package name is empty; otherwise the name
            // is appended to it.
            Log.e(StringDecoder.decode("", ""), valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix));
            throw new ClientException(
                    StringDecoder.decode("", ""));
        }
    }

    @Override
    public final Task<ResultData> fetchConfig() {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        this.executor.execute(new RunnableTask(this, taskCompletionSource));
        return taskCompletionSource.task;
    }
}
