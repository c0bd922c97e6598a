/*
 * Returns a user agent, preferring one stored in SharedPreferences and otherwise asking
 * WebSettings for the default. When appContext is present, its preferences are read and never
 * written. When it is null, fallbackContext's preferences are used, and a newly obtained default
 * is saved there.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.strings.XorCodec;

import java.util.concurrent.Callable;

public final class UserAgentCallable implements Callable {
    public final Context appContext;
    public final Context fallbackContext;

    @Override
    public final Object call() {
        Context context = this.appContext;
        String userAgent = null;
        boolean needsDefaultUserAgent = false;
        SharedPreferences prefs = null;
        // fallbackContext must be non-null on both paths, because it also supplies the default
        // user agent.
        if (context != null) {
            AppLog.verbose(XorCodec.decode("", ""));
            prefs = this.appContext.getSharedPreferences(XorCodec.decode("", ""), 0);
            needsDefaultUserAgent = false;
        } else {
            AppLog.verbose(XorCodec.decode("", ""));
            prefs = this.fallbackContext.getSharedPreferences(XorCodec.decode("", ""), 0);
            needsDefaultUserAgent = true;
        }

        // A missing key returns the empty default, which sends the code to WebSettings.
        userAgent = prefs.getString(XorCodec.decode("", ""), "");
        if (TextUtils.isEmpty(userAgent)) {
            AppLog.verbose(XorCodec.decode("", ""));
            userAgent = WebSettings.getDefaultUserAgent(this.fallbackContext);
            if (needsDefaultUserAgent) {
                // apply() stores the value asynchronously, so the method returns without waiting
                // for the write.
                prefs.edit().putString(XorCodec.decode("", ""), userAgent).apply();
                AppLog.verbose(XorCodec.decode("", ""));
            }
        }

        return userAgent;
    }

    public UserAgentCallable(Context pContext, Context pLabel) {
        this.appContext = pContext;
        this.fallbackContext = pLabel;
    }
}
