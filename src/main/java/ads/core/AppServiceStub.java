/*
 * Unmarshals incoming binder transactions for an ad-adapter service and forwards each one to a
 * method on this object cast to RtbBridgeAdapter, writing the reply header into the second parcel.
 * For each code, the arguments are read in a fixed order: usually two strings, an AdRequest, a
 * wrapped CallbackBinder, an optional listener binder and a ServiceStub binder, sometimes followed
 * by options or an AdSizeParcel. The adapter calls only work when the concrete subclass is
 * RtbBridgeAdapter, or the cast throws ClassCastException. Code 19 is the one transaction that
 * sets adapter state directly, writing its signals string.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Parcelable;

public abstract class AppServiceStub extends RemoteInterfaceStub implements AdService2 {
    public static final int DEFAULT_CODE = 0;

    public AppServiceStub() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    // Dispatches binder transaction codes to the adapter; unknown codes return false.
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 10 is handled by the outer else branch, which only consumes a callback binder and
        // acknowledges; every other code is handled inside this branch.
        if (i != 10) {
            if (i == 11) {
                // Code 11 reads a string array and a Bundle array, so the request parcel is
                // consumed, but neither value is passed on, and the reply carries only the
                // no-exception header.
                parcel.createStringArray();
                Bundle[] bundleArr = (Bundle[]) parcel.createTypedArray(Bundle.CREATOR);
                parcel2.writeNoException();
                return true;
            }
            // Code 13 is handled in the else branch at the end, where it requests an app-open ad.
            if (i != 13) {
                if (i == 14) {
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    // The reads must follow the caller's write order exactly: two strings, the
                    // AdRequest, the callback binder, the listener binder, then the ServiceStub
                    // binder read inside the adapter call; reordering any step misaligns every
                    // later field.
                    AdRequest unwrappedParcel = (AdRequest) ParcelUtils.readParcelable(parcel, AdRequest.CREATOR);
                    CallbackBinder unwrap = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                    IBinder strongBinder = parcel.readStrongBinder();
                    // A null listener binder leaves the listener null; otherwise
                    // queryLocalInterface returns the in-process implementation when the
                    // descriptor matches, and a ListenerStub2 proxy wraps a remote binder.
                    NativeOptions nativeListener = null;
                    if (strongBinder != null) {
                        IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        nativeListener = queryLocalInterface instanceof NativeOptions ? (NativeOptions) queryLocalInterface : new ListenerStub2(strongBinder);
                    }
                    ((RtbBridgeAdapter) this).requestNativeAd(readString, readString2, unwrappedParcel, unwrap, nativeListener, ServiceStub.asInterface(parcel.readStrongBinder()));
                    // The no-exception header is written only after the adapter call returns, so
                    // an exception from the adapter propagates before any reply header is written.
                    parcel2.writeNoException();
                } else if (i == 15) {
                    // Codes 15 and 17 consume a callback binder and reply with the no-exception
                    // header followed by the int 0, so the caller reads back a zero value.
                    CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                    parcel2.writeNoException();
                    ClassLoader classLoader = ParcelUtils.classLoader;
                    parcel2.writeInt(0);
                } else if (i == 16) {
                    // Code 16 reads the standard request layout and routes it to requestSearchAd,
                    // using a ResultCallback8 listener.
                    String readString10 = parcel.readString();
                    String readString11 = parcel.readString();
                    AdRequest unwrappedParcel6 = (AdRequest) ParcelUtils.readParcelable(parcel, AdRequest.CREATOR);
                    CallbackBinder unwrap6 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                    IBinder strongBinder6 = parcel.readStrongBinder();
                    ResultCallback8 resultCallback2 = null;
                    if (strongBinder6 != null) {
                        IInterface queryLocalInterface6 = strongBinder6.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        resultCallback2 = queryLocalInterface6 instanceof ResultCallback8 ? (ResultCallback8) queryLocalInterface6 : new CallbackProxy2(strongBinder6);
                    }
                    ((RtbBridgeAdapter) this).requestSearchAd(readString10, readString11, unwrappedParcel6, unwrap6, resultCallback2, ServiceStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                } else if (i == 17) {
                    CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                    parcel2.writeNoException();
                    ClassLoader classLoader2 = ParcelUtils.classLoader;
                    parcel2.writeInt(0);
                } else if (i == 18) {
                    String readString12 = parcel.readString();
                    String readString13 = parcel.readString();
                    AdRequest unwrappedParcel7 = (AdRequest) ParcelUtils.readParcelable(parcel, AdRequest.CREATOR);
                    CallbackBinder unwrap7 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                    IBinder strongBinder7 = parcel.readStrongBinder();
                    IPlaybackCallback loadCallback = null;
                    if (strongBinder7 != null) {
                        IInterface queryLocalInterface7 = strongBinder7.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        loadCallback = queryLocalInterface7 instanceof IPlaybackCallback ? (IPlaybackCallback) queryLocalInterface7 : new ResultCallbackProxy(strongBinder7);
                    }
                    ((RtbBridgeAdapter) this).requestAd(readString12, readString13, unwrappedParcel7, unwrap7, loadCallback, ServiceStub.asInterface(parcel.readStrongBinder()), null);
                    // Code 18 requests the ad with a null options argument, while code 22 reads a
                    // trailing ParcelableOptions and passes that instead; the two codes differ
                    // only in that last field.
                    parcel2.writeNoException();
                } else if (i == 19) {
                    // Code 19 reads one string and stores it on the adapter's signalsString field
                    // without calling any adapter method; a null string from the parcel is stored
                    // as null.
                    String signalsParcel = parcel.readString();
                    ((RtbBridgeAdapter) this).signalsString = signalsParcel;
                    parcel2.writeNoException();
                } else if (i == 20) {
                    // Code 20 uses the same layout and listener type as code 16 but calls
                    // requestBannerAd.
                    String readString3 = parcel.readString();
                    String readString4 = parcel.readString();
                    AdRequest unwrappedParcel2 = (AdRequest) ParcelUtils.readParcelable(parcel, AdRequest.CREATOR);
                    CallbackBinder unwrap2 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                    IBinder strongBinder2 = parcel.readStrongBinder();
                    ResultCallback8 resultCallback = null;
                    if (strongBinder2 != null) {
                        IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        resultCallback = queryLocalInterface2 instanceof ResultCallback8 ? (ResultCallback8) queryLocalInterface2 : new CallbackProxy2(strongBinder2);
                    }
                    ((RtbBridgeAdapter) this).requestBannerAd(readString3, readString4, unwrappedParcel2, unwrap2, resultCallback, ServiceStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                } else if (i == 22) {
                    String readString14 = parcel.readString();
                    String readString15 = parcel.readString();
                    AdRequest unwrappedParcel8 = (AdRequest) ParcelUtils.readParcelable(parcel, AdRequest.CREATOR);
                    CallbackBinder unwrap8 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                    IBinder strongBinder8 = parcel.readStrongBinder();
                    IPlaybackCallback loadCallback2 = null;
                    if (strongBinder8 != null) {
                        IInterface queryLocalInterface8 = strongBinder8.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        loadCallback2 = queryLocalInterface8 instanceof IPlaybackCallback ? (IPlaybackCallback) queryLocalInterface8 : new ResultCallbackProxy(strongBinder8);
                    }
                    ((RtbBridgeAdapter) this).requestAd(readString14, readString15, unwrappedParcel8, unwrap8, loadCallback2, ServiceStub.asInterface(parcel.readStrongBinder()), (ParcelableOptions) ParcelUtils.readParcelable(parcel, ParcelableOptions.CREATOR));
                    parcel2.writeNoException();
                } else if (i != 21) {
                    switch (i) {
                        case 1:
                            // Code 1 reads a callback binder, a string, two Bundles, an
                            // AdSizeParcel and a ResultListener4 binder in that order, then starts
                            // the adapter session and returns true early.
                            CallbackBinder unwrap3 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                            String readString5 = parcel.readString();
                            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                            Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                            Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(parcel, creator);
                            AdSizeParcel unwrappedParcel3 = (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                            IBinder strongBinder3 = parcel.readStrongBinder();
                            ResultListener4 resultListener = null;
                            if (strongBinder3 != null) {
                                IInterface queryLocalInterface3 = strongBinder3.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                                resultListener = queryLocalInterface3 instanceof ResultListener4 ? (ResultListener4) queryLocalInterface3 : new RemoteServiceProxy5(strongBinder3);
                            }
                            ((RtbBridgeAdapter) this).initSession(unwrap3, readString5, bundle, bundle2, unwrappedParcel3, resultListener);
                            parcel2.writeNoException();
                            return true;
                        case 2:
                            ((RtbBridgeAdapter) this).getAdView();
                            throw null;
                        case 3:
                            ((RtbBridgeAdapter) this).getAdViewState();
                            throw null;
                        // Code 5 writes the adapter's IVideoController after the no-exception
                        // header, so the caller must read the header first and the parcelable
                        // second.
                        case 5:
                            IVideoController pauseTracker = ((RtbBridgeAdapter) this).getSessionInfo();
                            parcel2.writeNoException();
                            ParcelUtils.writeParcelable(parcel2, pauseTracker);
                            return true;
                        // Codes 0, 4, 6 to 9, 12, negative values and anything above 22 reach this
                        // branch.
                        default:
                            return false;
                    }
                } else {
                    // Code 21 reads the standard request layout with a ServiceBinder listener and,
                    // like code 13, ends with an AdSizeParcel read inside the call to
                    // requestRewardedAd.
                    String readString6 = parcel.readString();
                    String readString7 = parcel.readString();
                    AdRequest unwrappedParcel4 = (AdRequest) ParcelUtils.readParcelable(parcel, AdRequest.CREATOR);
                    CallbackBinder unwrap4 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                    IBinder strongBinder4 = parcel.readStrongBinder();
                    ServiceBinder serviceBinder = null;
                    if (strongBinder4 != null) {
                        IInterface queryLocalInterface4 = strongBinder4.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        serviceBinder = queryLocalInterface4 instanceof ServiceBinder ? (ServiceBinder) queryLocalInterface4 : new RemoteCallProxy2(strongBinder4);
                    }
                    ((RtbBridgeAdapter) this).requestRewardedAd(readString6, readString7, unwrappedParcel4, unwrap4, serviceBinder, ServiceStub.asInterface(parcel.readStrongBinder()), (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR));
                    parcel2.writeNoException();
                }
            } else {
                // Code 13 has the same layout as code 21, including the final AdSizeParcel, but
                // routes to requestAppOpenAd.
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                AdRequest unwrappedParcel5 = (AdRequest) ParcelUtils.readParcelable(parcel, AdRequest.CREATOR);
                CallbackBinder unwrap5 = CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                IBinder strongBinder5 = parcel.readStrongBinder();
                ServiceBinder serviceBinder2 = null;
                if (strongBinder5 != null) {
                    IInterface queryLocalInterface5 = strongBinder5.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    serviceBinder2 = queryLocalInterface5 instanceof ServiceBinder ? (ServiceBinder) queryLocalInterface5 : new RemoteCallProxy2(strongBinder5);
                }
                ((RtbBridgeAdapter) this).requestAppOpenAd(readString8, readString9, unwrappedParcel5, unwrap5, serviceBinder2, ServiceStub.asInterface(parcel.readStrongBinder()), (AdSizeParcel) ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR));
                parcel2.writeNoException();
            }
        } else {
            CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
            parcel2.writeNoException();
        }
        // Every code that did not return earlier reaches this point, including code 10, and
        // reports the transaction as handled.
        return true;
    }
}
