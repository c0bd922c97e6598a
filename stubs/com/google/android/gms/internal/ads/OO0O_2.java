// Stand-in for an obfuscated class of the ads SDK: the SDK-wide holder of the app context (〇oO) and
// SDK version (Oo0) that exception reports are made with, and of the ad settings store; it reports
// exceptions through the crash reporter u300708O_2.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.ads.internal.util.Oo0_2;

public class OO0O_2 {
    /** The SDK version the reports carry. */
    public static final class Version {
        public final String 〇8〇0;

        public Version(String afmaVersion) {
            this.〇8〇0 = afmaVersion;
        }
    }

    public final Object O8〇oO8〇88 = new Object();
    public final Oo0_2 settings = new Oo0_2();
    public Context 〇oO;
    public Version Oo0;
    public String 〇O;
    /** The counter of the SDK's ad requests (their ids and statistics). */
    public final ads.core.RequestCounter 〇O8 = new ads.core.RequestCounter();
    /** The SDK's ping reporter. */
    public final oOO0808_2 pingReporter = new oOO0808_2();

    /** The number of ad web views made so far (each gets one client, and the clients are counted). */
    public static final class WebViewCount {
        public int get() {
            synchronized (ou3007u3007_2.class) {
                return ou3007u3007_2.〇o0;
            }
        }
    }

    public final WebViewCount keyStore = new WebViewCount();

    /** The ad settings store's values as a bundle. */
    public ads.core.ExecutableFuture<android.os.Bundle> 〇o0〇o0() {
        synchronized (settings.O8〇oO8〇88) {
            return O8oOou3007u3007O_2.o0o8〇(ads.core.ConfigStore.toBundle(settings.〇8〇0));
        }
    }

    public oOO0808_2 getCacheProvider() {
        return pingReporter;
    }

    /** The ad settings store. */
    public Oo0_2 get() {
        return settings;
    }

    public Oo0_2 〇O8() {
        return settings;
    }

    public Oo0_2 getAdSettings() {
        return settings;
    }

    public Oo0_2 getSettings() {
        return settings;
    }

    public Resources getResources() {
        Context context = 〇oO;
        return context != null ? context.getResources() : null;
    }

    /** Reports an exception caught at {@code where}. */
    public void reportException(Throwable exception, String where) {
        u300708O_2.〇o0〇o0(〇oO, Oo0).O8〇oO8〇88(exception, where);
    }

    public void logError(Throwable exception, String where) {
        reportException(exception, where);
    }

    public void logException(Throwable exception, String where) {
        reportException(exception, where);
    }

    /** Reports an exception caught at {@code where} (the media preloader's name for it). */
    public void Oo0(Throwable exception, String where) {
        reportException(exception, where);
    }
}
