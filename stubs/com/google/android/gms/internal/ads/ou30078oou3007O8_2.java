// Stand-in for an obfuscated class of the ads SDK: the SDK's ad WebView itself (a WebView that is an
// Oo8Ou3007u3007_2). It keeps its client (O〇), the requested orientation (O0o〇〇) and its context
// holder (〇8〇0), runs script in the page and sends events to it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public abstract class ou30078oou3007O8_2 extends WebView implements Oo8Ou3007u3007_2 {
    /** The context the view was made with. */
    public static final class ContextHolder {
        public final Context 〇O8;

        ContextHolder(Context context) {
            this.〇O8 = context;
        }
    }

    public final ContextHolder 〇8〇0;
    public ou3007u3007_2 O〇;
    public int O0o〇〇 = -1;

    protected ou30078oou3007O8_2(Context context) {
        super(context);
        this.〇8〇0 = new ContextHolder(context);
    }

    /** Destroys the view's WebView. */
    public static void o〇8oo〇O8(ou30078oou3007O8_2 view) {
        view.destroy();
    }

    /** Runs {@code script} in the page. */
    public void 〇8〇〇Oo(String script) {
        evaluateJavascript(script, null);
    }

    /** Calls the page function {@code event} with a JSON argument. */
    public void Oo8O〇〇(String event, String json) {
        〇8〇〇Oo(event + "(" + json + ");");
    }
}
