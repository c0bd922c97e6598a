/*
 * An abstract binder stub that routes ServiceCallback's five generic calls onto named ad-event
 * methods, so a subclass implements only the five abstract handlers. Every routing method is
 * final, so subclasses cannot change which handler a callback reaches.
 */
package ads.core;

/** Told of a banner or interstitial ad's events: loaded, failed (with the error parcel), opened, clicked, closed. */
public abstract class ListenerBase extends RemoteInterfaceStub implements ServiceCallback {
    protected ListenerBase() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    /** The full-screen callback's events, as this listener's: shown, failed to show, clicked, impression, dismissed. */
    @Override
    public final void onStart() {
        onAdOpened();
    }

    @Override
    public final void onResult(ParcelableInfo info) {
        onEvent(info);
    }

    @Override
    public final void onError() {
        onAdClicked();
    }

    @Override
    public final void onReady() {
        onAdLoaded();
    }

    @Override
    public final void onClose() {
        onAdClosed();
    }

    /** Calls come in process; a transaction from elsewhere is not known here. */
    @Override
    public boolean handleTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        // Returning false reports every transaction code as unhandled, so no parcel is read or
        // written here.
        return false;
    }

    public abstract void onAdClicked();

    public abstract void onAdClosed();

    /**
     * Receives the ParcelableInfo that onResult was given, unchanged.
     */
    public abstract void onEvent(ParcelableInfo errorInfo);

    public abstract void onAdLoaded();

    public abstract void onAdOpened();
}
