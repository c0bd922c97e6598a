// Stand-in for an obfuscated class of the ads SDK: a JavaScript engine backed by an ad WebView (〇8〇0)
// made on the main thread from the context and version info it is given (by the SDK's ad WebView
// factory, Ou3007O_2); 〇00oOOo runs work on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.internal.util.u3007O_2;

public class Ou300780808_2 implements ads.core.MapEvent {
    public final Oo8Ou3007u3007_2 〇8〇0;
    public final Object version;

    public Ou300780808_2(Object context, Object version) throws ads.core.WrappedSecurityException {
        this.〇8〇0 = Ou3007O_2.O8〇oO8〇88((Context) context, ads.core.DisplayMode.none(), "", false, false, null, null,
                (ads.core.AdConfigParcel) version, null, null, null, new u3007o08o_2(), null, null);
        this.version = version;
    }

    /** Runs {@code work} on the main thread (now, when already there). */
    public static void 〇00oOOo(Runnable work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            u3007O_2.〇〇.post(work);
        }
    }
}
