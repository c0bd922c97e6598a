// Stand-in for an obfuscated class that the decompiler filed under androidx.appcompat.widget (it is
// not part of appcompat): one name for several small SDK objects. As a string splitter it splits a
// sequence with its strategy (ads.core.StringSplitter; on(matcher) splits at each matching char);
// built with kind 6 it is a Base64 text sink (write bytes to 〇oO00O, read with toString()); built with
// another kind it is a small pool (a map in 〇O8O00oo〇); built from one or two objects it holds them; built
// from a signal round's ExecutorHolder2 and callback it is the callback that ends the round; built from the
// measurement store and an app id it is the sink of that app's batch upload. Built from a native ad's
// view bridge (ads.core.WebViewBridge) and its media container it is the touch sink of the media's web
// view: touches go to the bridge as touches on the container, and the bridge's JSON is its payload.
// Built from a custom-render loader and an ad's remote stub it is the task that hands the stub to the loader.
package androidx.appcompat.widget;

import android.util.Base64;
import android.util.Base64OutputStream;

import ads.core.JoinedStrings;
import ads.core.SingleCharMatcher;
import ads.core.StringSplitter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class o0o8u3007_2 implements ads.core.ResultCallback15<Object>, app.upload.LogSink, ads.core.TouchEventSink, Runnable {
    public Object 〇oO00O;
    public Object 〇O8O00oo〇;
    private final StringSplitter strategy;
    private ByteArrayOutputStream encoded;

    public o0o8u3007_2(StringSplitter strategy) {
        this.strategy = strategy;
    }

    public o0o8u3007_2(int kind) {
        this.strategy = null;
        if (kind == 6) {
            encoded = new ByteArrayOutputStream();
            〇oO00O = new Base64OutputStream(encoded, Base64.NO_WRAP);
        } else {
            〇O8O00oo〇 = new HashMap<Object, Object>();
        }
    }

    public o0o8u3007_2(Object first) {
        this.strategy = null;
        this.〇oO00O = first;
    }

    public o0o8u3007_2(Object first, Object second) {
        this.strategy = null;
        this.〇oO00O = first;
        this.〇O8O00oo〇 = second;
    }

    /** Built from a signal round's executors and callback: the round's end hands its result on and frees the executors. */
    @Override
    public void onSuccess(Object result) {
        ads.core.ExecutorHolder2.executeOn((ads.core.ExecutorHolder2) 〇oO00O);
    }

    @Override
    public void onFailure(Throwable error) {
        ((ads.core.ResultCallback15) 〇O8O00oo〇).onFailure(error);
        ads.core.ExecutorHolder2.executeOn((ads.core.ExecutorHolder2) 〇oO00O);
    }

    /** Built from a custom-render loader (ads.core.AdLoader7) and an ad's remote stub: hands the stub to the loader's adapter. */
    @Override
    public void run() {
        ((ads.core.AdLoader7<?>) 〇oO00O).adapterSource.notifyResult((ads.core.RemoteServiceInterface) 〇O8O00oo〇);
    }

    /** Built from the measurement store and an app id: the end of that app's batch upload goes to the store. */
    @Override
    public void onLog(String appId, int statusCode, Throwable error, byte[] body, java.util.Map headers) {
        ((app.upload.AppEventStore) 〇oO00O).onUploadComplete((String) 〇O8O00oo〇, statusCode, error, body, headers);
    }

    /** A splitter that splits at each char the matcher accepts. */
    public static o0o8u3007_2 O〇o8ooOo〇(SingleCharMatcher matcher) {
        return new o0o8u3007_2((StringSplitter) (splitter, sequence) -> {
            List<String> parts = new ArrayList<>();
            int start = 0;
            for (int i = 0; i < sequence.length(); i++) {
                if (matcher.matches(sequence.charAt(i))) {
                    parts.add(sequence.subSequence(start, i).toString());
                    start = i + 1;
                }
            }
            parts.add(sequence.subSequence(start, sequence.length()).toString());
            return parts.iterator();
        });
    }

    /** The parts of {@code sequence}, split lazily. */
    public Iterable<String> O〇〇〇o(CharSequence sequence) {
        if (sequence == null) {
            throw new NullPointerException();
        }
        return new JoinedStrings(this, sequence);
    }

    /** Splits {@code sequence} with this splitter's strategy. */
    public Iterator<String> 〇oO00O(CharSequence sequence) {
        return strategy.split(this, sequence);
    }

    @Override
    public String toString() {
        if (encoded == null) {
            return super.toString();
        }
        try {
            ((Base64OutputStream) 〇oO00O).close();
        } catch (IOException e) {
            return "";
        }
        return new String(encoded.toByteArray(), StandardCharsets.US_ASCII);
    }

    /** As a media touch sink: the bridge's view data. */
    @Override
    public org.json.JSONObject getPayload() {
        return ((ads.core.WebViewBridge) 〇oO00O).getJsonData();
    }

    /** As a media touch sink: a touch on the media's web view is a touch on the media container. */
    @Override
    public void handleTouch(android.view.MotionEvent motionEvent) {
        ((ads.core.WebViewBridge) 〇oO00O).onTouch((android.view.View) 〇O8O00oo〇, motionEvent);
    }

    /** As a media touch sink: the bridge's view configuration. */
    @Override
    public org.json.JSONObject getSummary() {
        return ((ads.core.WebViewBridge) 〇oO00O).getJsonConfig();
    }

    /** As a media touch sink: the bridge outlives the media's page, so nothing is released. */
    @Override
    public void onPageClosed() {
    }
}
