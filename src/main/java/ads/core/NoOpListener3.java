/*
 * Builder whose setters discard their arguments, apart from setListener, which keeps the callbacks
 * in session. build hands the builder itself to a new LocalSession, so setListener must be called
 * before build for the session to see any callbacks.
 */
package ads.core;

import ads.legacy.BoolBinderParcel;
import ads.legacy.DualBinderParcel;

// Ignores every option except the session callbacks.
public final class NoOpListener3 extends BuilderBase {

    /**
     * Null until setListener is called; each later call replaces the earlier value.
     */
    public ServiceCallbacks session;

    @Override
    public final void setRequestInfo(DualBinderParcel dualBinderParcel) {
    }

    @Override
    public final void setSignalFactories(ResponseCallback callback, AdSizeParcel options) {
    }

    @Override
    public final void setTimeSource(ServiceProxy9 optionsPayload) {
    }

    @Override
    public final void setCacheFactory(ResultCallback3 managerOptions) {
    }

    @Override
    public final void setStorageFactory(AdRemoteService remoteService) {
    }

    @Override
    public final SessionBase build() {
        // Each call returns a new LocalSession given a reference to this same builder, not a copy
        // of it.
        return new LocalSession(this);
    }

    @Override
    public final void setListener(ServiceCallbacks callbacks) {
        this.session = callbacks;
    }

    @Override
    public final void setPolicy(ParcelableOptions parcelableOptions) {
    }

    @Override
    public final void setCallback(com.google.android.gms.internal.ads.O0ou3007u3007_2 value) {
    }

    @Override
    public final void setAnalyticsListener(BoolBinderParcel boolBinderParcel) {
    }

    @Override
    public final void setErrorHandler(IAdsListener iAdsListener) {
    }

    @Override
    public final void addListener(String str, IResultListener iResultListener, ResultListener5 secondaryListener) {
    }

    @Override
    public final void setFormatFactory(CallbackRegistrar callbackRegistrar) {
    }
}
