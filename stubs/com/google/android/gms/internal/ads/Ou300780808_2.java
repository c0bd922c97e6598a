// Stand-in for an obfuscated class of the ads SDK: a JavaScript engine backed by a WebView (〇8〇0)
// made on the main thread from the context it is given; 〇00oOOo runs work on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.u3007O_2;

public class Ou300780808_2 implements ads.core.MapEvent {
    public final WebView 〇8〇0;
    public final Object version;

    public Ou300780808_2(Object context, Object version) {
        this.〇8〇0 = new WebView((Context) context);
        this.〇8〇0.getSettings().setJavaScriptEnabled(true);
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
