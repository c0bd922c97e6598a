// Stand-in for an obfuscated class of the ads SDK: the SDK's crash / exception reporter. 〇o0〇o0 and
// 〇O8 hand out the reporter of an app context; O8〇oO8〇88 reports a caught exception with where it
// was caught, 〇oO an uncaught one. Reports go to the app's error log (no crash endpoint is contacted).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.util3.AppLog;

public class u300708O_2 {
    private static u300708O_2 instance;

    public final Context context;
    public final String version;

    public u300708O_2(Context context, String version) {
        this.context = context;
        this.version = version;
    }

    /** The reporter for {@code context}, made once. */
    public static synchronized u300708O_2 〇o0〇o0(Context context, OO0O_2.Version version) {
        if (instance == null) {
            instance = new u300708O_2(context != null ? context.getApplicationContext() : null, version != null ? version.〇8〇0 : null);
        }
        return instance;
    }

    public static u300708O_2 〇O8(Context context) {
        return 〇o0〇o0(context, null);
    }

    /** Reports an exception caught at {@code where}. */
    public void O8〇oO8〇88(Throwable exception, String where) {
        AppLog.errorThrowable(where, exception);
    }

    /** Reports an exception that nothing caught on {@code thread}. */
    public void 〇oO(Thread thread, Throwable exception) {
        AppLog.errorThrowable(thread.getName(), exception);
    }
}
