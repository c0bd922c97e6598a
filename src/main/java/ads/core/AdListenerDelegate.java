/*
 * Adapts the SDK's listener callbacks to an optional AdEventListener. Each event is forwarded when
 * a delegate is set and dropped otherwise; an error's ParcelableInfo is converted to its plain
 * form first.
 */
package ads.core;

import ads.signal.AdEventListener;

public final class AdListenerDelegate extends ListenerBase {

    public AdEventListener delegate;

    @Override
    public final void onAdClicked() {
        // Read once into a local, so the null check and the call see the same delegate even if the
        // field is reassigned meanwhile.
        final AdEventListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        final AdEventListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public final void onEvent(final ParcelableInfo errorInfo) {
        final AdEventListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdFailedToLoad(errorInfo.toPlainInfo());
        }
    }

    @Override
    public final void onAdLoaded() {
        final AdEventListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
    }
}
