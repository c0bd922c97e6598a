// Stand-in for an obfuscated class of the ads SDK: the content tracker. It reads the text on screen into
// snapshots (Oo_2) and queues them (o8o0) for the ad request to pick the best one (app.util3.TaskCallable).
// O8〇oO8〇88(view, snapshot) goes through the views under a view: a text view's text goes into the
// snapshot at once; a web view's text is asked for with a script and comes back later through an
// ads.core.SignalValueCallback, which hands the snapshot to the queue when the last one has answered.
// The int fields are the limits each snapshot is made with, O〇 the tag that marks views to leave out,
// O8 whether a web view's title is left out of its text, O〇oO whether a picked snapshot leaves the queue,
// 〇O8O00oo〇 whether the tracker waits (on 〇oO00O) to be asked again.
package com.google.android.gms.internal.ads;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import ads.core.SignalCallbackState;
import ads.core.SignalValueCallback;
import app.strings.XorCodec;
import viewcheck.ViewCheckResult;

public class u30078u30070_2 {
    public int OoO08o;
    public int O〇0O8Oo;
    public int O〇8O08OOo;
    public int 〇O〇;
    public int 〇o08o;
    public int 〇o8OOoO0;
    public int 〇80o;
    public int 〇8〇〇00;
    public String O〇;
    public boolean O8;
    public boolean O〇oO;
    public boolean 〇O8O00oo〇;
    public final Object 〇oO00O = new Object();
    public final o0o8u3007_2<Object> o8o0 = new o0o8u3007_2<>(null, null, 0);

    /** Reads the text under {@code view} into {@code snapshot}: the text views read and the web views asked. */
    public ViewCheckResult O8〇oO8〇88(View view, Oo_2 snapshot) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return new ViewCheckResult(0, 0);
        }
        boolean shown = view.getGlobalVisibleRect(new Rect());
        if (view instanceof TextView && !(view instanceof EditText)) {
            CharSequence text = ((TextView) view).getText();
            if (TextUtils.isEmpty(text)) {
                return new ViewCheckResult(0, 0);
            }
            snapshot.O8〇oO8〇88(text.toString(), shown, view.getX(), view.getY(), view.getWidth(), view.getHeight());
            return new ViewCheckResult(1, 0);
        }
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            synchronized (snapshot.〇O) {
                snapshot.O〇80Oo0O++;
            }
            webView.evaluateJavascript(XorCodec.decode("", ""),
                    new SignalValueCallback(new SignalCallbackState(this, snapshot, webView, shown)));
            return new ViewCheckResult(0, 1);
        }
        int read = 0;
        int asked = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewCheckResult child = O8〇oO8〇88(group.getChildAt(i), snapshot);
                read += child.primary;
                asked += child.secondary;
            }
        }
        return new ViewCheckResult(read, asked);
    }
}
