/*
 * Client-side binder proxy for AdServiceInterface. Each method gets a request parcel from
 * newRequestParcel, writes its arguments in a fixed order and sends the parcel under a
 * method-specific transaction code. Void methods use transactOneway and read no reply. Methods
 * with results use transact, read one value from the reply and mostly recycle it themselves. The
 * codes and write orders form the contract with the remote stub, so changing either one misroutes
 * the call or misaligns every field the stub reads.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.account.ParcelServiceHelper;
import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;
import strings.StringDecoder;

import java.util.List;

public final class ServiceProxy extends RemoteInvoker implements AdServiceInterface {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override // ads.core.AdServiceInterface
    public final void loadBannerAd(CallbackBinder callbackBinder, AdSizeParcel adSizeParcel, AdRequest adRequest, String url, String config, AdEventListener interstitialListener) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, callbackBinder);
        ParcelUtils.writeParcelable(newRequestParcel, adSizeParcel);
        ParcelUtils.writeParcelable(newRequestParcel, adRequest);
        newRequestParcel.writeString(url);
        newRequestParcel.writeString(config);
        ParcelUtils.writeBinder(newRequestParcel, interstitialListener);
        transactOneway(6, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void onPause2() {
        Parcel newRequestParcel = newRequestParcel();
        // Carries no arguments beyond what newRequestParcel supplies, so code 8 alone selects the
        // action.
        transactOneway(8, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void requestInterstitialAd(CallbackBinder remoteCallback, AdRequest localCallback, String url, String config, AdEventListener response) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeParcelable(newRequestParcel, localCallback);
        newRequestParcel.writeString(url);
        newRequestParcel.writeString(config);
        ParcelUtils.writeBinder(newRequestParcel, response);
        transactOneway(7, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void setImmersiveMode(boolean futureCallback) {
        Parcel newRequestParcel = newRequestParcel();
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // The boolean travels as an int, 1 for true and 0 for false, matching the readInt != 0
        // decoding used by the boolean getters.
        newRequestParcel.writeInt(futureCallback ? 1 : 0);
        transactOneway(25, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final CallbackBinder getBannerView2() {
        Parcel newRequestParcel = newRequestParcel();
        // The whole reply is handed to ParcelServiceHelper.readInterface, which turns it into the
        // returned interface. This method neither reads from the reply nor recycles it itself.
        return ParcelServiceHelper.readInterface(transact(2, newRequestParcel));
    }

    @Override // ads.core.AdServiceInterface
    public final IPlaybackService getNativeAdMapper() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(27, newRequestParcel);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        IPlaybackService asInterface;
        // A null binder in the reply means the remote side returned no object, so null is passed
        // back.
        if (readStrongBinder == null) {
            asInterface = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // A same-process object that implements IPlaybackService is used directly. Otherwise
            // the binder is wrapped in a new AdInfoProxy.
            asInterface = queryLocalInterface instanceof IPlaybackService ? (IPlaybackService) queryLocalInterface : new AdInfoProxy(readStrongBinder);
        }
        // The reply is recycled only after the binder has been read out of it.
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override // ads.core.AdServiceInterface
    public final IVideoController getVideoController2() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(26, newRequestParcel);
        // Converting the returned binder is left to ServiceStub2.asInterface, and the reply is
        // recycled afterwards.
        IVideoController asInterface = ServiceStub2.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override // ads.core.AdServiceInterface
    public final void requestRewardedInterstitialAd(CallbackBinder remoteCallback, AdRequest localCallback, String url, AdEventListener config) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeParcelable(newRequestParcel, localCallback);
        newRequestParcel.writeString(url);
        ParcelUtils.writeBinder(newRequestParcel, config);
        transactOneway(32, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void onResume2() {
        Parcel newRequestParcel = newRequestParcel();
        // Like onPause2, it sends an empty request, here under code 9.
        transactOneway(9, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void initialize2(CallbackBinder remoteCallback, IStatusCallback localCallback, List<BundleParcelable> url) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeBinder(newRequestParcel, localCallback);
        newRequestParcel.writeTypedList(url);
        transactOneway(31, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final com.google.android.gms.internal.ads.Ooo_2 getSdkVersionInfo() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(34, newRequestParcel);
        // The reply is decoded with the Ooo_2 CREATOR through ParcelUtils.readParcelable and then
        // recycled. getVersionInfo2 does the same under code 33.
        com.google.android.gms.internal.ads.Ooo_2 adInfo = ParcelUtils.readParcelable(transactAndReadException, com.google.android.gms.internal.ads.Ooo_2.CREATOR);
        transactAndReadException.recycle();
        return adInfo;
    }

    @Override // ads.core.AdServiceInterface
    public final void rejectUnsupportedCall() {
        Parcel newRequestParcel = newRequestParcel();
        // Argument-free call, distinguished from the others only by code 12.
        transactOneway(12, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void setContext(CallbackBinder remoteCallback) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        transactOneway(21, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final RemoteServiceProxy9 getVideoOptions() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(15, newRequestParcel);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        RemoteServiceProxy9 remoteServiceProxy;
        if (readStrongBinder == null) {
            remoteServiceProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // As in getAdOptions, the return type is the concrete RemoteServiceProxy9, so a local
            // object is accepted only if it is that class.
            remoteServiceProxy = queryLocalInterface instanceof RemoteServiceProxy9 ? (RemoteServiceProxy9) queryLocalInterface : new RemoteServiceProxy9(readStrongBinder);
        }
        transactAndReadException.recycle();
        return remoteServiceProxy;
    }

    @Override // ads.core.AdServiceInterface
    public final void initializeNativeAd(CallbackBinder remoteCallback, AdRequest localCallback, String url, PageCallback config, String response) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeParcelable(newRequestParcel, localCallback);
        newRequestParcel.writeString(null);
        ParcelUtils.writeBinder(newRequestParcel, config);
        newRequestParcel.writeString(response);
        transactOneway(10, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void rejectUnsupportedWithLog(CallbackBinder remoteCallback) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        transactOneway(30, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void onDestroy2() {
        Parcel newRequestParcel = newRequestParcel();
        // Empty request under code 5.
        transactOneway(5, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void rejectUnsupportedList(CallbackBinder remoteCallback, PageCallback localCallback, List<String> url) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeBinder(newRequestParcel, localCallback);
        newRequestParcel.writeStringList(url);
        transactOneway(23, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final com.google.android.gms.internal.ads.Ooo_2 getVersionInfo2() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(33, newRequestParcel);
        com.google.android.gms.internal.ads.Ooo_2 adSize = ParcelUtils.readParcelable(transactAndReadException, com.google.android.gms.internal.ads.Ooo_2.CREATOR);
        transactAndReadException.recycle();
        return adSize;
    }

    @Override // ads.core.AdServiceInterface
    public final void requestInterscrollerAd(CallbackBinder remoteCallback, AdSizeParcel adSizeParcel, AdRequest adRequest, String url, String config, AdEventListener listener) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeParcelable(newRequestParcel, adSizeParcel);
        ParcelUtils.writeParcelable(newRequestParcel, adRequest);
        newRequestParcel.writeString(url);
        newRequestParcel.writeString(config);
        ParcelUtils.writeBinder(newRequestParcel, listener);
        transactOneway(35, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void showInterstitialWithContext(CallbackBinder remoteCallback) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        // Same single-binder payload as setContext, under code 37.
        transactOneway(37, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final boolean hasMediationListener() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(13, newRequestParcel);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // Any nonzero int counts as true, so the remote side may send 1 or any other nonzero
        // value.
        boolean result = transactAndReadException.readInt() != 0;
        transactAndReadException.recycle();
        return result;
    }

    @Override // ads.core.AdServiceInterface
    public final boolean isInterscrollerSupported() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(22, newRequestParcel);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // Decoded the same way as hasMediationListener, under code 22.
        boolean result = transactAndReadException.readInt() != 0;
        transactAndReadException.recycle();
        return result;
    }

    @Override // ads.core.AdServiceInterface
    public final void loadNativeAdSimple(AdRequest adRequest, String userId) {
        Parcel newRequestParcel = newRequestParcel();
        // Carries no callback binder, only the request parcelable and one string.
        ParcelUtils.writeParcelable(newRequestParcel, adRequest);
        newRequestParcel.writeString(userId);
        transactOneway(11, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void showInterstitial2() {
        Parcel newRequestParcel = newRequestParcel();
        // Empty request under code 4.
        transactOneway(4, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void requestRewardedAd(CallbackBinder remoteCallback, AdRequest request, String body, AdEventListener response) {
        Parcel newRequestParcel = newRequestParcel();
        // Same four-field layout as requestRewardedInterstitialAd, under code 28.
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeParcelable(newRequestParcel, request);
        newRequestParcel.writeString(body);
        ParcelUtils.writeBinder(newRequestParcel, response);
        transactOneway(28, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final ServiceInterface getAdSize() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(36, newRequestParcel);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        ServiceInterface serviceInterface;
        if (readStrongBinder == null) {
            serviceInterface = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // A local object is accepted only if it is a ServiceInterface. Otherwise a
            // ServiceProxy14 wraps the binder, which is why the return type is the interface
            // rather than a concrete proxy.
            serviceInterface = queryLocalInterface instanceof ServiceInterface ? (ServiceInterface) queryLocalInterface : new ServiceProxy14(readStrongBinder);
        }
        transactAndReadException.recycle();
        return serviceInterface;
    }

    @Override // ads.core.AdServiceInterface
    public final void requestNativeAd(CallbackBinder remoteCallback, AdRequest localCallback, String url, String config, AdEventListener response, ParcelableOptions isprivilegedapp, List<String> iSmsRprivilegedapp) {
        Parcel newRequestParcel = newRequestParcel();
        // The longest payload: after the binder, request, two strings and listener come an options
        // parcelable and a string list, seven fields in all.
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeParcelable(newRequestParcel, localCallback);
        newRequestParcel.writeString(url);
        newRequestParcel.writeString(config);
        ParcelUtils.writeBinder(newRequestParcel, response);
        ParcelUtils.writeParcelable(newRequestParcel, isprivilegedapp);
        newRequestParcel.writeStringList(iSmsRprivilegedapp);
        transactOneway(14, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final ServiceProxy3 getAdOptions() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(16, newRequestParcel);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        ServiceProxy3 settings;
        if (readStrongBinder == null) {
            settings = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
            // Here the local object must itself be a ServiceProxy3, the same class used as the
            // wrapper, because the return type is that concrete class.
            settings = queryLocalInterface instanceof ServiceProxy3 ? (ServiceProxy3) queryLocalInterface : new ServiceProxy3(readStrongBinder);
        }
        transactAndReadException.recycle();
        return settings;
    }

    @Override // ads.core.AdServiceInterface
    public final void requestBannerAd(CallbackBinder remoteCallback, AdSizeParcel adSizeParcel, AdRequest adRequest, String url, AdEventListener listener) {
        Parcel newRequestParcel = newRequestParcel();
        // Banner request without the second string that loadBannerAd sends: binder, size, request,
        // one string and listener.
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeParcelable(newRequestParcel, adSizeParcel);
        ParcelUtils.writeParcelable(newRequestParcel, adRequest);
        newRequestParcel.writeString(url);
        ParcelUtils.writeBinder(newRequestParcel, listener);
        transactOneway(1, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final void requestInterstitialAdSimple(CallbackBinder remoteCallback, AdRequest adRequest, String url, AdEventListener listener) {
        Parcel newRequestParcel = newRequestParcel();
        // Same four-field layout as requestRewardedInterstitialAd, sent under code 3.
        ParcelUtils.writeBinder(newRequestParcel, remoteCallback);
        ParcelUtils.writeParcelable(newRequestParcel, adRequest);
        newRequestParcel.writeString(url);
        ParcelUtils.writeBinder(newRequestParcel, listener);
        transactOneway(3, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final android.os.Bundle getInterstitialAdapterInfo2() {
        // getInterstitialAdapterInfo2, getAdapterInfo and getEmptyBundle differ only in the code
        // passed to readBundle.
        return readBundle(17);
    }

    @Override // ads.core.AdServiceInterface
    public final android.os.Bundle getAdapterInfo() {
        return readBundle(18);
    }

    @Override // ads.core.AdServiceInterface
    public final android.os.Bundle getEmptyBundle() {
        return readBundle(19);
    }

    private android.os.Bundle readBundle(int code) {
        // Sends an empty request under the given code, decodes a Bundle with Bundle.CREATOR
        // through ParcelUtils.readParcelable, and recycles the reply before returning the Bundle.
        Parcel reply = transact(code, newRequestParcel());
        android.os.Bundle bundle = ParcelUtils.readParcelable(reply, android.os.Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override // ads.core.AdServiceInterface
    public final void loadNativeAdMapper(AdRequest adRequest, String url, String config) {
        Parcel newRequestParcel = newRequestParcel();
        // Request parcelable followed by two strings, with no callback binder.
        ParcelUtils.writeParcelable(newRequestParcel, adRequest);
        newRequestParcel.writeString(url);
        newRequestParcel.writeString(config);
        transactOneway(20, newRequestParcel);
    }

    @Override // ads.core.AdServiceInterface
    public final IInterface getNativeOptions() {
        Parcel reply = transact(24, newRequestParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // Any non-null binder is wrapped in a plain RemoteInvoker without a queryLocalInterface
        // check, so even a same-process object comes back as a wrapper.
        return binder == null ? null : new RemoteInvoker(binder);
    }
}
