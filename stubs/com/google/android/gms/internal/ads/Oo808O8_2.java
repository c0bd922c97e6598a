// Stand-in for the ads SDK's obfuscated class Oo808O8_2 (not available): the shown-by-itself ad's manager
// (a RemoteService binder, whose methods its subclasses give) and session that holds
// the overlay presenter currently shown (〇O〇); TaskWrapper2 swaps and clears it under the session's lock
// and hands the shown ad to the session's callbacks (OoO08o). The shown ad's web view reports its
// timeout to the session.
package com.google.android.gms.internal.ads;

import ads.core.AdsServiceStub;
import ads.core.CallbackRegistry;
import ads.core.OverlayActivityAction;
import ads.core.TimeoutCallback;

public abstract class Oo808O8_2 extends AdsServiceStub implements TimeoutCallback {
    public OverlayActivityAction 〇O〇;
    public final CallbackRegistry OoO08o = new CallbackRegistry();
}
