// Stand-in for an obfuscated class of the ads SDK: one name for several small value holders, mostly
// the ad-request tuple (component pair, ad config, adapter name) that loaders are created with. It
// keeps the values it is built with: first in 〇oO00O, second in 〇O8O00oo〇, third (or the kind) in
// o8o0; the request tuple keeps its ad config in 〇oO00O and its component pair in 〇O8O00oo〇, as
// the request graphs read them. Made from a class name it is a to-string helper over a chain of u300708_2 values.
// Made from an ad web view, a ping dispatcher and its database helper, it is the callback of a resolved
// click URL: the URL is pinged now, or stored as an offline ping when the ad's config is locked.
package com.google.android.gms.internal.ads;

import ads.core.MessageDispatcher3;
import ads.core.OfflinePing;
import ads.core.ResultCallback15;
import ads.core.TaskDatabaseHelper;
import ads.webview.SignalServices;
import app.strings.XorCodec;
import app.util3.AppLog;
import app.util3.RunnableTask;

public class Ou30070880_2 implements ResultCallback15<Object> {
    public Object 〇oO00O;
    public Object 〇O8O00oo〇;
    public Object o8o0;

    public Ou30070880_2(Object first) {
        this.〇oO00O = first;
    }

    /** A to-string helper for the class named {@code className}: values are chained from an empty head (o8o0 is the last). */
    public Ou30070880_2(String className) {
        this.〇oO00O = className;
        this.〇O8O00oo〇 = new u300708_2();
        this.o8o0 = this.〇O8O00oo〇;
    }

    public Ou30070880_2(Object first, Object second) {
        this.〇oO00O = first;
        this.〇O8O00oo〇 = second;
    }

    public Ou30070880_2(Object first, int kind) {
        this.〇oO00O = first;
        this.o8o0 = kind;
    }

    /** The ad-request tuple: the component pair, the ad's config and the adapter name. */
    public Ou30070880_2(Object pair, Object config, Object name) {
        this.〇O8O00oo〇 = pair;
        this.〇oO00O = config;
        this.o8o0 = name;
    }

    /** The first value. */
    public <T> T Oo0() {
        return (T) 〇oO00O;
    }

    /** The second value (the ad config of a request). */
    public <T> T 〇O8() {
        return (T) 〇O8O00oo〇;
    }

    @Override
    public String toString() {
        if (〇O8O00oo〇 instanceof u300708_2) {
            u300708_2 first = ((u300708_2) 〇O8O00oo〇).〇Ooo;
            return 〇oO00O + "{" + (first == null ? "" : first.toString()) + "}";
        }
        return super.toString();
    }

    /** As a click-URL callback: pings the resolved URL, or stores it when the ad's config is locked. */
    @Override
    public void onSuccess(Object result) {
        Oo8Ou3007u3007_2 adWebView = (Oo8Ou3007u3007_2) 〇O8O00oo〇;
        MessageDispatcher3 dispatcher = (MessageDispatcher3) 〇oO00O;
        TaskDatabaseHelper helper = (TaskDatabaseHelper) o8o0;
        String url = (String) result;
        if (!adWebView.〇oO00O().locked) {
            dispatcher.executor.execute(new RunnableTask(dispatcher, url));
            return;
        }
        OfflinePing ping = new OfflinePing(SignalServices.instance.buildInfo.currentTimeMillis(),
                adWebView.O〇().title, url, 2);
        helper.runInTransaction(new u30078o00u3007_2(helper, ping));
    }

    @Override
    public void onFailure(Throwable failure) {
        AppLog.warnThrowable(XorCodec.decode("", ""), failure);
    }
}
