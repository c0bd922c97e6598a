package ads.core;

import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;
import app.util3.AppLog;

public final class AdLoader implements ResultListener2 {
    public final com.google.android.gms.internal.ads.u30070u3007oo00_2 remoteAd;
    public final DelegatingCallback adListener;
    public final long requestId;

    public AdLoader(
            long requestId,
            Context context,
            DelegatingCallback adListener,
            com.google.android.gms.internal.ads.oOo8O_2 adRequest,
            String dexPath) {
        this.requestId = requestId;
        this.adListener = adListener;

        CacheBuilder builder = adRequest.〇O〇();
        Objects.requireNonNull(builder);
        Objects.requireNonNull(context);
        builder.context = context;
        builder.label = dexPath;

        this.remoteAd =
                (com.google.android.gms.internal.ads.u30070u3007oo00_2)
                        ((Provider3) builder.build().loaderProvider).get();
    }

    @Override
    public final void onSuccess(AdRequest request) {
        try {
            com.google.android.gms.internal.ads.u30070u3007oo00_2 remoteAd = this.remoteAd;
            SessionListener targetClass = new SessionListener(this);
            synchronized (remoteAd) {
                remoteAd.O〇OOO(request, targetClass, 2);
            }
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public final void onFailure() {}

    @Override
    public final void onCancel() {
        try {
            com.google.android.gms.internal.ads.u30070u3007oo00_2 remoteAd = this.remoteAd;
            SessionEventForwarder errorHandler = new SessionEventForwarder(this);
            Objects.requireNonNull(remoteAd);
            com.google.android.gms.common.internal.u3007o0u3007o0_2.〇o0〇o0(StringTable.StringDecoder.decode("", ""));
            remoteAd.〇O8O00oo〇.rewardListener.set(errorHandler);

            com.google.android.gms.internal.ads.u30070u3007oo00_2 remoteAd2 = this.remoteAd;
            CallbackHolder loadCallback = new CallbackHolder<>(null);
            synchronized (remoteAd2) {
                remoteAd2.OO08oo00〇(loadCallback, remoteAd2.O〇0O8Oo);
            }
        } catch (RemoteException e) {
            AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
        }
    }
}
