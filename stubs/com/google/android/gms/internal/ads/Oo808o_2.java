// Stand-in for an obfuscated class of the ads SDK: the native ad view delegate that the client API
// (ads.core.AdsClientStub, transaction 11) makes for a publisher's ad view, its clickable asset views
// and its other asset views. It lives in the SDK's own process, so its binder is itself.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import java.util.HashMap;

public class Oo808o_2 extends Binder implements IInterface {
    public final View view;
    public final HashMap<String, View> clickViews;
    public final HashMap<String, View> hiddenViews;

    public Oo808o_2(View view, HashMap<String, View> clickViews, HashMap<String, View> hiddenViews) {
        this.view = view;
        this.clickViews = clickViews;
        this.hiddenViews = hiddenViews;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
