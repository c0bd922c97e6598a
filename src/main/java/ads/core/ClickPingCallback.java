/*
 * Acts on the outcome of a click-URL lookup: success sends or stores the URL, failure is only
 * logged.
 */
package ads.core;

import ads.webview.SignalServices;
import app.strings.XorCodec;
import app.util3.AppLog;
import app.util3.RunnableTask;

/**
 * Gets the resolved click URL of an ad web view: pings it now, or stores it as an offline ping when
 * the ad's config is locked (as ads.core.MapCallbackHandler does for event URLs).
 */
public final class ClickPingCallback implements ResultCallback15<String> {
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView;
    public final MessageDispatcher3 dispatcher;
    public final TaskDatabaseHelper helper;

    public ClickPingCallback(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView,
            MessageDispatcher3 dispatcher, TaskDatabaseHelper helper) {
        this.adWebView = adWebView;
        this.dispatcher = dispatcher;
        this.helper = helper;
    }

    @Override
    public void onSuccess(String url) {
        // When the web view's config is not locked, the URL goes straight to a RunnableTask on the
        // dispatcher's executor and nothing is stored.
        if (!adWebView.〇oO00O().locked) {
            dispatcher.executor.execute(new RunnableTask(dispatcher, url));
            return;
        }
        // Locked: the ping is saved with the current time from SignalServices, the ad's title, the
        // URL and 2, inside a transaction on the helper.
        OfflinePing ping = new OfflinePing(SignalServices.instance.buildInfo.currentTimeMillis(),
                adWebView.O〇().title, url, 2);
        helper.runInTransaction(new com.google.android.gms.internal.ads.u30078o00u3007_2(helper, ping));
    }

    @Override
    public void onFailure(Throwable failure) {
        // A failed lookup neither sends nor stores a ping.
        AppLog.warnThrowable(XorCodec.decode("", ""), failure);
    }
}
