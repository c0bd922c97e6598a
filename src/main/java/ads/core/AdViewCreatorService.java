package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface of the remote creator of native ad view delegates ({@link IAdsService}). */
public interface AdViewCreatorService extends IInterface {
    /** A new delegate for the ad view in {@code primaryLayout} with its assets in {@code secondaryLayout}. */
    IBinder newAdsService(CallbackBinder context, CallbackBinder primaryLayout, CallbackBinder secondaryLayout, int version) throws RemoteException;
}
