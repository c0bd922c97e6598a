/*
 * Each method packs its arguments into a request parcel from newRequestParcel, sends it with
 * transact under a method-specific code, reads one strong binder from the reply and turns it into
 * a typed interface. When the returned binder lives in this process, queryLocalInterface yields
 * the object itself and it is returned directly; otherwise a matching proxy class wraps the
 * binder, and a null binder gives null. The reply parcel is recycled only after the binder has
 * been read from it, because a parcel must not be read after recycle.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

// Binder proxy for the remote service that creates ad managers and loaders.
public final class ServiceProxy13 extends RemoteInvoker implements AppServiceInterface {


	/**
	 * Transaction code 9. It writes the callback and then the constant 214106000; the i argument
	 * is never sent. The remote side reads fields in the order written, so reordering the writes
	 * would misalign every later read.
	 */
	@Override
	public final AdsCallbackInterface createAdsCallbacks(CallbackBinder callbackBinder, int i) {
		Parcel obtain = newRequestParcel();
        ParcelUtils.writeParcelable(obtain, callbackBinder);
        obtain.writeInt(214106000);
        Parcel remote = transact(9, obtain);
        IBinder binder = remote.readStrongBinder();
        AdsCallbackInterface callbackProxy;
        // A null reply binder means the service returned no object, so null is passed through
        // instead of being wrapped.
        if (binder == null) {
            callbackProxy = null;
        } else {
            // The lookup uses the descriptor from the string table. A match means the
            // implementation is in this process and can be called without marshalling.
            IInterface queryLocalInterface2 = binder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
            if (queryLocalInterface2 instanceof AdsCallbackInterface) {
                callbackProxy = (AdsCallbackInterface) queryLocalInterface2;
            } else {
                // In the cross-process case, AdsCallbackProxy forwards calls over the binder.
                callbackProxy = new AdsCallbackProxy(binder);
            }
        }
        remote.recycle();
        return callbackProxy;
	}


	/**
	 * Binds this proxy to the remote binder together with the descriptor taken from the string
	 * table.
	 */
	public ServiceProxy13(final IBinder remote) {
		super(remote, StringTable.StringDecoder.decode("", ""));
	}

	/**
	 * Code 8, with only the callback written and no constant after it. Converting the binder to an
	 * interface is left to RemoteStub.asInterface instead of the inline lookup the other methods
	 * use.
	 */
	@Override
    public final AdOverlayCallback createOverlayCallback(CallbackBinder callback) {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        Parcel transactAndReadException = transact(8, obtainAndWriteInterfaceToken);
        AdOverlayCallback overlayCallback = RemoteStub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return overlayCallback;
    }

    /**
     * Code 14. It writes the callback, the flag service and the constant, and i is not sent. A
     * local ResultCallback4 is used as it is, and a remote one is wrapped in RemoteRequestProxy.
     */
    @Override
    public final ResultCallback4 createRewardedService(CallbackBinder callback, FlagService flagService, int i) {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, flagService);
        obtainAndWriteInterfaceToken.writeInt(214106000);
        Parcel transactAndReadException = transact(14, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        // Reading the field makes sure the stub class is initialized.
        int stubVersion = ParcelUtils.MARKER;
        ResultCallback4 resultCallback4;
        if (readStrongBinder == null) {
            resultCallback4 = null;
        } else {

            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
            if (queryLocalInterface instanceof ResultCallback4) {
                resultCallback4 = (ResultCallback4) queryLocalInterface;
            } else {
                resultCallback4 = new RemoteRequestProxy(readStrongBinder);
            }
        }
        transactAndReadException.recycle();
        return resultCallback4;
    }

	/**
	 * Code 15, with the same argument layout as createRewardedService.
	 */
	@Override
    public final AdServiceCallback createServiceCallback(CallbackBinder callback, FlagService flagService, int i) {
    	// The result starts as null and is replaced only when the reply holds a binder, so a
    	// missing binder returns null without an else branch.
    	AdServiceCallback adServiceCallback = null;
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, flagService);
        obtainAndWriteInterfaceToken.writeInt(214106000);
        Parcel transactAndReadException = transact(15, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        // Reading the field makes sure the stub class is initialized.
        int stubVersion = RemoteStub2.VERSION;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
            if (queryLocalInterface instanceof AdServiceCallback) {
                adServiceCallback =  (AdServiceCallback) queryLocalInterface;
            } else {
                adServiceCallback = new RemoteServiceProxy3(readStrongBinder);
            }
        }
        transactAndReadException.recycle();
        return adServiceCallback;
    }

    /**
     * Code 5. Both callbacks are written in parameter order, with no constant.
     */
    @Override
    public final IAdsService createAdsService(CallbackBinder callback, CallbackBinder callback1) {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback1);
        Parcel transactAndReadException = transact(5, obtainAndWriteInterfaceToken);
        IBinder adServiceBinder = transactAndReadException.readStrongBinder();
        IInterface localAdService = adServiceBinder == null ? null : adServiceBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
        // The binder is tested for null before each step, so queryLocalInterface is never called
        // on null. A non-null binder with no matching local interface becomes an AdServiceProxy3.
        IAdsService adService = adServiceBinder == null ? null : localAdService instanceof IAdsService ? (IAdsService) localAdService : new AdServiceProxy3(adServiceBinder);
        transactAndReadException.recycle();
        return adService;
    }

    /**
     * Code 2. The interstitial, fluid, banner and search creators share this layout: callback, ad
     * size through writeAdSize, string, flag service and then the constant, with i ignored. All
     * four wrap a remote result in FlagServiceProxy.
     */
    @Override
    public final RemoteService createInterstitialService(CallbackBinder callback, AdSizeParcel adSizeParcel, String str, FlagService flagService, int i) {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        ParcelUtils.writeAdSize(obtainAndWriteInterfaceToken, adSizeParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, flagService);
        obtainAndWriteInterfaceToken.writeInt(214106000);
        Parcel transactAndReadException = transact(2, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        RemoteService remoteService;
        if (readStrongBinder == null) {
            remoteService = null;
        } else {

                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                if (queryLocalInterface instanceof RemoteService) {
                    remoteService = (RemoteService) queryLocalInterface;
                } else {
                    remoteService = new FlagServiceProxy(readStrongBinder);
                }
        }
        transactAndReadException.recycle();
        return remoteService;
    }

    /**
     * Code 3. The layout is like the creators that take an ad size, but without the size, and a
     * remote result is wrapped in RemoteServiceProxy.
     */
    @Override
    public final ServiceCallback4 createAdapterCallback(CallbackBinder callback, String str, FlagService flagService, int i) {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        obtainAndWriteInterfaceToken.writeString(str);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, flagService);
        obtainAndWriteInterfaceToken.writeInt(214106000);
        Parcel transactAndReadException = transact(3, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        ServiceCallback4 resultCallback4;
        if (readStrongBinder == null) {
            resultCallback4 = null;
        } else {

            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
            if (queryLocalInterface instanceof ServiceCallback4) {
                resultCallback4 = (ServiceCallback4) queryLocalInterface;
            } else {
                resultCallback4 = new RemoteServiceProxy(readStrongBinder);
            }
        }
        transactAndReadException.recycle();
        return resultCallback4;
    }

    /**
     * Code 13; otherwise it matches createInterstitialService write for write.
     */
    @Override
    public final RemoteService createFluidService(CallbackBinder callback, AdSizeParcel adSizeParcel, String str, FlagService flagService, int i) {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        ParcelUtils.writeAdSize(obtainAndWriteInterfaceToken, adSizeParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, flagService);
        obtainAndWriteInterfaceToken.writeInt(214106000);
        Parcel transactAndReadException = transact(13, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        RemoteService remoteService2;
        if (readStrongBinder == null) {
            remoteService2 = null;
        } else {

                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                if (queryLocalInterface instanceof RemoteService) {
                    remoteService2 = (RemoteService) queryLocalInterface;
                } else {
                    remoteService2 = new FlagServiceProxy(readStrongBinder);
                }
        }
        transactAndReadException.recycle();
        return remoteService2;
    }

    /**
     * Code 1; otherwise it matches createInterstitialService write for write.
     */
    @Override
    public final RemoteService createBannerService(CallbackBinder callback, AdSizeParcel adSizeParcel, String str, FlagService flagService, int i) {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        ParcelUtils.writeAdSize(obtainAndWriteInterfaceToken, adSizeParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, flagService);
        obtainAndWriteInterfaceToken.writeInt(214106000);
        Parcel transactAndReadException = transact(1, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        RemoteService remoteService;
        if (readStrongBinder == null) {
            remoteService = null;
        } else {

                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                if (queryLocalInterface instanceof RemoteService) {
                    remoteService = (RemoteService) queryLocalInterface;
                } else {
                    remoteService = new FlagServiceProxy(readStrongBinder);
                }
        }
        transactAndReadException.recycle();
        return remoteService;
    }

    /**
     * Code 10. The flag service is not written, so the string is followed directly by the
     * constant; any change here has to match that shorter layout on the remote side.
     */
    @Override
    public final RemoteService createSearchService(CallbackBinder callback, AdSizeParcel adSizeParcel, String str, int i) {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, callback);
        ParcelUtils.writeAdSize(obtainAndWriteInterfaceToken, adSizeParcel);
        obtainAndWriteInterfaceToken.writeString(str);
        obtainAndWriteInterfaceToken.writeInt(214106000);
        Parcel transactAndReadException = transact(10, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        RemoteService remoteService;
        if (readStrongBinder == null) {
            remoteService = null;
        } else {

                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                if (queryLocalInterface instanceof RemoteService) {
                    remoteService = (RemoteService) queryLocalInterface;
                } else {
                    remoteService = new FlagServiceProxy(readStrongBinder);
                }
        }
        transactAndReadException.recycle();
        return remoteService;
    }


}
