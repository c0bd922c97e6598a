// Stand-in for an obfuscated class of the ads SDK: a banner's manager, made from the root graph, the app
// context, the ad unit id, the loader of its ads (an ads.core.AdServiceLoader), the request options and
// the ad config parcel. It shows the current ad (〇o8OOoO0) in its container (〇oO00O) at the banner's
// size (O〇8O08OOo) and keeps the sessions of the ads it showed (O〇0O8Oo). It is the banner's
// RemoteService binder, the listener of the close button it adds and the close listener of the ad's
// web view: a close drops the current ad.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import ads.core.AdConfigParcel;
import ads.core.AdRequest;
import ads.core.AdResponseCallback;
import ads.core.AdServiceLoader;
import ads.core.AdSizeParcel;
import ads.core.AdStateListener;
import ads.core.AdViewSession;
import ads.core.BaseHolder;
import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import ads.core.CallbackInterface2;
import ads.core.IVideoController;
import ads.core.IntParcelable;
import ads.core.ParcelableFlags;
import ads.core.ProviderOptions;
import ads.core.RemoteService;
import ads.core.ResponseInfoSource;
import ads.core.ResultListener7;
import ads.core.ServiceCallbacks;
import ads.core.ServiceListener;
import ads.core.StringSource;
import ads.core.TimeoutCallback;
import ads.core.AdCallback;
import ads.overlay.CloseButtonListener;

public class u3007Ou3007u3007u3007o_2 implements RemoteService, CloseButtonListener, TimeoutCallback {
    /** A banner size: height (〇oO00O) and width (OoO08o). */
    public static final class Size {
        public final int 〇oO00O;
        public final int OoO08o;

        public Size(int height, int width) {
            this.〇oO00O = height;
            this.OoO08o = width;
        }
    }

    /** The sessions of the ads the banner showed, oldest first. */
    public static final class Sessions {
        private final List<AdViewSession> sessions = new ArrayList<>();

        public synchronized void 〇oO(AdViewSession session) {
            sessions.add(session);
        }

        synchronized void clear() {
            sessions.clear();
        }
    }

    public final oOo8O_2 graph;
    public final Context 〇O8O00oo〇;
    public final String adUnitId;
    public final AdServiceLoader loader;
    public final ProviderOptions options;
    public final AdConfigParcel adConfig;
    public final RelativeLayout 〇oO00O;
    public final Sessions O〇0O8Oo = new Sessions();
    public BaseHolder 〇o8OOoO0;
    public Size O〇8O08OOo = new Size(0, 0);
    private AdSizeParcel adSize;

    public u3007Ou3007u3007u3007o_2(oOo8O_2 graph, Context context, String adUnitId, AdServiceLoader loader,
            ProviderOptions options, AdConfigParcel adConfig) {
        this.graph = graph;
        this.〇O8O00oo〇 = context;
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.options = options;
        this.adConfig = adConfig;
        this.〇oO00O = new RelativeLayout(context);
    }

    /** The banner's size. */
    public static Size oOo8O(u3007Ou3007u3007u3007o_2 manager) {
        return manager.O〇8O08OOo;
    }

    /** The close button was tapped: the current ad goes and the container is emptied. */
    @Override
    public void onCloseClicked() {
        BaseHolder current = 〇o8OOoO0;
        〇o8OOoO0 = null;
        if (current != null) {
            current.release();
        }
        〇oO00O.removeAllViews();
    }

    /** The ad's page asked to close. */
    @Override
    public void onTimeout() {
        onCloseClicked();
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void registerResultListener(ResultListener7 listener) {
    }

    @Override
    public boolean checkRequest(AdRequest request) {
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public CallbackBinder getCallbackBinder() {
        return new CallbackHolder<>(〇oO00O);
    }

    /** The response info of the ad shown, if any. */
    @Override
    public StringSource getStringSource() {
        BaseHolder current = 〇o8OOoO0;
        return current != null ? new ResponseInfoSource(current.exceptionInfo) : null;
    }

    @Override
    public void onDestroy() {
        onCloseClicked();
        O〇0O8Oo.clear();
    }

    @Override
    public void setIntValue(IntParcelable intParcel) {
    }

    @Override
    public String getRemoteName() {
        return adUnitId;
    }

    @Override
    public void setAdResponseCallback(AdResponseCallback callback) {
    }

    @Override
    public void onStart() {
        BaseHolder current = 〇o8OOoO0;
        if (current != null) {
            current.refresh();
        }
    }

    @Override
    public void setFlags(ParcelableFlags flags) {
    }

    @Override
    public void setConfig(AdStateListener config) {
    }

    @Override
    public void loadAd(AdRequest request, CallbackInterface2 callback) {
    }

    @Override
    public IVideoController getVideoController() {
        return null;
    }

    @Override
    public void setSettings(ServiceListener settings) {
    }

    @Override
    public void setCallbackBinder(CallbackBinder callbackBinder) {
    }

    @Override
    public void setAdCallback(AdCallback callback) {
    }

    @Override
    public void onStop() {
        BaseHolder current = 〇o8OOoO0;
        if (current != null) {
            current.pause();
        }
    }

    /** Keeps the banner's size; the container is at least that large. */
    @Override
    public void setAdSize(AdSizeParcel size) {
        adSize = size;
        O〇8O08OOo = new Size(size.height, size.width);
        〇oO00O.setMinimumHeight(size.height);
        〇oO00O.setMinimumWidth(size.width);
    }

    @Override
    public AdSizeParcel getAdSize() {
        return adSize;
    }

    @Override
    public void setServiceCallbacks(ServiceCallbacks callbacks) {
    }

    @Override
    public void setDebugMode(boolean debug) {
    }
}
