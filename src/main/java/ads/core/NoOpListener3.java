package ads.core;

import ads.legacy.ParcelTypes;

// Ignores every option except the session callbacks.
public final class NoOpListener3 extends BuilderBase {

    public ServiceCallbacks session;

    @Override
    public final void onOptionA(ParcelTypes.DualBinderParcel dualBinderParcel) {
    }

    @Override
    public final void onOptionB(ResponseCallback callback, ResponseOptions options) {
    }

    @Override
    public final void onOptionC(OptionsPayload optionsPayload) {
    }

    @Override
    public final void onOptionD(ManagerOptions managerOptions) {
    }

    @Override
    public final void onOptionE(AdRemoteService remoteService) {
    }

    @Override
    public final SessionBase createSession() {
        return new LocalSession(this);
    }

    @Override
    public final void setSession(ServiceCallbacks callbacks) {
        this.session = callbacks;
    }

    @Override
    public final void onOptionF(ParcelableOptions parcelableOptions) {
    }

    @Override
    public final void onOptionG(com.google.android.gms.internal.ads.O0ou3007u3007_2 value) {
    }

    @Override
    public final void onOptionH(ParcelTypes.BoolBinderParcel boolBinderParcel) {
    }

    @Override
    public final void onOptionI(IAdsListener iAdsListener) {
    }

    @Override
    public final void onOptionJ(String str, IResultListener iResultListener, SecondaryListener secondaryListener) {
    }

    @Override
    public final void onOptionK(CallbackRegistrar callbackRegistrar) {
    }
}
