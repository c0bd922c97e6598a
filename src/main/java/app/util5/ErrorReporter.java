/*
 * Checks that a context and a throwable are non-null and logs the exception if that check throws;
 * reportError reports no success either way.
 */
package app.util5;

import android.content.Context;
import android.util.Log;

import app.strings.XorCodec;

public final class ErrorReporter {

    static {
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        XorCodec.decode("", "");
    }

    public static boolean reportError(Context context, Throwable th) {
        try {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(th);
        } catch (Exception e) {
            Log.e(XorCodec.decode("", ""), XorCodec.decode("", ""), e);
        }
        // False is returned whether or not the checks pass, so a caller cannot tell from it
        // whether anything was reported.
        return false;
    }
}
