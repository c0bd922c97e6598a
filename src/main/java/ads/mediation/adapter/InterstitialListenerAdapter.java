/*
 * Relays banner lifecycle and app events from an AbstractAdViewAdapter to a
 * BannerMediationListener, which every callback casts to MediationAdapterHolder. A loaded response
 * goes to onBannerLoaded with the adapter. The other five callbacks each reject a null listener,
 * require the main thread, log, and call one AdEventListener method on the holder's first element.
 * A RemoteException from that call is logged and swallowed. Unlike BannerListenerAdapter, none of
 * these relays is gated on NativeAdData.
 */
package ads.mediation.adapter;

import ads.core.MediationAdapterHolder;
import ads.core.ReadyListener;
import ads.core.AdEventListener;
import ads.events.AppEventListener;
import ads.mediation.callback.BannerMediationListener;
import ads.signal.AdResponseHandler;
import ads.signal.SignalAdapterInfo;

import android.os.RemoteException;

import app.util3.AppLog;
import app.strings.XorCodec;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

public final class InterstitialListenerAdapter extends AdResponseHandler implements AppEventListener, ReadyListener {
    public final AbstractAdViewAdapter adapter;
    /**
     * Any BannerMediationListener that is not a MediationAdapterHolder makes every callback throw
     * ClassCastException.
     */
    public final BannerMediationListener listener;

    @Override
    public final void handleResponse(SignalAdapterInfo signalAdapterInfo) {
        ((MediationAdapterHolder) listener).onBannerLoaded(adapter, signalAdapterInfo);
    }

    /**
     * finish maps to onClose.
     */
    @Override
    public final void finish() {
        MediationAdapterHolder h = (MediationAdapterHolder) listener;
        Objects.requireNonNull(h);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.xor("", ""));
        AppLog.debug(XorCodec.xor("", ""));
        try {
            ((AdEventListener) h.first).onClose();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(XorCodec.xor("", ""), e);
        }
    }

    /**
     * prepare maps to onStart, not onResume.
     */
    @Override
    public final void prepare() {
        MediationAdapterHolder h = (MediationAdapterHolder) listener;
        Objects.requireNonNull(h);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.xor("", ""));
        AppLog.debug(XorCodec.xor("", ""));
        try {
            ((AdEventListener) h.first).onStart();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(XorCodec.xor("", ""), e);
        }
    }

    /**
     * The event's two strings reach notifyPair unchanged and in the order received.
     */
    @Override
    public final void onAppEvent(String str, String str2) {
        MediationAdapterHolder h = (MediationAdapterHolder) listener;
        Objects.requireNonNull(h);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.xor("", ""));
        AppLog.debug(XorCodec.xor("", ""));
        try {
            ((AdEventListener) h.first).notifyPair(str, str2);
        } catch (RemoteException e) {
            AppLog.warnWithCaller(XorCodec.xor("", ""), e);
        }
    }

    /**
     * Forwards onCancel with no NativeAdData check.
     */
    @Override
    public final void onReady2() {
        MediationAdapterHolder h = (MediationAdapterHolder) listener;
        Objects.requireNonNull(h);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.xor("", ""));
        AppLog.debug(XorCodec.xor("", ""));
        try {
            ((AdEventListener) h.first).onCancel();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(XorCodec.xor("", ""), e);
        }
    }

    /**
     * start maps to onResume.
     */
    @Override
    public final void start() {
        MediationAdapterHolder h = (MediationAdapterHolder) listener;
        Objects.requireNonNull(h);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.xor("", ""));
        AppLog.debug(XorCodec.xor("", ""));
        try {
            ((AdEventListener) h.first).onResume();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(XorCodec.xor("", ""), e);
        }
    }

    /**
     * Both references are stored as given and nothing checks them here. A null listener therefore
     * surfaces only when a callback runs.
     */
    public InterstitialListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, BannerMediationListener mediationListener) {
        adapter = abstractAdViewAdapter;
        listener = mediationListener;
    }
}
