/*
 * Binder interface of setters and a build method for configuring a remote ad loader. It declares
 * no order of calls.
 */
package ads.core;

import android.os.IInterface;

import ads.legacy.BoolBinderParcel;
import ads.legacy.DualBinderParcel;

/** The binder interface of an ad loader's builder ({@link BuilderBase} locally, {@link RemoteServiceProxy} remotely). */
public interface ServiceCallback4 extends IInterface {
    void setRequestInfo(DualBinderParcel dualBinderParcel);

    void setSignalFactories(ResponseCallback responseCallback, AdSizeParcel adSizeParcel);

    void setTimeSource(ServiceProxy9 serviceProxy9);

    void setCacheFactory(ResultCallback3 resultCallback3);

    void setStorageFactory(AdRemoteService adRemoteService);

    void setPolicy(ParcelableOptions parcelableOptions);

    void setCallback(com.google.android.gms.internal.ads.O0ou3007u3007_2 callback);

    void setAnalyticsListener(BoolBinderParcel boolBinderParcel);

    void setErrorHandler(IAdsListener iAdsListener);

    /**
     * Unlike the other setters, this one keys its two listener objects by a name string.
     */
    void addListener(String name, IResultListener iResultListener, ResultListener5 resultListener);

    /**
     * Returns the SessionBase built from whatever has been set on this interface.
     */
    SessionBase build();

    void setFormatFactory(CallbackRegistrar callbackRegistrar);

    void setListener(ServiceCallbacks serviceCallbacks);
}
