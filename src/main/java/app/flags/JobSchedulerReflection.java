/*
 * Looks up two platform methods by reflection once, at class load: a JobScheduler method taking a
 * JobInfo, a String, an int and a String, and a no-argument UserHandle method. Each result goes
 * into a public static field. That field stays null below API 24 or when the lookup fails, so
 * callers must null-check it before invoking.
 */
package app.flags;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import app.strings.XorCodec;

import java.lang.reflect.Method;

@TargetApi(24)
public final class JobSchedulerReflection {
    public static final Method enqueueWorkMethod;
    public static final Method userIdMethod;

    static {
        Method enqueueWork = null;
        // The lookup runs only from API 24, matching the TargetApi annotation; on older devices
        // the field stays null.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                enqueueWork =
                        JobScheduler.class.getDeclaredMethod(
                                XorCodec.decode("", ""),
                                new Class[]{JobInfo.class, String.class, int.class, String.class});
            } catch (NoSuchMethodException e) {
                // A failed lookup is only logged, at error level 6 when that tag is loggable, and
                // is not rethrown, so class initialization still completes.
                if (Log.isLoggable(
                        XorCodec.decode("", ""), 6)) {
                    Log.e(
                            XorCodec.decode("", ""),
                            XorCodec.decode("",
                                    ""));
                }
            }
        }
        // Assigning through a local lets the final field be set exactly once on every path,
        // including failure.
        enqueueWorkMethod = enqueueWork;
        Method getUserId = null;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                getUserId = UserHandle.class.getDeclaredMethod(
                        XorCodec.decode("", ""));
            } catch (NoSuchMethodException e2) {
                if (Log.isLoggable(
                        XorCodec.decode("", ""), 6)) {
                    Log.e(
                            XorCodec.decode("", ""),
                            XorCodec.decode("",
                                    ""));
                }
            }
        }
        userIdMethod = getUserId;
    }
}
