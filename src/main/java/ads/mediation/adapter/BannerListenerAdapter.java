/*
 * Relays ad lifecycle callbacks from an AbstractAdViewAdapter to a NativeMediationListener, which
 * the relaying methods cast to MediationAdapterHolder. Four of them (start, prepare, onReady2 and
 * stop) first reject a null listener with requireNonNull and require the main thread. Each then
 * logs and calls one AdEventListener method on the holder's first element, logging and swallowing
 * any RemoteException so it never reaches the caller. A loaded response goes to the holder's
 * onNativeAdLoaded together with the adapter. The onCancel and onComplete relays are gated on the
 * holder's NativeAdData whenever its third element is null.
 */
package ads.mediation.adapter;

import ads.core.MediationAdapterHolder;
import ads.core.AdEventListener;
import ads.legacy.AdListeners;
import ads.legacy.ListenerHolder;
import ads.mediation.callback.NativeMediationListener;
import ads.signal.AdResponseHandler;
import ads.signal.SignalAdapterInfo;

import android.os.RemoteException;

import app.util3.AppLog;
import app.strings.XorCodec;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

public final class BannerListenerAdapter extends AdResponseHandler implements ListenerHolder.Callback, AdListeners.ShowListener, AdListeners.LoadListener, ads.core.ReadyListener {
    /**
     * Passed unchanged as the first argument of onNativeAdLoaded.
     */
    public final AbstractAdViewAdapter adapter;
    /**
     * Must be a MediationAdapterHolder at run time, or the relaying callbacks fail with
     * ClassCastException.
     */
    public final NativeMediationListener listener;

    @Override
    public final void start() {
        // start maps to onResume on the holder's first element.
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

    @Override
    public final void onReady2() {
        MediationAdapterHolder h = (MediationAdapterHolder) listener;
        Objects.requireNonNull(h);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.xor("", ""));
        NativeAdData nativeAdData = (NativeAdData) h.second;
        // When third is non-null the NativeAdData check is skipped and onCancel always goes out.
        // Otherwise a missing NativeAdData, or one whose mapped flag is false, ends the call after
        // logging. The NativeAdData constructor sets mapped to true, so an object built there
        // passes.
        if (h.third == null) {
            if (nativeAdData == null) {
                AppLog.warnWithCaller(XorCodec.xor("", ""), (Throwable) null);
                return;
            } else if (!nativeAdData.mapped) {
                AppLog.debug(XorCodec.xor("", ""));
                return;
            }
        }
        AppLog.debug(XorCodec.xor("", ""));
        try {
            ((AdEventListener) h.first).onCancel();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(XorCodec.xor("", ""), e);
        }
    }

    /**
     * Unlike the other relays, this one does no null or main-thread check before forwarding.
     */
    @Override
    public final void handleResponse(SignalAdapterInfo signalAdapterInfo) {
        ((MediationAdapterHolder) listener).onNativeAdLoaded(adapter, signalAdapterInfo);
    }

    @Override
    public final void finish() {
    }

    /**
     * prepare maps to onStart, while start maps to onResume.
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

    @Override
    public final void stop() {
        MediationAdapterHolder h = (MediationAdapterHolder) listener;
        Objects.requireNonNull(h);
        com.google.android.gms.common.internal.Preconditions.checkMainThread(XorCodec.xor("", ""));
        NativeAdData nativeAdData = (NativeAdData) h.second;
        // This is the same gate as in onReady2 but it tests hasClickHandler. With third null,
        // onComplete is forwarded only if a NativeAdData exists and its hasClickHandler flag is
        // true.
        if (h.third == null) {
            if (nativeAdData == null) {
                AppLog.warnWithCaller(XorCodec.xor("", ""), (Throwable) null);
                return;
            } else if (!nativeAdData.hasClickHandler) {
                AppLog.debug(XorCodec.xor("", ""));
                return;
            }
        }
        AppLog.debug(XorCodec.xor("", ""));
        try {
            ((AdEventListener) h.first).onComplete();
        } catch (RemoteException e) {
            AppLog.warnWithCaller(XorCodec.xor("", ""), e);
        }
    }

    public BannerListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, NativeMediationListener mediationListener) {
        adapter = abstractAdViewAdapter;
        listener = mediationListener;
    }
}
