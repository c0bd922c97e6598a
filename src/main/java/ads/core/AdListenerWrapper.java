/*
 * Turns an incoming attachCallback into a mediation update: it wraps the passed interface as
 * NativeAdData, stores it on the adapter holder and then calls the holder's listener. The wrapped
 * callback must be a BannerListenerAdapter whose listener is a MediationAdapterHolder.
 */
package ads.core;

import android.os.RemoteException;

import ads.legacy.ListenerHolder;
import ads.mediation.adapter.BannerListenerAdapter;
import ads.mediation.adapter.NativeAdData;
import ads.mediation.listener.MediationListener;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Objects;
import app.util3.AppLog;

public final class AdListenerWrapper extends RemoteStub3 {
    public final ListenerHolder.Callback wrappedListener;

    public AdListenerWrapper(ListenerHolder.Callback callback) {
        this.wrappedListener = callback;
    }

    @Override
    public void attachCallback(AdInfoInterface infoInterface) {
        ListenerHolder.Callback callback = this.wrappedListener;
        RemoteItemHolder itemHolder = new RemoteItemHolder(infoInterface);
        // These casts throw ClassCastException if the callback or its listener has another type.
        BannerListenerAdapter bannerListenerAdapter = (BannerListenerAdapter) callback;
        MediationListener mediationListener = bannerListenerAdapter.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = bannerListenerAdapter.adapter;
        NativeAdData nativeAdData = new NativeAdData(itemHolder);
        MediationAdapterHolder mediationAdapterHolder = (MediationAdapterHolder) mediationListener;
        // A null holder throws NullPointerException here, before any state changes.
        Objects.requireNonNull(mediationAdapterHolder);
        // Throws IllegalStateException if called off the main thread.
        com.google.android.gms.common.internal.Preconditions.checkMainThread(StringTable.StringDecoder.decode("", ""));
        AppLog.debug(StringTable.StringDecoder.decode("", ""));
        // Stored before onClose, so the listener can see the new data when it is notified.
        mediationAdapterHolder.second = nativeAdData;
        if (!(abstractAdViewAdapter instanceof AdMobAdapter)) {
            new StubCallbackImpl();
            synchronized (new Object()) {
            }
        }
        // A RemoteException from the listener is logged, not rethrown, so the caller still
        // completes normally.
        try {
            ((AdEventListener) mediationAdapterHolder.first).onClose();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
        }
    }
}
