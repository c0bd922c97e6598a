/*
 * Declares the setters a concrete ad-loader builder must implement, each taking one option or
 * listener object received over the remote interface, and a build method that returns the
 * SessionBase. The stub base is given its interface descriptor when the builder is constructed.
 */
package ads.core;

import ads.legacy.BoolBinderParcel;
import ads.legacy.DualBinderParcel;

/**
 * The builder of an ad loader that the client API hands out: it takes the loader's options and
 * listeners one by one, then builds the loader's session.
 */
public abstract class BuilderBase extends RemoteInterfaceStub implements ServiceCallback4 {
    public BuilderBase() {
        // The descriptor is decoded once per instance and passed to RemoteInterfaceStub.
        super(StringTable.StringDecoder.decode("", ""));
    }

    public abstract void setRequestInfo(DualBinderParcel dualBinderParcel);

    public abstract void setSignalFactories(ResponseCallback responseCallback, AdSizeParcel adSizeParcel);

    public abstract void setTimeSource(ServiceProxy9 serviceProxy9);

    public abstract void setCacheFactory(ResultCallback3 resultCallback3);

    public abstract void setStorageFactory(AdRemoteService adRemoteService);

    public abstract void setPolicy(ParcelableOptions parcelableOptions);

    public abstract void setCallback(com.google.android.gms.internal.ads.O0ou3007u3007_2 callback);

    public abstract void setAnalyticsListener(BoolBinderParcel boolBinderParcel);

    public abstract void setErrorHandler(IAdsListener iAdsListener);

    public abstract void addListener(String name, IResultListener iResultListener, ResultListener5 resultListener);

    public abstract SessionBase build();

    public abstract void setFormatFactory(CallbackRegistrar callbackRegistrar);

    public abstract void setListener(ServiceCallbacks serviceCallbacks);
}
