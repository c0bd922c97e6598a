/*
 * Server side of a binder interface: handleTransaction reads the arguments for a transaction code
 * from the incoming Parcel, calls the matching method that a subclass supplies, and writes the
 * outcome to the reply Parcel. For each incoming binder, the code first asks queryLocalInterface
 * for an object in the same process. If one of the expected type exists, it is used directly;
 * otherwise the binder is wrapped in a proxy class, and a null binder becomes a null argument.
 * Codes with no case return false. Every handled code writes a no-exception header and returns
 * true.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdsServiceStub extends RemoteInterfaceStub implements RemoteService {
    /**
     * Called for transaction code 38 with the string read from the parcel, which is null when the
     * client wrote a null string.
     */
    public abstract void setTag(String tag);

    /**
     * Called for code 37; the Bundle is written back with ParcelUtils.writeParcelable after the
     * no-exception header.
     */
    public abstract Bundle getExtras();

    /**
     * Called for code 36 with a local listener, an AdsServiceProxy around the remote binder, or
     * null.
     */
    public abstract void setRemoteEventListener(RemoteEventListener listener);

    /**
     * Called for code 35; the result is sent with writeString, so null reaches the client as a
     * null string.
     */
    public abstract String getSessionId();

    /**
     * Called for code 33; the result's binder is written with ParcelUtils.writeStrongInterface.
     */
    public abstract ServiceCallbacks getServiceCallbacks();

    /**
     * Called for code 32; written back with ParcelUtils.writeStrongInterface.
     */
    public abstract ServiceListener getServiceListener();

    /**
     * Called for code 30 with an IntParcelable2 built by its CREATOR.
     */
    public abstract void setValues2(IntParcelable2 values);

    /**
     * Called for code 25 with a string read from the parcel.
     */
    public abstract void setAppId(String appId);

    /**
     * Called for code 24; a remote binder arrives wrapped in RemoteServiceProxy6.
     */
    public abstract void setCallbackInterface(AdCallbackInterface callbackInterface);

    /**
     * Called for code 23; the result travels as int 1 or 0.
     */
    public abstract boolean isTestMode();

    /**
     * Called for code 21; ServiceProxy9 is both the type checked for a local object and the
     * wrapper for a remote binder.
     */
    public abstract void setServiceProxy(ServiceProxy9 serviceProxy);

    /**
     * Called for code 19; a remote binder is wrapped in ControlProxy.
     */
    public abstract void setRemoteCallback(IRemoteCallback callback);

    /**
     * Called for code 18; the string is written after the no-exception header.
     */
    public abstract String getVersion();

    /**
     * Called for code 15 with the service read first and the connection type string read second.
     */
    public abstract void connect(AdServiceInterface service, String connectionType);

    /**
     * Called for code 14; a remote binder is wrapped in AdServiceListenerProxy.
     */
    public abstract void setAdServiceListener(AdServiceListener listener);

    /**
     * Called for code 11, takes no arguments and returns nothing to the client.
     */
    public abstract void stop();

    /**
     * Called for code 9, with an empty successful reply.
     */
    public abstract void start();

    /**
     * Called for code 3; the result is written as int 1 for true or 0 for false.
     */
    public abstract boolean isActive();

    // Dispatches a binder transaction to the matching service method; returns false for unknown codes.
    @Override
    public final boolean handleTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // The default case is listed first, but a switch matches by value, so it only runs for
        // codes that no case names.
        switch (code) {
            default: {
                return false;
            }
            // Binder argument pattern used by most cases: read the binder, look up a same-process
            // object under the descriptor string, cast it if it is a ResultListener7, and
            // otherwise route calls through a ConnectionProxy wrapping the binder.
            case 45: {
                final IBinder binder = data.readStrongBinder();
                ResultListener7 listener = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    listener = local instanceof ResultListener7 ? (ResultListener7) local : new ConnectionProxy(binder);
                }
                this.registerResultListener(listener);
                // For methods without a result, the no-exception header is the whole reply; the
                // client reads this header before any result data.
                reply.writeNoException();
                break;
            }
            case 44: {
                // Unlike the other binder arguments, conversion is delegated to
                // CallbackBinder.WrapperFactory.asInterface rather than an inline
                // queryLocalInterface check.
                final CallbackBinder param = CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder());
                this.setCallbackBinder(param);
                reply.writeNoException();
                break;
            }
            case 43: {
                // Fields are read in the order the client wrote them: the AdRequest parcelable
                // comes first, then the callback binder.
                final AdRequest request = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                final IBinder binder = data.readStrongBinder();
                CallbackInterface2 callback = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    callback = local instanceof CallbackInterface2 ? (CallbackInterface2) local : new ServiceProxy11(binder);
                }
                this.loadAd(request, callback);
                reply.writeNoException();
                break;
            }
            case 42: {
                final IBinder binder = data.readStrongBinder();
                AdResponseCallback param2 = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    param2 = local instanceof AdResponseCallback ? (AdResponseCallback) local : new CallbackBinderProxy(binder);
                }
                this.setAdResponseCallback(param2);
                reply.writeNoException();
                break;
            }
            case 41: {
                // Getter codes call the method before writing the header, so an exception from the
                // getter leaves no partial result in reply.
                final StringSource parcel = this.getStringSource();
                reply.writeNoException();
                // Only the interface's binder is written, so the client receives a reference that
                // it must wrap itself.
                ParcelUtils.writeStrongInterface(reply, parcel);
                break;
            }
            case 40: {
                final IBinder binder = data.readStrongBinder();
                AdStateListener listener2 = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    listener2 = local instanceof AdStateListener ? (AdStateListener) local : new AdStateListenerProxy(binder);
                }
                this.setConfig(listener2);
                reply.writeNoException();
                break;
            }
            case 39: {
                // The IntParcelable is rebuilt through its CREATOR from the current parcel
                // position.
                final IntParcelable parcelableObj = ParcelUtils.readParcelable(data, IntParcelable.CREATOR);
                this.setIntValue(parcelableObj);
                reply.writeNoException();
                break;
            }
            case 38: {
                final String param3 = data.readString();
                this.setTag(param3);
                reply.writeNoException();
                break;
            }
            case 37: {
                final Bundle parcel2 = this.getExtras();
                reply.writeNoException();
                // The Bundle comes from the subclass and is written as a parcelable after the
                // header.
                ParcelUtils.writeParcelable(reply, parcel2);
                break;
            }
            case 36: {
                final IBinder binder = data.readStrongBinder();
                RemoteEventListener listener3 = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    listener3 = local instanceof RemoteEventListener ? (RemoteEventListener) local : new AdsServiceProxy(binder);
                }
                this.setRemoteEventListener(listener3);
                reply.writeNoException();
                break;
            }
            case 35: {
                final String s = this.getSessionId();
                reply.writeNoException();
                reply.writeString(s);
                break;
            }
            case 34: {
                final ClassLoader loader = ParcelUtils.CLASS_LOADER;
                // Booleans arrive as ints, and any nonzero value counts as true; for example, 2
                // gives true and 0 gives false.
                final boolean b = data.readInt() != 0;
                this.setDebugMode(b);
                reply.writeNoException();
                break;
            }
            case 33: {
                final ServiceCallbacks serviceCallbacks = this.getServiceCallbacks();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, serviceCallbacks);
                break;
            }
            case 32: {
                final ServiceListener serviceListener = this.getServiceListener();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, serviceListener);
                break;
            }
            case 31: {
                // Code 31 returns a string from getRemoteName, written with writeString.
                final String s2 = this.getRemoteName();
                reply.writeNoException();
                reply.writeString(s2);
                break;
            }
            case 30: {
                final IntParcelable2 values2 = ParcelUtils.readParcelable(data, IntParcelable2.CREATOR);
                this.setValues2(values2);
                reply.writeNoException();
                break;
            }
            case 29: {
                // The parcelable is named flags2 so it does not shadow the flags parameter of
                // handleTransaction.
                final ParcelableFlags flags2 = ParcelUtils.readParcelable(data, ParcelableFlags.CREATOR);
                this.setFlags(flags2);
                reply.writeNoException();
                break;
            }
            case 26: {
                // Code 26 hands back the video controller's binder, which may be null if the
                // subclass returns null.
                final IVideoController videoController = this.getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, videoController);
                break;
            }
            case 25: {
                final String param4 = data.readString();
                this.setAppId(param4);
                reply.writeNoException();
                break;
            }
            case 24: {
                final IBinder binder = data.readStrongBinder();
                AdCallbackInterface callbackInterface = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    callbackInterface = local instanceof AdCallbackInterface ? (AdCallbackInterface) local
                            : new RemoteServiceProxy6(binder);
                }
                this.setCallbackInterface(callbackInterface);
                reply.writeNoException();
                break;
            }
            case 23: {
                final boolean b2 = this.isTestMode();
                reply.writeNoException();
                final ClassLoader loader = ParcelUtils.CLASS_LOADER;
                // The boolean is written as 1 or 0, matching the nonzero test used when booleans
                // are read.
                reply.writeInt(b2 ? 1 : 0);
                break;
            }
            case 22: {
                final ClassLoader loader = ParcelUtils.CLASS_LOADER;
                // The value read here is passed to setEnabled; as for code 34, any nonzero int
                // means true.
                final boolean testMode = data.readInt() != 0;
                this.setEnabled(testMode);
                reply.writeNoException();
                break;
            }
            case 21: {
                final IBinder binder = data.readStrongBinder();
                ServiceProxy9 serviceProxy11 = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    serviceProxy11 = local instanceof ServiceProxy9 ? (ServiceProxy9) local : new ServiceProxy9(binder);
                }
                this.setServiceProxy(serviceProxy11);
                reply.writeNoException();
                break;
            }
            case 20: {
                final IBinder binder = data.readStrongBinder();
                AdCallback adCallback = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    adCallback = local instanceof AdCallback ? (AdCallback) local : new RemoteProxy(binder);
                }
                this.setAdCallback(adCallback);
                reply.writeNoException();
                break;
            }
            case 19: {
                final IBinder binder = data.readStrongBinder();
                IRemoteCallback callback2 = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    callback2 = local instanceof IRemoteCallback ? (IRemoteCallback) local : new ControlProxy(binder);
                }
                this.setRemoteCallback(callback2);
                reply.writeNoException();
                break;
            }
            case 18: {
                final String version = this.getVersion();
                reply.writeNoException();
                reply.writeString(version);
                break;
            }
            case 15: {
                final IBinder binder = data.readStrongBinder();
                AdServiceInterface svc = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    svc = local instanceof AdServiceInterface ? (AdServiceInterface) local : new ServiceProxy(binder);
                }
                // The string is read only after the binder, so a client must write the binder
                // first and the connection type second.
                final String connectionType = data.readString();
                this.connect(svc, connectionType);
                reply.writeNoException();
                break;
            }
            case 14: {
                final IBinder binder = data.readStrongBinder();
                AdServiceListener listener4 = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    listener4 = local instanceof AdServiceListener ? (AdServiceListener) local : new AdServiceListenerProxy(binder);
                }
                this.setAdServiceListener(listener4);
                reply.writeNoException();
                break;
            }
            case 13: {
                // The AdSizeParcel is rebuilt with its CREATOR and handed to setAdSize.
                final AdSizeParcel adSize = ParcelUtils.readParcelable(data, AdSizeParcel.CREATOR);
                this.setAdSize(adSize);
                reply.writeNoException();
                break;
            }
            case 12: {
                // Code 12 returns the current AdSizeParcel and writes it as a parcelable after the
                // header.
                final AdSizeParcel size = this.getAdSize();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, size);
                break;
            }
            case 11: {
                this.stop();
                reply.writeNoException();
                break;
            }
            case 10: {
                // Code 10 calls nothing and only acknowledges the transaction with a successful
                // empty reply.
                reply.writeNoException();
                break;
            }
            case 9: {
                this.start();
                reply.writeNoException();
                break;
            }
            case 8: {
                final IBinder binder = data.readStrongBinder();
                ServiceListener listener5 = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    listener5 = local instanceof ServiceListener ? (ServiceListener) local : new ServiceListenerProxy(binder);
                }
                // The listener is passed to setSettings; a remote binder is wrapped in
                // ServiceListenerProxy.
                this.setSettings(listener5);
                reply.writeNoException();
                break;
            }
            case 7: {
                final IBinder binder = data.readStrongBinder();
                ServiceCallbacks callbacks = null;
                if (binder != null) {
                    final IInterface local = binder.queryLocalInterface(StringTable.StringDecoder.decode("",
                            ""));
                    // A remote binder becomes a StatusServiceProxy before it reaches
                    // setServiceCallbacks.
                    callbacks = local instanceof ServiceCallbacks ? (ServiceCallbacks) local : new StatusServiceProxy(binder);
                }
                this.setServiceCallbacks(callbacks);
                reply.writeNoException();
                break;
            }
            case 6: {
                this.onStop();
                reply.writeNoException();
                break;
            }
            case 5: {
                this.onStart();
                reply.writeNoException();
                break;
            }
            case 4: {
                final AdRequest request2 = ParcelUtils.readParcelable(data, AdRequest.CREATOR);
                // The request is checked synchronously, and the answer is returned as int 1 or 0.
                final boolean shouldRequest = this.checkRequest(request2);
                reply.writeNoException();
                reply.writeInt((int)(shouldRequest ? 1 : 0));
                break;
            }
            case 3: {
                final boolean active = this.isActive();
                reply.writeNoException();
                final ClassLoader loader = ParcelUtils.CLASS_LOADER;
                reply.writeInt(active ? 1 : 0);
                break;
            }
            case 2: {
                // Code 2 tears down through onDestroy, and its reply carries only the header.
                this.onDestroy();
                reply.writeNoException();
                break;
            }
            case 1: {
                // Code 1 returns the CallbackBinder, written as a strong interface so the client
                // can wrap it again.
                final CallbackBinder adCallback2 = this.getCallbackBinder();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adCallback2);
                break;
            }
        }
        // Every handled case breaks to here, telling the binder layer that the code was consumed.
        return true;
    }

    public AdsServiceStub() {
        // The interface descriptor string is passed to RemoteInterfaceStub when the stub is built.
        super(StringTable.StringDecoder.decode("",
                ""));
    }
}
