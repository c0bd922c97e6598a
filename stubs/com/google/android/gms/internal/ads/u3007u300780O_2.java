// Stand-in for the obfuscated com.google.android.gms.internal.ads.u3007u300780O_2 of the ads SDK: the callback
// holder of a custom-rendered ad. It keeps the current delegate (〇8〇0: first the loader's config.AdRenderer,
// then the request's ads.core.TaskWrapper2) and hands the ad's render, click and impression calls (from
// ads.core.ServiceStub3) on to it.
package com.google.android.gms.internal.ads;

import android.view.View;

import ads.webview.WebViewCallback;

public final class u3007u300780O_2 {
    public WebViewCallback 〇8〇0;

    public synchronized void 〇Ooo(View view) {
        this.〇8〇0.onViewAttached(view);
    }

    public synchronized void O8〇oO8〇88_2() {
        this.〇8〇0.onPageReady();
    }

    public synchronized void 〇O8() {
        this.〇8〇0.onPageClosed();
    }
}
