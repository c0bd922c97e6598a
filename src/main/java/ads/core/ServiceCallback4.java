package ads.core;

import android.os.IInterface;

import ads.legacy.BoolBinderParcel;
import ads.legacy.DualBinderParcel;

public interface ServiceCallback4 extends IInterface {
    void onInitialized(final DualBinderParcel p0);

    void onLoadAd(final ResponseCallback p0, final AdSizeParcel p1);

    void onShowAd(final ShowParams p0);

    void onRemoveAd(final RemoveRequest p0);

    void onEnable(final AdRemoteService p0);

    void onDisable(final ServiceCallbacks p0);

    void onPause(final ParcelableOptions p0);

    void onResume(final com.google.android.gms.internal.ads.O0ou3007u3007_2 p0);

    void onCancel(final BoolBinderParcel p0);
    void onStop(final IAdsListener p0);

    void onRequest(final String p0, final IResultListener p1, final ResultListener5 p2);

    SessionBase getAdapterInfo();

    void onDestroy(final CallbackRegistrar p0);
}
