/*
 * Unpacks incoming binder transactions and routes each one to the matching ad service method. Each
 * numbered case reads its arguments from the data parcel in a fixed order, calls one method,
 * writes the no-exception header, and then writes any result. A listener or callback binder is
 * used directly when it resolves to a local interface object in this process, and is otherwise
 * wrapped in a proxy. Codes with no case return false.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import java.util.List;

/**
 * Stub implementation of the service for binder communication.
 */
public abstract class BinderStub3 extends RemoteInterfaceStub implements AdServiceInterface {
    /**
     * The interface descriptor passed to the base class comes from the string table, and the
     * listener lookups below use descriptors from the same table.
     */
    public BinderStub3() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    /**
     * Each case must read fields in exactly the order and types the caller wrote them, because a
     * Parcel has no field names. Reading one value too few or too many shifts every later read.
     * Every handled case returns true after writing the reply.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Declared outside the switch, but only case 1 uses it; it stays null when the caller sent
        // a null listener binder.
        AdEventListener listener = null;
        switch (code) {
            case 1: {
                // The first binder in most requests is the caller's callback object, wrapped
                // before any other field is read so the parcel position matches the writer's
                // order.
                CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                AdSizeParcel size = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                AdRequest request = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                String adUnitId = data.readString();
                IBinder binder = data.readStrongBinder();
                // A null binder yields a null listener rather than a proxy. queryLocalInterface
                // returns the object itself for a same-process caller, which avoids a marshalling
                // round trip; a remote binder gets a ServiceProxy8 instead.
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    listener = iface instanceof AdEventListener ? (AdEventListener) iface : new ServiceProxy8(binder);
                }
                requestBannerAd(callbackBinder, size, request, adUnitId, listener);
                // writeNoException must come before any result data so the caller's readException
                // step finds the status header where it expects it.
                reply.writeNoException();
                return true;
            }
            case 10: {
                CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                AdRequest request = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                String adUnitId = data.readString();
                // Java evaluates arguments left to right, so the callback binder is read before
                // the trailing string; swapping these arguments would change which parcel field
                // each one receives.
                initializeNativeAd(callbackBinder, request, adUnitId, CallbackBinderStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            }
            case 11:
                // Declared without braces, request and adUnitId stay in scope for the rest of the
                // switch, so later cases that open their own block cannot reuse these names.
                AdRequest request = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                String adUnitId = data.readString();
                loadNativeAdSimple(request, adUnitId);
                reply.writeNoException();
                return true;
            case 2:
                // The result goes after the status header, written as a binder object the caller
                // can turn back into its own interface.
                CallbackBinder cb = getBannerView2();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, cb);
                return true;
            case 3:
                {
                    final CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    AdRequest adRequest = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                    String id = data.readString();
                    IBinder adListenerBinder = data.readStrongBinder();
                    AdEventListener adListener = null;
                    if (adListenerBinder != null) {
                        IInterface adListenerIface = adListenerBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        adListener = adListenerIface instanceof AdEventListener
                                ? (AdEventListener) adListenerIface
                                : new ServiceProxy8(adListenerBinder);
                    }
                    requestInterstitialAdSimple(callbackBinder, adRequest, id, adListener);
                    reply.writeNoException();
                    return true;
                }
            case 4:
                showInterstitial2();
                reply.writeNoException();
                return true;
            case 5:
                onDestroy2();
                reply.writeNoException();
                return true;
            case 6: {
                final CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                AdSizeParcel size6 = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                AdRequest req6 = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                String a6 = data.readString();
                String b6 = data.readString();
                // Unlike case 1, this banner variant reads two strings before the listener binder,
                // so the caller must write both strings even when one is unused.
                IBinder l6 = data.readStrongBinder();
                AdEventListener list6 = null;
                if (l6 != null) {
                    IInterface iface6 = l6.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    list6 = iface6 instanceof AdEventListener
                            ? (AdEventListener) iface6
                            : new ServiceProxy8(l6);
                }
                loadBannerAd(callbackBinder, size6, req6, a6, b6, list6);
                reply.writeNoException();
                return true;
            }
            case 7: {
                CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                AdRequest req6 = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                String id = data.readString();
                String str7 = data.readString();
                IBinder l6 = data.readStrongBinder();
                AdEventListener list6 = null;
                if (l6 != null) {
                    IInterface iface6 = l6.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    list6 = iface6 instanceof AdEventListener
                            ? (AdEventListener) iface6
                            : new ServiceProxy8(l6);
                }
                requestInterstitialAd(callbackBinder, req6, id, str7, list6);
                reply.writeNoException();
                return true;
            }
            case 8:
                onPause2();
                reply.writeNoException();
                return true;
            case 9:
                onResume2();
                reply.writeNoException();
                return true;
            case 12:
                rejectUnsupportedCall();
                reply.writeNoException();
                return true;
            case 13:
                {
                    // Parcels have no boolean type here, so true travels as 1 and false as 0; the
                    // caller reads it back with readInt.
                    int ready = hasMediationListener() ? 1 : 0;
                    reply.writeNoException();
                    // Reads ParcelUtils' class loader; the value is unused.
                    ClassLoader loader = ParcelUtils.classLoader;
                    reply.writeInt(ready);
                    return true;
                }
            case 14: {
                CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                AdRequest req6 = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                String id = data.readString();
                String str7 = data.readString();
                IBinder l6 = data.readStrongBinder();
                AdEventListener list6 = null;
                if (l6 != null) {
                    IInterface iface6 = l6.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    list6 = iface6 instanceof AdEventListener
                            ? (AdEventListener) iface6
                            : new ServiceProxy8(l6);
                }
                // The options parcelable and the string list follow the listener binder, so they
                // are read only after the listener has been resolved.
                ParcelableOptions options = ParcelUtils.readParcelable(data, ParcelableOptions.CREATOR);
                List<String> names = data.createStringArrayList();
                requestNativeAd(callbackBinder, req6, id, str7, list6, options, names);
                reply.writeNoException();
                return true;
            }
            case 17:
                {
                    // writeValue writes a type tag before the Bundle, so the caller has to read it
                    // with the matching readValue-style call, not readBundle.
                    Bundle info = getInterstitialAdapterInfo2();
                    reply.writeNoException();
                    ParcelUtils.writeValue(reply, info);
                    return true;
                }
            case 18:
                {
                    Bundle signals = getAdapterInfo();
                    reply.writeNoException();
                    ParcelUtils.writeValue(reply, signals);
                    return true;
                }
            case 19:
                {
                    Bundle metadata = getEmptyBundle();
                    reply.writeNoException();
                    ParcelUtils.writeValue(reply, metadata);
                    return true;
                }
            case 20:
                {
                    AdRequest cfg = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                    String p1 = data.readString();
                    String p2 = data.readString();
                    loadNativeAdMapper(cfg, p1, p2);
                    reply.writeNoException();
                    return true;
                }
            case 21:
                {
                    CallbackBinder binder21 = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    setContext(binder21);
                    reply.writeNoException();
                    return true;
                }
            case 22:
                {
                    reply.writeNoException();
                    // Reads ParcelUtils' class loader; the value is unused.
                    ClassLoader loader = ParcelUtils.classLoader;
                    // This code always answers 0, which the caller reads as false, whatever the
                    // service state.
                    reply.writeInt(0);
                    return true;
                }
            case 15:
                reply.writeNoException();
                // Codes 15 and 16 always reply with a null interface after the status header, so
                // the caller receives null without calling any service method.
                ParcelUtils.writeParcelable(reply, (IInterface) null);
                return true;
            case 16:
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, (IInterface) null);
                return true;
            case 23:
                {
                    CallbackBinder binder23 = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    // Arguments are read in order: callback binder, second binder, then the string
                    // list. The list must come last in the caller's parcel.
                    rejectUnsupportedList(binder23, CallbackBinderStub.asInterface(data.readStrongBinder()), data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                }
            case 26:
                {
                    IVideoController ti = getVideoController2();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, ti);
                    return true;
                }
            case 25:
                {
                    // Reads ParcelUtils' class loader; the value is unused.
                    ClassLoader loader = ParcelUtils.classLoader;
                    // Any nonzero int is treated as true; for example 2 and -1 both enable the
                    // mode, and only 0 disables it.
                    int flag25 = data.readInt();
                    setImmersiveMode(flag25 != 0);
                    reply.writeNoException();
                    return true;
                }
            case 24:
                {
                    IInterface controller = getNativeOptions();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, controller);
                    return true;
                }
            case 27:
                {
                    IPlaybackService playback = getNativeAdMapper();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, playback);
                    return true;
                }
            case 28:
                {
                    final CallbackBinder binder28 = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    AdRequest req28 = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                    String id = data.readString();
                    IBinder eListenerBinder = data.readStrongBinder();
                    AdEventListener eListener = null;
                    if (eListenerBinder != null) {
                        IInterface iface = eListenerBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        eListener = iface instanceof AdEventListener
                                ? (AdEventListener) iface
                                : new ServiceProxy8(eListenerBinder);
                    }
                    requestRewardedAd(binder28, req28, id, eListener);
                    reply.writeNoException();
                    return true;
                }
            case 30:
                rejectUnsupportedWithLog(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 31: {
                final CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                IBinder bnd31 = data.readStrongBinder();
                IStatusCallback cbInner = null;
                if (bnd31 != null) {
                    IInterface iface = bnd31.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    // This case expects an IStatusCallback, not an AdEventListener, and uses
                    // ProxyStringSender as the remote fallback.
                    cbInner = iface instanceof IStatusCallback
                            ? (IStatusCallback) iface
                            : new ProxyStringSender(bnd31);
                }
                // The typed list is read after both binders; createTypedArrayList rebuilds each
                // element through the BundleParcelable CREATOR.
                initialize2(callbackBinder, cbInner, data.createTypedArrayList(BundleParcelable.CREATOR));
                reply.writeNoException();
                return true;
            }
            case 33:
                {
                    // Written with writeValue, so the type tag precedes the object, as in the
                    // Bundle replies.
                    com.google.android.gms.internal.ads.Ooo_2 rawInfo = getVersionInfo2();
                    reply.writeNoException();
                    ParcelUtils.writeValue(reply, rawInfo);
                    return true;
                }
            case 34:
                {
                    com.google.android.gms.internal.ads.Ooo_2 rawSignals = getSdkVersionInfo();
                    reply.writeNoException();
                    ParcelUtils.writeValue(reply, rawSignals);
                    return true;
                }
            case 32:
                {
                    final CallbackBinder cbDup32 = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    AdRequest req32 = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                    String id = data.readString();
                    IBinder l32 = data.readStrongBinder();
                    AdEventListener list32 = null;
                    if (l32 != null) {
                        IInterface iface = l32.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        list32 = iface instanceof AdEventListener
                                ? (AdEventListener) iface
                                : new ServiceProxy8(l32);
                    }
                    // Same field layout as the rewarded request in case 28: callback binder,
                    // request, id string, listener binder.
                    requestRewardedInterstitialAd(cbDup32, req32, id, list32);
                    reply.writeNoException();
                    return true;
                }
            case 35:
                {
                    final CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                    AdSizeParcel size35 = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                    AdRequest req35 = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                    String a = data.readString();
                    String b = data.readString();
                    IBinder l35 = data.readStrongBinder();
                    AdEventListener list35 = null;
                    if (l35 != null) {
                        IInterface iface = l35.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        list35 = iface instanceof AdEventListener
                                ? (AdEventListener) iface
                                : new ServiceProxy8(l35);
                    }
                    // Shares case 6's layout: callback binder, size, request, two strings, and
                    // listener binder.
                    requestInterscrollerAd(callbackBinder, size35, req35, a, b, list35);
                    reply.writeNoException();
                    return true;
                }
            case 36: {
                ServiceInterface serviceIntf = getAdSize();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, serviceIntf);
                return true;
            }
            case 37:
                // The only argument is the callback binder, wrapped before the call.
                showInterstitialWithContext(CallbackBinder.WrapperFactory.wrap(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // Returning false tells the Binder framework that this stub did not handle the code.
            default:
                return false;
        }
    }
}
