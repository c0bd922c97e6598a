/*
 * Handles the result of loading an interstitial for an adapter. On success it keeps the loaded
 * client on the adapter, attaches an InterstitialFullScreenCallback for later events and calls
 * onInterstitialOpened. On failure it passes the SignalAdapterInfo to onInterstitialSignal.
 */
package ads.mediation.adapter;

import ads.core.MediationAdapterHolder;
import ads.mediation.listener.MediationListener;
import ads.signal.SignalAdapterInfo;
import app.service2.AbstractRemoteClient;
import app.service2.AbstractRemoteClientImpl;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class InterstitialLoadCallback extends AbstractRemoteClientImpl {

    public final AbstractAdViewAdapter adapter;

    /**
     * Both outcomes cast this listener to MediationAdapterHolder, so any other MediationListener
     * type fails with ClassCastException.
     */
    public final MediationListener listener;

    public InterstitialLoadCallback(AbstractAdViewAdapter adapter, MediationListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(AbstractRemoteClient obj) {
        AbstractRemoteClient interstitialAd = (AbstractRemoteClient) obj;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        // The ad is stored before the listener is called, so the adapter already holds it when
        // onInterstitialOpened runs.
        abstractAdViewAdapter.mInterstitialAd = interstitialAd;
        interstitialAd.onStatusChanged(new InterstitialFullScreenCallback(abstractAdViewAdapter, this.listener));
        ((MediationAdapterHolder) this.listener).onInterstitialOpened(this.adapter);
    }

    /**
     * Leaves adapter.mInterstitialAd unchanged.
     */
    @Override
    public final void onFailure(SignalAdapterInfo signalAdapterInfo) {
        ((MediationAdapterHolder) this.listener).onInterstitialSignal(this.adapter, signalAdapterInfo);
    }
}
